/*
 * A base activity that sends its setup and input through a lazily created
 * FlySupportActivityDelegate and that delegate's host. onCreate has the host build the content
 * view first and then load data. A back press goes to the active fragment, then to
 * shouldInterceptBack, and reaches the back dispatcher only when neither handles it. A touch-down
 * outside a focused EditText hides the keyboard. An ActivityResultDelegate is created during
 * construction, before any lifecycle call.
 */
package com.welsalix.fly

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import callback.IFlyActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.welsalix.fly.delegate.ActivityResultDelegate
import com.welsalix.fly.delegate.FlySupportActivityDelegate
import helper.SupportHelper

abstract class FlySupportActivity : AppCompatActivity(), IFlyActivity {
    val delegate: FlySupportActivityDelegate by lazy {
        FlySupportActivityDelegate(this)
    }

    init {
        // The instance is not kept in a field; it is built here so that it exists before onCreate
        // runs.
        ActivityResultDelegate(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.apply {
            host.onCreateContentView()
            host.initData()
        }
    }

    override fun onBackPressed() {
        delegate.apply {
            val fragmentManager = activity.supportFragmentManager
            // A true result from either the fragment dispatch or shouldInterceptBack stops the
            // default back handling.
            if (!dispatchBackPressedEvent(getActiveFragment(fragmentManager, null))
                && !host.shouldInterceptBack()
            ) {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreateContentView(): View? {
        delegate.apply {
            val layoutId = host.getLayoutId()
            // A layout id of 0 or less skips setContentView; the method always returns null, so
            // callers can't get a view from it.
            if (layoutId > 0) {
                activity.setContentView(layoutId)
            }
        }
        return null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the old one, so later reads of intent and intentExtras see its
        // extras.
        setIntent(intent)
    }

    override val intentExtras: Bundle?
        get() = intent.extras

    override fun initData() {
        delegate.initData()
    }

    override fun shouldInterceptBack(): Boolean = false

    override fun applyStatusBar() {
        SupportHelper.applyStatusBar(this)
    }

    override fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean {
        return SupportHelper.postDelayed(this, runnable, delayMillis)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        delegate.apply {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val currentFocus = activity.currentFocus
                var shouldHideKeyboard = false
                if (currentFocus is EditText) {
                    val location = intArrayOf(0, 0)
                    currentFocus.getLocationOnScreen(location)
                    val left = location[0]
                    val top = location[1]
                    val bottom = top + currentFocus.height
                    val right = left + currentFocus.width
                    // hide the keyboard only when the touch lands outside the focused input
                    shouldHideKeyboard =
                        !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
                }
                if (shouldHideKeyboard) {
                    host.hideKeyboardFor(activity)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    open fun hideKeyboard(view: View) {
        KeyboardUtils.hideSoftInput(view)
    }

    open fun showKeyboard(view: View) {
        KeyboardUtils.showSoftInput(view)
    }

    override fun hideKeyboardFor(activity: Activity) {
        activity.window?.let {
            // When nothing has focus, a zero-size EditText tagged keyboardTagView is added to the
            // decor view and focused, giving hideSoftInput a view to use. The tag lookup reuses
            // that view on later calls, so it is added only once.
            val currentFocusView = it.currentFocus ?: it.decorView.run {
                (findViewWithTag<View>("keyboardTagView") ?: EditText(it.context).apply {
                    tag = "keyboardTagView"
                    (this@run as ViewGroup).addView(this, 0, 0)
                }).apply {
                    requestFocus()
                }
            }
            KeyboardUtils.hideSoftInput(currentFocusView)
        }
    }

    fun getStringExtra(key: String?, defValue: String?): String? {
        // Returns defValue when there are no extras, the key is missing, or the stored value is
        // null.
        return intentExtras?.getString(key) ?: defValue
    }
}
