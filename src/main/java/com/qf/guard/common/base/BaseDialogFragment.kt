package com.qf.guard.common.base

import android.content.Context
import android.util.Log
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.a_2
import com.welsalix.fly.FlySupportDialogFragment
import dialog.DialogListener

class BaseDialogFragment : FlySupportDialogFragment() {

    private var dialogListener: DialogListener? = null

    /**
     * The listener is kept even when the context does not resolve to a FragmentActivity. In that
     * case this only logs and leaves b unset.
     */
    fun attachListener(context: Context, listener: DialogListener): FlySupportDialogFragment {
        dialogListener = listener
        val contextActivity = a_2.b(context)
        if (contextActivity !is FragmentActivity) {
            Log.e(a.value, context.javaClass.toString() + " must be FragmentActivity")
            return this
        }
        b = contextActivity
        return this
    }

    /**
     * Every hook forwards to the listener and does nothing when none was attached.
     */
    override fun a(window: Window) {
        dialogListener?.configWindow(window)
    }

    override fun d(dialog: FlySupportDialogFragment) {
        dialogListener?.onDialogDismissed(dialog)
    }

    override fun l(dialog: FlySupportDialogFragment) {
        dialogListener?.onDialogCancelled(dialog)
    }

    /**
     * With no listener, the layout id is 0 and the theme is -1.
     */
    final override fun m(): Int {
        return dialogListener?.layoutId() ?: 0
    }

    final override fun n(dialog: FlySupportDialogFragment, contentView: View) {
        dialogListener?.initView(dialog, contentView)
    }

    final override fun o(): Int {
        return dialogListener?.themeResId() ?: -1
    }
}
