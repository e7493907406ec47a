/*
 * Shows the child device's nickname, online state and lock-screen state. requestData asks
 * DeviceRequester to fetch the device list, and observeData redraws on each deviceListResult
 * emission. initView draws once beforehand from whatever Store already holds. updateDeviceStatus
 * always reads Store.findChildDevice rather than the emitted value, so the screen reflects Store.
 */
package com.qf.lag.parent.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.base.BaseFragment
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.databinding.FragmentDeviceManagerBinding
import com.qf.lag.parent.domain.request.DeviceRequester
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding

class DeviceManagerFragment : BaseFragment() {

    val binding: FragmentDeviceManagerBinding? by FragmentViewBinding(FragmentDeviceManagerBinding::class.java, this)

    /**
     * Scoped to this fragment through viewModels, so the requester lives as long as the fragment.
     */
    private val viewModel: DeviceRequester by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_manager
    }

    override fun configImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarDarkFont(true)
    }

    override fun initEvent() {
        binding?.mToolbar?.goBack(this)
    }

    override fun observeData() {
        val deviceListResult = viewModel.deviceListResult
        // Falls back to the fragment itself while its view is not created
        val owner: LifecycleOwner = try {
            // Throws IllegalStateException when the view is not available, which the catch turns
            // into the fragment itself.
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            this
        }
        deviceListResult.observe(owner) {

            // The emitted value is ignored, and the view is redrawn from Store instead.
            updateDeviceStatus()
        }
    }

    override fun initView() {
        updateDeviceStatus()
    }

    override fun requestData() {
        viewModel.fetchDeviceList()
    }

    fun updateDeviceStatus() {
        // The result is used without a null check.
        val device = Store.findChildDevice()
        binding?.t1?.text = device.nickName
        // Only exactly 1 counts as online; 0 or any other value takes the red offline branch, e.g.
        // online=1 shows "在线" in green.
        if (device.online == 1) {
            binding?.thirdText?.text = "在线"
            binding?.thirdText?.setTextColor(ColorUtils.getColor(R.color.base_green))
            // secondText gets the online color even though its text shows the lock state.
            binding?.secondText?.setTextColor(ColorUtils.getColor(R.color.base_green))
        } else {
            binding?.thirdText?.text = "离线"
            binding?.thirdText?.setTextColor(ColorUtils.getColor(R.color.base_red))
            binding?.secondText?.setTextColor(ColorUtils.getColor(R.color.base_red))
        }

        binding?.secondText?.text =
            if (device.lockScreen == 1) "锁屏" else "未锁屏"
    }
}
