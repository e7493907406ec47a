/*
 * Shows the child-app download link as a QR code and lets the user share it as text. initView
 * loads a cover image and, once iv1 is laid out, sets a 140x140 QR bitmap of
 * CommonConfig.downloadChildUrl as its background. initEvent wires the toolbar back action and a
 * debounced share button. Both read the URL's current value when they run.
 */
package com.qf.lag.parent.ui.fragment

import android.graphics.drawable.BitmapDrawable
import click.setDebouncedClickListener
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.qf.guard.common.base.BaseFragment
import com.qf.guard.common.config.CommonConfig
import com.qf.guard.common.utils.QRCodeUtils
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.FragmentDownloadBinding
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding

/**
 * Description: 下载页面
 */
class DownloadFragment : BaseFragment() {

    /**
     * Every use goes through safe calls, so a null binding skips each step without error.
     */
    val binding by FragmentViewBinding(FragmentDownloadBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.fragment_download

    override fun initView() {
        binding?.iv2?.load(R.drawable.download_cover_bg)
        // Posted so the view is laid out before its content is set
        binding?.iv1?.post {
            binding?.iv1?.background = BitmapDrawable(
                resources,
                QRCodeUtils.createQRCodeBitmap(CommonConfig.downloadChildUrl.value, 140, 140)
            )
        }
    }

    override fun initEvent() {
        binding?.mToolbar?.goBack(this)
        binding?.tv1?.setDebouncedClickListener {
            // The URL is read again on each click, so the shared text follows any change to
            // downloadChildUrl.
            ActivityUtils.startActivity(IntentUtils.getShareTextIntent(CommonConfig.downloadChildUrl.value))
        }
    }
}
