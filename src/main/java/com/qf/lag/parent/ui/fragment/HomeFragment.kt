/*
 * Shows the parent's home page: whether a child device is bound, its lock state with a countdown,
 * and a chart of its daily use time. Each click goes through a Store login or device check before
 * scanning a bind code, switching account, locking, or opening the whitelist page. Binding,
 * switching and locking each end in refreshDeviceList. observeData hands each device list result
 * to DispatchObserver, turns a successful user-info load into PageMessage(2), and refreshes the
 * list on any page message while logged in. updateDeviceViews switches the layout between a bound
 * state and an empty state.
 */
package com.qf.lag.parent.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import coil.load
import click.setDebouncedClickListener
import com.blankj.utilcode.util.ColorUtils.getColor
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.qf.guard.common.base.BaseFragment
import com.qf.guard.common.kts.startCountDown
import com.qf.guard.common.utils.ScanUtils
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.data.entity.ChildAccountEntity
import com.qf.lag.parent.data.entity.DeviceEntity
import com.qf.lag.parent.data.entity.UseTime
import com.qf.lag.parent.databinding.FragmentHomeBinding
import com.qf.lag.parent.domain.request.DeviceRequester
import com.qf.lag.parent.domain.request.UserRequester
import com.qf.lag.parent.kts.PermissionType
import com.qf.lag.parent.kts.requestPermission
import com.qf.lag.parent.pageMessenger
import com.qf.lag.parent.ui.view.ChartTodayLayout
import com.qf.lag.parent.utils.DialogHelper
import com.welsalix.fly.navigation.nav
import com.welsalix.fly.navigation.start
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding
import kotlinx.coroutines.Job
import page.PageMessage
import java.util.Comparator
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 首页
 */
class HomeFragment : BaseFragment() {
    private val binding by FragmentViewBinding(FragmentHomeBinding::class.java, this)

    // 首页用户相关
    private val userRequester by viewModels<UserRequester>()

    // 首页设备列表相关
    private val deviceRequester by viewModels<DeviceRequester>()

    /**
     * Holds the running lock countdown, so a later bound-state update can cancel it before
     * starting a new one and only one countdown runs at a time.
     */
    private var lockCountdownJob: Job? = null

    private val refreshing = AtomicBoolean(false)

    @JvmField
    val refreshScheduled = AtomicBoolean(false)

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initEvent() {
        binding?.v2?.setDebouncedClickListener {
            Store.checkDevice(this) {
                // Builds one entry per device, flagging true the device whose uuid equals the
                // stored CHILD_UUID; an empty device list gives an empty dialog list.
                val list = mutableListOf<ChildAccountEntity>()
                Store.device?.list?.forEach {
                    list.add(
                        ChildAccountEntity(
                            R.drawable.ic_device,
                            it.nickName,
                            it.uuid,
                            (it.uuid == SPStaticUtils.getString("CHILD_UUID"))
                        )
                    )
                }
                DialogHelper.showSwitchAccountDialog(this, list) {
                    refreshDeviceList()
                }
            }
        }

        binding?.apply {
            // 默认设备列表 - 扫码绑定儿童设备
            v1.setDebouncedClickListener {
                Store.checkLogin(this@HomeFragment) {
                    this@HomeFragment.requestPermission(PermissionType.TYPE_SCAN.type) {
                        ScanUtils.startScan(this@HomeFragment.context) { code ->
                            // 获取扫描到的二维码文字内容
                            if (code.startsWith("PREFIX_BIND_")) {
                                DialogHelper.showBindDeviceDialog(this@HomeFragment) { nickName ->
                                    val deviceCode = code.substring(12, code.length)
                                    // 通过设备码和设备名绑定设备
                                    deviceRequester.bindDevice(deviceCode, nickName)
                                }
                            } else {
                                ToastUtils.showShort("请扫描孩子端设备的绑定二维码")
                            }
                        }
                    }
                }
            }

            // 默认设备列表 - 临时锁定
            str1.setDebouncedClickListener {
                Store.checkDevice(this@HomeFragment) {
                    // 更新设备列表 后显示锁定手机弹框
                    deviceRequester.loadDeviceList(true) {
                        // 临时锁屏
                        DialogHelper.showTemporaryLockDialog(this@HomeFragment) {
                            refreshDeviceList()
                        }
                    }
                }
            }

            // 默认设备列表 - 使用记录
            str2.setDebouncedClickListener {
                Store.checkDevice(this@HomeFragment) {
                    // 更新设备列表 后跳转使用记录
                    deviceRequester.loadDeviceList(true) {
                        this@HomeFragment.nav().start(R.id.whitelistFragment)
                    }
                }
            }
        }
    }

