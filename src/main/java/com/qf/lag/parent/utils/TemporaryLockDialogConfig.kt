/*
 * Lets the parent start or stop a temporary lock on the selected child device. Two text watchers
 * turn the hour and minute fields into a total in minutes, which is held in a shared IntRef and
 * written to tv11. When the dialog opens, the current strategy's end minus the device's system
 * time decides whether a lock is running. If one is, the fields are disabled, the button offers
 * stop, and a countdown refreshes tv11 until it reaches zero. The button then either clears the
 * lock or sends the entered duration, each time after getDeviceInfo and an online check.
 */
package com.qf.lag.parent.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import click.setDebouncedClickListener
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.kts.startCountDown
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.databinding.DialogTemporaryLockBinding
import com.qf.lag.parent.domain.request.DeviceRequester
import com.welsalix.fly.FlySupportDialogFragment
import dialog.DialogListener
import kotlin.jvm.internal.Ref

class TemporaryLockDialogConfig(
    private val onEnsure: (() -> Unit)?
) : DialogListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_temporary_lock
    }

    override fun getStyleId(): Int {
        return R.style.ContentDialogStyle
    }

    override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
        // Binds the view through the binding class's static bind(View) method
        val binding = DialogTemporaryLockBinding.bind(contentView)
        dialog.apply {
            isCancelable = false

            ImmersionBar.with(this).apply {
                statusBarColor(com.qf.guard.common.R.color.transparent)
                statusBarDarkFont(false)
                if (ImmersionBar.hasNavigationBar(dialog)) {
                    navigationBarColor(com.qf.guard.common.R.color.transparent)
                    navigationBarDarkIcon(true)
                }
            }.init()
        }

        binding.iv1.setDebouncedClickListener {
            dialog.dismiss()
        }

        // Mutable holder shared by both watchers and the turn-on listener. It stays 0 until a
        // field changes.
        val duration = Ref.IntRef()
        // Each watcher also reads the other field's current text, so an edit to either field
        // recomputes from both values.
        binding.temporaryLockEtLockHour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val hourText = s.toString()
                val minuteText = binding.temporaryLockEtLockMin.text.toString()
                updateDuration(duration, binding, hourText, minuteText)
            }
        })

        binding.temporaryLockEtLockMin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val minuteText = s.toString()
                val hourText = binding.temporaryLockEtLockHour.text.toString()
                updateDuration(duration, binding, hourText, minuteText)
            }
        })

        val device = Store.device
        val childDevice = Store.findChildDevice()
        val lockStrategy = childDevice.strategy
        // Missing values count as 0. An end of 5000 with a systemTime of 2000 gives 3000, which
        // means a lock is running. A missing end with a positive systemTime gives a negative
        // value, which means no lock.
        val lockTime = (lockStrategy?.end ?: 0L) - (device?.systemTime ?: 0L)
        // Declared as var because the countdown clears it at zero. That switches the button's
        // click to the branch that starts a new lock.
        var isLocking = lockTime > 0
        binding.temporaryLockEtLockHour.isEnabled = !isLocking
        binding.temporaryLockEtLockMin.isEnabled = !isLocking
        if (isLocking) {
            binding.temporaryLockTvTurnOn.text = "停止"
            binding.temporaryLockTvTurnOn.setBackgroundResource(R.drawable.bg_button_round_primary)
            startCountDown(dialog, lockTime, {
                // Remaining lock time in seconds
                val leftSeconds = it.toDouble()
                // With leftSeconds at 3725, hour is 1, minute is 62.08 % 60, which truncates to 2,
                // and second is 5. The text shown is 1时2分5秒.
                val hour = (leftSeconds / 60.0 / 60.0).toInt()
                val minute = ((leftSeconds / 60.0) % 60.0).toInt()
                val second = (leftSeconds % 60.0).toInt()
                SpanUtils.with(binding.tv11).apply {
                    append("${hour}时${minute}分${second}秒")
                }.create()

                // At zero, the button, the flag and the fields return to the state of a dialog
                // opened with no lock.
                if (it == 0L) {
                    binding.temporaryLockTvTurnOn.text = "开启"
                    binding.temporaryLockTvTurnOn.setBackgroundResource(R.drawable.bg_button_round_start)

                    isLocking = false
                    binding.temporaryLockEtLockHour.isEnabled = true
                    binding.temporaryLockEtLockMin.isEnabled = true
                }
            })
        }

        val requester = DeviceRequester()
        binding.temporaryLockTvTurnOn.setDebouncedClickListener {
            if (isLocking) {
                // The device info is refreshed first, and the online flag is read from Store
                // inside the callback. An offline child gets a toast and no request is sent.
                requester.getDeviceInfo {
                    if (Store.findChildDevice().online == 0) {
                        ToastUtils.showShort("当前设备不在线，无法执行该操作")
                        return@getDeviceInfo
                    }

                    // CHILD_UUID is the preference written by SwitchAccountDialogConfig. The stop
                    // branch sends 0 as the duration.
                    val childDeviceUUID = SPStaticUtils.getString("CHILD_UUID")
                    requester.setLockStrategy(childDeviceUUID, 0) {
                        dialog.dismiss()
                        onEnsure?.invoke()
                    }
                }
            } else {
                val hourText = binding.temporaryLockEtLockHour.text.toString()
                val minuteText = binding.temporaryLockEtLockMin.text.toString()

                // If both fields are blank, control falls through to the toast below.
                if (hourText.isNotBlank() || minuteText.isNotBlank()) {
                    // Elvis binds tighter than !=, so each side compares the parsed number, and
                    // unparsable text counts as 0. Hours "0" with minutes "abc" fail the check,
                    // while hours "" with minutes "30" pass it.
                    if (hourText.toIntOrNull() ?: 0 != 0 || minuteText.toIntOrNull() ?: 0 != 0) {
                        requester.getDeviceInfo {
                            if (Store.findChildDevice().online == 0) {
                                ToastUtils.showShort("当前设备不在线，无法执行该操作")
                                return@getDeviceInfo
                            }

                            val childDeviceUUID = SPStaticUtils.getString("CHILD_UUID")
                            // duration.element holds the result of the last watcher run, so it
                            // matches the fields as they were typed.
                            requester.setLockStrategy(childDeviceUUID, duration.element) {
                                dialog.dismiss()
                                onEnsure?.invoke()
                            }
                        }

                        // Returning here skips the error toast. The toast is reached only when
                        // both fields are blank or both parse to 0.
                        return@setDebouncedClickListener
                    }
                }

                ToastUtils.showShort("请正确设置时间")
            }
        }
    }

    override fun initWindow(window: Window) {
    }

    override fun onDialogShow(dialog: FlySupportDialogFragment) {
    }

    override fun onDialogDismiss(dialog: FlySupportDialogFragment) {
    }

    companion object {

        /**
         * Normalizes the typed values and writes the total in minutes. Hours 1 with minutes 75
         * carry one extra hour, so tv11 shows 2时15分 and duration becomes 135.
         */
        fun updateDuration(duration: Ref.IntRef, binding: DialogTemporaryLockBinding, hourText: String, minuteText: String) {
            // Blank or non-numeric text counts as 0 before the carry is applied.
            var minute = minuteText.toIntOrNull() ?: 0
            var hour = hourText.toIntOrNull() ?: 0
            val extraHour = minute / 60
            if (extraHour > 0) {
                hour += extraHour
            }

            minute = (minute % 60)
            duration.element = hour * 60 + minute
            SpanUtils.with(binding.tv11).apply {
                append("${hour}时${minute}分")
            }.create()
        }
    }
}
