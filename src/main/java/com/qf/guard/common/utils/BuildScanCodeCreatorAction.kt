/*
 * A no-op callback that receives an HmsBuildBitmapOption.Creator and leaves every option at its
 * default.
 */
package com.qf.guard.common.utils

import com.huawei.hms.ml.scan.HmsBuildBitmapOption

/**创建二维码参数*/
internal object BuildScanCodeCreatorAction : (HmsBuildBitmapOption.Creator) -> Unit {
    override fun invoke(creator: HmsBuildBitmapOption.Creator) {
    }
}
