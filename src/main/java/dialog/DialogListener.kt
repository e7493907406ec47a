package dialog

import android.view.View
import android.view.Window
import com.welsalix.fly.FlySupportDialogFragment

/**
 * What a BaseDialogFragment shows: its layout and style, the content set-up and the window and
 * show/dismiss hooks.
 */
interface DialogListener {
    fun getLayoutId(): Int

    fun getStyleId(): Int

    fun initView(dialog: FlySupportDialogFragment, contentView: View)

    fun initWindow(window: Window)

    fun onDialogShow(dialog: FlySupportDialogFragment)

    fun onDialogDismiss(dialog: FlySupportDialogFragment)

    fun onDialogCancelled(dialog: FlySupportDialogFragment) {
    }
}
