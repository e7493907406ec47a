/*
 * A base dialog fragment whose subclasses supply the layout, theme and window setup through
 * IFlyDialog hooks, and receive cancel and dismiss callbacks. When getThemeResId returns -1 the
 * default theme is used. The window is configured as the dialog is created. A layout id of zero or
 * less leaves the fragment with no view. showDialog and dismiss both run on the UI thread, and
 * showDialog shows nothing unless the activity field has been set.
 */
package com.welsalix.fly

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import callback.IFlyDialog
import com.blankj.utilcode.util.ThreadUtils
import com.huawei.agconnect.apms.instrument.Instrumented

@Instrumented
abstract class FlySupportDialogFragment : DialogFragment(), IFlyDialog {
    @JvmField
    var activity: FragmentActivity? = null
    protected val logTag: String by lazy { javaClass.simpleName }

    override fun getTheme(): Int {
        return getThemeResId().takeIf { it != -1 } ?: super.getTheme()
    }

    override fun getThemeResId(): Int = -1

    override fun configWindow(window: Window) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment calls this only when onCreateView returned a view, so initView is skipped
        // when no layout is given.
        initView(this, view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            configWindow(it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getLayoutId().takeIf { it > 0 }?.let {
            inflater.inflate(it, container, false)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDialogCancelled(this)
    }

    /**
     * 弹窗取消回调
     */
    override fun onDialogCancelled(dialog: FlySupportDialogFragment) {
    }

    /**
     * 弹窗消失回调
     */
    override fun onDialogDismissed(dialog: FlySupportDialogFragment) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismissed(this)
    }

    override fun dismiss() {
        // Wrapping the call lets dismiss be called from any thread.
        ThreadUtils.runOnUiThread { super.dismiss() }
    }

    /**
     * The tag defaults to the subclass's simple name.
     */
    fun showDialog(tag: String = javaClass.simpleName) {
        ThreadUtils.runOnUiThread {
            activity?.let { show(it.supportFragmentManager, tag) }
        }
    }
}
