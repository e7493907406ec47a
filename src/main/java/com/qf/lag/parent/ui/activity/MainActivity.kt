/*
 * Hosts the main screen with its layout from getLayoutId and applies the app theme at creation.
 * Each lifecycle override wraps its super call in APM begin and end markers so the recorded span
 * covers the superclass work. onCreate opens the activity trace before anything else runs.
 */
package com.qf.lag.parent.ui.activity

import android.os.Bundle
import com.huawei.agconnect.apms.instrument.AppInstrumentation
import com.huawei.agconnect.apms.instrument.Instrumented
import com.huawei.agconnect.apms.instrument.TraceManager
import com.qf.guard.common.base.BaseActivity
import com.qf.lag.parent.R

@Instrumented
class MainActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceManager.startActivityTrace(MainActivity::class.java.name)
        // Set before super.onCreate so the theme is in place before any views are created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        AppInstrumentation.onActivityCreateEnd()
    }

    override fun onRestart() {
        AppInstrumentation.onActivityRestartBegin(MainActivity::class.java.name)
        super.onRestart()
        AppInstrumentation.onActivityRestartEnd()
    }

    override fun onResume() {
        AppInstrumentation.onActivityResumeBegin(MainActivity::class.java.name)
        super.onResume()
        AppInstrumentation.onActivityResumeEnd()
    }

    override fun onStart() {
        AppInstrumentation.onActivityStartBegin(MainActivity::class.java.name)
        super.onStart()
        AppInstrumentation.onActivityStartEnd()
    }
}