    override fun observeData() {
        pageMessenger.output(this) {
            // Login is judged by a non-blank user uuid. The message's content is not read, so any
            // message refreshes the list while logged in.
            val loggedIn = !Store.user?.user?.uuid.isNullOrBlank()
            if (loggedIn) {
                refreshDeviceList()
            }
        }

        // 视图未创建时退回使用 Fragment 自身的生命周期
        val userInfoOwner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            this
        }
        // 用户信息加载后告知各页面登录状态（首页刷新设备列表，我的页面更新头部）
        userRequester.userInfoResult.observe(userInfoOwner) { if (it.isSuccessful) pageMessenger.input(PageMessage(2)) }
        // Uses the same fallback to the fragment's own lifecycle as the user-info observer above.
        val deviceListOwner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            this
        }
        // Each result is passed on to a new DispatchObserver built with this fragment and 0.
        deviceRequester.deviceListResult.observe(deviceListOwner) { entity ->
            DispatchObserver(this, 0).onChanged(entity)
        }
        // A message sent while this page had no view (a login on the login screen) is not
        // replayed: the list is fetched for the login state of now, once its result is observed
        if (Store.isLoggedIn()) refreshDeviceList()
        val bindDeviceOwner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            this
        }
        // A bind result of any kind, successful or not, triggers a fresh fetch of the list.
        deviceRequester.bindDeviceResult.observe(bindDeviceOwner) {
            refreshDeviceList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only loads user info when logged out. A successful result then posts PageMessage(2)
        // through the observer registered in observeData.
        val loggedIn = !Store.user?.user?.uuid.isNullOrBlank()
        if (!loggedIn) {
            // 加载用户信息
            userRequester.userInfo()
        }
    }

    /**
     * 刷新设备列表
     */
    fun refreshDeviceList() {
        deviceRequester.fetchDeviceList()
    }

    /**
     * 更新 UI
     */
    fun updateDeviceViews(data: DeviceEntity?) {
        val list = data?.list
        // Both conditions are needed. When logged out, even a non-empty list falls through to the
        // unbound layout.
        if (Store.isLoggedIn() && !list.isNullOrEmpty()) {
            // Disabling v1 turns off the scan-to-bind click while a device is shown.
            binding?.v1?.isEnabled = false
            binding?.group1?.visibility = View.GONE
            binding?.chartLayout?.visibility = View.VISIBLE
            // 有设备时加载设备信息
            val device = Store.findChildDevice()
            binding?.iv1?.load(R.drawable.ic_device)
            binding?.tv1?.text = device.nickName
            // The data!! cannot fail here, since list came from data and is non-empty. With no
            // strategy, end counts as 0, so the result is negative and the device shows as
            // unlocked. For example, end 1000 and systemTime 400 give 600, so the device is locked
            // and counts down 600.
            val remainingTime = (device.strategy?.end ?: 0L) - data!!.systemTime
            val isLocking = remainingTime > 0
            binding?.secondText?.text = if (isLocking) "已锁定" else "未锁定"
            binding?.secondText?.setTextColor(getColor(if (isLocking) R.color.white else R.color.green33b376))
            binding?.secondText?.setBackgroundResource(if (isLocking) R.drawable.shape_chip_locked else R.drawable.shape_chip_no_locked)
            if (isLocking) {
                // Cancelling first stops an older countdown from also firing onFinish and
                // refreshing a second time.
                lockCountdownJob?.cancel()
                lockCountdownJob = startCountDown(lifecycleOwner = this@HomeFragment, duration = remainingTime,
                    onFinish = {
                        // 倒计时结束刷新列表
                        refreshDeviceList()
                    })
            }
            // 更新图表
            val chartTodayList = mutableListOf<ChartTodayLayout.ChartTodayEntity>()
            device.useTimeList?.sortedWith(DateComparator())?.forEach {
                var date = it.date
                // Only the second and third dash-separated parts are used. toInt drops leading
                // zeros, so parts "03" and "05" become "3.5", and a non-numeric part throws
                // NumberFormatException. A date with fewer than three parts is shown unchanged.
                val parts = date.split("-")
                if (parts.size >= 3) {
                    date = "${parts[1].toInt()}.${parts[2].toInt()}"
                }
                chartTodayList.add(ChartTodayLayout.ChartTodayEntity(date, it.useTime))
            }
            binding?.chartLayout?.setData(chartTodayList)
        } else {
            binding?.v1?.isEnabled = true
            binding?.group1?.visibility = View.VISIBLE
            binding?.chartLayout?.visibility = View.GONE
            // 无设备时显示添加设备图标
            binding?.iv1?.load(R.drawable.ic_add_device)
            binding?.tv1?.text = "未绑定"
            binding?.secondText?.text = "添加设备"
            binding?.secondText?.setTextColor(getColor(R.color.green33b376))
            binding?.secondText?.setBackgroundResource(R.drawable.shape_chip_no_locked)
        }
    }

    /**
     * 加载头像
     */
    override fun initView() {
        binding?.apply {
            iv2.load(R.drawable.ic_me)
        }
    }

    /**
     * 按日期排序
     */
    class DateComparator : Comparator<UseTime> {
        override fun compare(o1: UseTime, o2: UseTime): Int {
            // Compares the date strings character by character. Entries sort chronologically only
            // when every date uses the same zero-padded layout; for example, "09" sorts before
            // "10", but an unpadded "9" would sort after "10".
            return o1.date.compareTo(o2.date)
        }
    }
}
