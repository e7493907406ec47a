package com.qf.guard.common.utils

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.qf.guard.common.base.BaseActivity

object ScanUtils {
    /**
     * Opens the scanning screen (request code 999); its result reaches onSuccess with the code read,
     * or onFail. context must lead to a BaseActivity.
     */
    fun startScan(
        context: Context,
        onFail: () -> Unit = StartScanEmptyAction,
        onSuccess: (resultValue: String) -> Unit
    ) {
        val activity = ActivityUtils.getActivityByContext(context) as BaseActivity
        activity.activityResultListener = StartScanResultHandler(onFail, onSuccess)
        ScanUtil.startScan(
            activity,
            999,
            HmsScanAnalyzerOptions.Creator().apply(StartScanCreatorAction).create()
        )
    }
}
