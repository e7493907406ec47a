/*
 * Lists the child accounts in a RecyclerView through SwitchAccountAdapter and lets the user mark
 * one. Item clicks keep a single selection by clearing every item's flag before setting the tapped
 * one. Confirm saves the first checked account's uuid under the CHILD_UUID preference.
 * TemporaryLockDialogConfig later reads that preference as the target device.
 */
package com.qf.lag.parent.utils

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import click.setDebouncedClickListener
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.kts.setupRecyclerView
import com.qf.lag.parent.R
import com.qf.lag.parent.data.entity.ChildAccountEntity
import com.qf.lag.parent.databinding.DialogSwitchAccountBinding
import com.qf.lag.parent.ui.adapter.SwitchAccountAdapter
import com.welsalix.fly.FlySupportDialogFragment
import dialog.DialogListener

/**
 * Shows the accounts as a list. onEnsure takes no argument, so the choice lives only in the items'
 * isChecked flags.
 */
class SwitchAccountDialogConfig(
    private val accounts: List<ChildAccountEntity>,
    private val onEnsure: () -> Unit
) : DialogListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_switch_account
    }

    override fun getStyleId(): Int {
        return R.style.ContentDialogStyle
    }

    /**
     * The lint warning is suppressed because every item click redraws the whole list with
     * notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
        // Binds the view through the binding class's static bind(View) method
        val binding = DialogSwitchAccountBinding.bind(contentView)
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

        binding.closeIcon.setDebouncedClickListener {
            dialog.dismiss()
        }

        binding.switchAccountTvEnsure.setDebouncedClickListener {
            // If no account is checked, CHILD_UUID keeps its previous value, yet the dialog still
            // dismisses and onEnsure still runs. An account already flagged before the dialog
            // opens counts without any tap.
            accounts.find { it.isChecked }?.let { SPStaticUtils.put("CHILD_UUID", it.uuid) }
            dialog.dismiss()
            onEnsure()
        }

        val adapter = SwitchAccountAdapter()
        binding.accountList.setupRecyclerView(adapter = adapter)

        // Clearing all flags first keeps at most one item checked. Tapping item 2 after item 0
        // leaves only item 2 set.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach { it.isChecked = false }
            val item = adapter.getItem(position)
            item.isChecked = true
            adapter.notifyDataSetChanged()
        }
        // The list is loaded after the click listener is set, so taps are handled as soon as items
        // appear.
        adapter.setList(accounts)
    }

    override fun initWindow(window: Window) {
    }

    override fun onDialogShow(dialog: FlySupportDialogFragment) {
    }

    override fun onDialogDismiss(dialog: FlySupportDialogFragment) {
    }
}
