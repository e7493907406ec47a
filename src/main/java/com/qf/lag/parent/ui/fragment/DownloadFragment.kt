package com.qf.lag.parent.ui.fragment

import android.graphics.drawable.BitmapDrawable
import coil.load
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.h_2
import com.qf.guard.common.base.BaseFragment
import com.qf.guard.common.config.CommonConfig
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.FragmentDownloadBinding
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding
import ext.setDebouncedClickListener

/**
 * Description: 下载页面
 */
class DownloadFragment : BaseFragment() {

    val binding by FragmentViewBinding(FragmentDownloadBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.fragment_download

    override fun initView() {
        binding?.secondIcon?.load(2131165294)
        // Posted so the view is laid out before its content is set
        binding?.firstIcon?.post {
            // Drawn at 140×140 px; as a background the bitmap is stretched to the view's bounds.
            binding?.firstIcon?.background = BitmapDrawable(
                resources,
                QRCodeUtils.createQRCodeBitmap(CommonConfig.downloadChildUrl, 140, 140)
            )
        }
    }

    override fun initEvent() {
        binding?.toolbar?.bindGoBack(this)
        // Debounced so quick repeated taps fire once; it acts on the same URL the QR code encodes.
        binding?.statusText?.setDebouncedClickListener {
            a_2.d(h_2.a(CommonConfig.downloadChildUrl))
        }
    }
}
