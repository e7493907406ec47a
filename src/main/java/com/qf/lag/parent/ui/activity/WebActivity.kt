/*
 * Shows a web page in an AgentWeb view under a titled toolbar. Launcher.start packs the title and
 * URL into intent extras, and initParams reads them back into fields. initView sets the title and
 * loads the page from those fields, so it needs initParams to have run first. The toolbar back
 * arrow and the system back key both go through goBack, while the close icon exits at once.
 */
package com.qf.lag.parent.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import click.setDebouncedClickListener
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.huawei.agconnect.apms.instrument.AppInstrumentation
import com.huawei.agconnect.apms.instrument.Instrumented
import com.huawei.agconnect.apms.instrument.TraceManager
import com.just.agentweb.AgentWeb
import com.qf.guard.common.base.BaseActivity
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.ActivityWebBinding
import com.welsalix.fly.viewbinding.bind.ActivityViewBinding

@Instrumented
class WebActivity : BaseActivity() {

    /**
     * Filled from the intent extras in initParams, and null when the extra is missing.
     */
    private var title: String? = null
    private var url: String? = null
    /**
     * Null until initView runs, and stays null if the binding has no content layout; goBack then
     * simply finishes.
     */
    private var agentWeb: AgentWeb? = null
    private val binding: ActivityWebBinding? by ActivityViewBinding(ActivityWebBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceManager.startActivityTrace(WebActivity::class.java.name)
        super.onCreate(savedInstanceState)
        AppInstrumentation.onActivityCreateEnd()
    }

    override fun onRestart() {
        AppInstrumentation.onActivityRestartBegin(WebActivity::class.java.name)
        super.onRestart()
        AppInstrumentation.onActivityRestartEnd()
    }

    override fun onResume() {
        AppInstrumentation.onActivityResumeBegin(WebActivity::class.java.name)
        super.onResume()
        AppInstrumentation.onActivityResumeEnd()
    }

    override fun onStart() {
        AppInstrumentation.onActivityStartBegin(WebActivity::class.java.name)
        super.onStart()
        AppInstrumentation.onActivityStartEnd()
    }

    override fun initParams() {
        title = getStringExtra(PARAM_TITLE, null)
        url = getStringExtra(PARAM_URL, null)
    }

    override fun initEvent() {
        binding?.toolbar?.goBack(this) {
            goBack()
            false
        }

        // The close icon skips web history and ends the screen at once, with no transition
        // animation.
        binding?.toolbar?.setIvClose {
            setDebouncedClickListener {
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun initView() {
        binding?.toolbar?.setTvTitle {
            text = title
        }

        val contentLayout = binding?.contentLayout

        // Without a content layout no web view is built. Otherwise the web view fills the layout,
        // shows the default progress indicator and loads url.
        agentWeb = if (contentLayout != null) {
            AgentWeb.with(this)
                .setAgentWebParent(
                    contentLayout, LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT
                    )
                )
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url)
        } else {
            null
        }
    }

    override fun configImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarDarkFont(true)
    }

    override fun shouldInterceptBack(): Boolean {
        goBack()
        return true
    }

    /**
     * For example, after following one link canGoBack is true and the previous page comes back. On
     * the first page the activity finishes instead, and overridePendingTransition(0, 0) suppresses
     * the exit animation.
     */
    private fun goBack() {
        val webView = agentWeb?.webCreator?.webView
        if (webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    companion object Launcher {
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_URL = "PARAM_URL"

        fun start(title: String?, url: String) {
            Log.e("devtag", "url:$url")
            // The intent is started from the application context, which is not an Activity, so
            // FLAG_ACTIVITY_NEW_TASK is needed to launch it.
            val intent = Intent(Utils.getApp(), WebActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(
                bundleOf(
                    PARAM_TITLE to title,
                    PARAM_URL to url
                )
            )
            Utils.getApp().startActivity(intent)
        }
    }
}
