/*
 * Declares the callbacks a dialog fragment implements to give its layout and theme, set up its
 * window and views, and react to being cancelled or dismissed.
 */
package callback

import android.view.View
import android.view.Window
import com.welsalix.fly.FlySupportDialogFragment

/**
 * The hooks of a fly dialog fragment.
 */
interface IFlyDialog {
    fun getLayoutId(): Int

    fun getThemeResId(): Int

    fun configWindow(window: Window)

    fun initView(dialog: FlySupportDialogFragment, contentView: View)

    fun onDialogCancelled(dialog: FlySupportDialogFragment)

    fun onDialogDismissed(dialog: FlySupportDialogFragment)
}
