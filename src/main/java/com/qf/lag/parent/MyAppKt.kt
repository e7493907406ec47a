/*
 * Supplies one lazily created PageMessenger that all callers share, using MyApp as the
 * ViewModelStoreOwner.
 */
package com.qf.lag.parent

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.qf.lag.parent.domain.message.PageMessenger

val pageMessenger: PageMessenger by lazy {
    // Throws IllegalStateException if the application is not a MyApp.
    val app = checkNotNull(Utils.getApp() as? MyApp)
    ViewModelProvider(app).get(PageMessenger::class.java)
}
