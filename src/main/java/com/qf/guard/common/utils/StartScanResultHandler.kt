/*
 * Handles an activity result for the scan request code 999, passing the HmsScan's original value
 * to onSuccess or calling onFail.
 */
package com.qf.guard.common.utils

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.huawei.hms.ml.scan.HmsScan

class StartScanResultHandler(
    val onFail: () -> Unit,
    val onSuccess: (resultValue: String) -> Unit
) : (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored, and neither callback runs.
        if (requestCode != 999) return

        if (resultCode == Activity.RESULT_OK && data != null) {
            //获取扫描结果
            val scan = data.getParcelableExtra<Parcelable>("SCAN_RESULT")
            // A null or blank value, or an extra of another type, counts as a failure, so
            // onSuccess only receives non-blank text.
            if (scan is HmsScan && scan.originalValue?.isNotBlank() == true) {
                onSuccess.invoke(scan.originalValue)
            } else {
                onFail.invoke()
            }
            return
        }
        onFail.invoke()
    }
}
