/*
 * Builds a QR code bitmap of the given size by passing the content and QR type to HMS ScanUtil,
 * with bitmap options set up by BuildScanCodeCreatorAction.
 */
package com.qf.guard.common.utils

import android.graphics.Bitmap
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan

object QRCodeUtils {
    /**
     * A width x height px QR code image of content.
     */
    fun createQRCodeBitmap(content: String, width: Int, height: Int): Bitmap {
        return ScanUtil.buildBitmap(
            content,
            HmsScan.QRCODE_SCAN_TYPE,
            width,
            height,
            HmsBuildBitmapOption.Creator().apply(BuildScanCodeCreatorAction).create()
        )
    }
}
