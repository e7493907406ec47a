/*
 * Runs the parent app's account page, where each card of the layout gets a debounced click action.
 * Most actions first pass `Store` login or device checks, then navigate, share a download link,
 * open a customer-service web page, or start a QR scan that binds or unbinds a child device.
 * `initData` draws the header once, then sends each page message from `pageMessenger` to a new
 * `DispatchObserver`. It also turns the device requester's bind and unbind results into page
 * messages. Both requesters are view models scoped to this fragment, so the click handlers and the
 * observers share one instance.
 */
package com.qf.lag.parent.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import click.setDebouncedClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.qf.guard.common.base.BaseFragment
import com.qf.guard.common.config.CommonConfig
import com.qf.guard.common.utils.ScanUtils
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.databinding.FragmentMyBinding
import com.qf.lag.parent.domain.request.DeviceRequester
import com.qf.lag.parent.domain.request.UserRequester
import com.qf.lag.parent.kts.PermissionType
import com.qf.lag.parent.kts.requestPermission
import com.qf.lag.parent.pageMessenger
import com.qf.lag.parent.ui.activity.WebActivity
import com.qf.lag.parent.utils.DialogHelper
import com.welsalix.fly.navigation.nav
import com.welsalix.fly.navigation.start
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding
import page.PAGE_BIND_DEVICE_SUCCESS
import page.PAGE_REFRESH
import page.PAGE_UNBIND_DEVICE_SUCCESS
import page.PageMessage

class MyFragment : BaseFragment() {
    /**
     * Nullable view binding, so every click setup uses safe calls and is skipped when there is no
     * view.
     */
    private val binding by FragmentViewBinding(FragmentMyBinding::class.java, this)
    private val deviceRequester by viewModels<DeviceRequester>()
    private val userRequester by viewModels<UserRequester>()

    override fun getLayoutId(): Int = R.layout.fragment_my

    /** The header's views, for DispatchObserver. */
    fun getViewBinding() = binding

    override fun initEvent() {
        // This card only runs the login check and passes no follow-up action.
        binding?.footerDivider?.setDebouncedClickListener {
            Store.checkLogin(this)
        }
        binding?.stripCard6?.setDebouncedClickListener {
            //1.登录状态扫码
            Store.checkLogin(this) {
                // Scanning starts only after the login check and then the scan permission request
                // both pass.
                requestPermission(PermissionType.TYPE_SCAN.type) {
                    //2.进入扫码
                    ScanUtils.startScan(context) { qrCode ->
                        when {
                            //3.绑定
                            qrCode.startsWith("PREFIX_BIND_") -> {
                                DialogHelper.showBindDeviceDialog(this) { nickName ->
                                    val deviceCode = qrCode.substring(12, qrCode.length)
                                    deviceRequester.bindDevice(deviceCode, nickName)
                                }
                            }
                            //4.解绑
                            qrCode.startsWith("PREFIX_UNBIND_") -> {
                                // 14 is the length of "PREFIX_UNBIND_". A code that matches no
                                // device in the stored list ends the scan callback silently, with
                                // no dialog and no toast.
                                val deviceCode = qrCode.substring(14, qrCode.length)
                                //4.1需要判断当前设备列表是否有该设备
                                val curDevice = Store.device?.list?.find { device ->
                                    device.deviceId == deviceCode
                                } ?: return@startScan
                                // The unbind request uses the matched device's uuid, not the
                                // scanned device id.
                                val uuid = curDevice.uuid
                                //4.2 解绑设备
                                DialogHelper.showUnbindDeviceDialog(this, curDevice) {
                                    deviceRequester.unbindDevice(uuid)
                                }
                            }
                            else -> ToastUtils.showShort("请扫描孩子端设备二维码")
                        }
                    }
                }
            }
        }
        //绑定孩子
        binding?.stripCard2?.setDebouncedClickListener {
            Store.checkLogin(this) {
                nav().start(R.id.accountSecurityFragment)
            }
        }
        binding?.stripCard5?.setDebouncedClickListener {
            nav().start(R.id.downloadFragment)
        }
        binding?.stripCard4?.setDebouncedClickListener {
            Store.checkDevice(this) {
                // The device list is fetched first, and the manager page opens only from the fetch
                // callback.
                deviceRequester.fetchDeviceList(true) {
                    nav().start(R.id.deviceManagerFragment)
                }
            }
        }
        //下载家长端
        binding?.stripCard7?.setDebouncedClickListener {
            // Opens a share chooser with the download URL as text rather than opening the URL
            // directly.
            ActivityUtils.startActivity(IntentUtils.getShareTextIntent(CommonConfig.downloadParentUrl.value))
        }
        binding?.stripCard3?.setDebouncedClickListener {
            Store.checkLogin(this) {
                // The service URL arrives through a callback and is then shown in `WebActivity`.
                userRequester.getCustomerService(Store.user?.user?.uuid.orEmpty()) { url ->
                    WebActivity.start("客服", url)
                }
            }
        }
        //关于我们
        binding?.stripCard1?.setDebouncedClickListener {
            nav().start(R.id.aboutFragment)
        }
    }

    override fun initData() {
        // The header is drawn for the login state of now: logins and log-offs happen on screens
        // that replace this page's view, and a message sent meanwhile is not replayed to the new one
        DispatchObserver(this, 1).onChanged(PageMessage(2))
        // Every message gets a fresh `DispatchObserver`. A `PAGE_REFRESH` message also refetches
        // the parent info.
        pageMessenger.output(this) {
            DispatchObserver(this, 1).onChanged(it)
            if (it == PAGE_REFRESH) {
                userRequester.fetchParentInfoCache(true) {}
            }
        }
        //添加设备监听
        val bindOwner: LifecycleOwner = try {
            // `viewLifecycleOwner` throws `IllegalStateException` when the fragment has no view.
            // In that case the fragment's own lifecycle is used instead.
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            this
        }
        // Each successful bind is broadcast as `PAGE_BIND_DEVICE_SUCCESS` for other pages
        // listening on `pageMessenger`.
        deviceRequester.bindDeviceResult.observe(bindOwner, {
            pageMessenger.input(PAGE_BIND_DEVICE_SUCCESS)
        })
        //解绑设备监听
        val unbindOwner: LifecycleOwner = try {
            // The owner is resolved again here, with the same fallback as for the bind observer.
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            this
        }
        // Each successful unbind is broadcast as `PAGE_UNBIND_DEVICE_SUCCESS`.
        deviceRequester.unbindDeviceResult.observe(unbindOwner, {
            pageMessenger.input(PAGE_UNBIND_DEVICE_SUCCESS)
        })
    }
}
