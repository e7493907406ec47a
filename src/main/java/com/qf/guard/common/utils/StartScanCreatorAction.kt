/*
 * A no-op callback that receives an HmsScanAnalyzerOptions.Creator and leaves every scan option at
 * its default.
 */
package com.qf.guard.common.utils

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

/**扫码参数配置*/
internal object StartScanCreatorAction : (HmsScanAnalyzerOptions.Creator) -> Unit {
    override fun invoke(creator: HmsScanAnalyzerOptions.Creator) {
    }
}
