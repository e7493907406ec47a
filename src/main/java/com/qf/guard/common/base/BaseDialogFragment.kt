/*
 * Builds a dialog fragment that hands its layout id, theme, view setup, window setup and dismiss
 * and cancel events to a DialogListener given through attachListener. Call attachListener before
 * the dialog is shown. Without a listener, the callbacks do nothing and the id getters return
 * fallbacks.
 */
package com.qf.guard.common.base

import android.content.Context
import android.util.Log
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.welsalix.fly.FlySupportDialogFragment
import dialog.DialogListener

class BaseDialogFragment : FlySupportDialogFragment() {

    private var dialogListener: DialogListener? = null

    /**
     * The listener is kept even when the context does not resolve to a FragmentActivity. In that
     * case this only logs and leaves activity unset.
     */
    fun attachListener(context: Context, listener: DialogListener): FlySupportDialogFragment {
        dialogListener = listener
        val contextActivity = ActivityUtils.getActivityByContext(context)
        if (contextActivity !is FragmentActivity) {
            Log.e(logTag, context.javaClass.toString() + " must be FragmentActivity")
            return this
        }
        activity = contextActivity
        return this
    }

    override fun configWindow(window: Window) {
        dialogListener?.initWindow(window)
    }

    override fun onDialogDismissed(dialog: FlySupportDialogFragment) {
        dialogListener?.onDialogDismiss(dialog)
    }

    override fun onDialogCancelled(dialog: FlySupportDialogFragment) {
        dialogListener?.onDialogCancelled(dialog)
    }

    final override fun getLayoutId(): Int {
        // With no listener this returns 0 as the layout id.
        return dialogListener?.getLayoutId() ?: 0
    }

    final override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
        dialogListener?.initView(dialog, contentView)
    }

    final override fun getThemeResId(): Int {
        // With no listener this returns -1 as the theme id.
        return dialogListener?.getStyleId() ?: -1
    }
}
