/*
 * An application base whose ViewModelStore is the shared IAppViewModel.appViewModelStore, giving
 * app-wide view models one store.
 */
package com.welsalix.fly

import android.app.Application
import androidx.lifecycle.ViewModelStore
import com.welsalix.fly.kts.IAppViewModel

open class FlySupportApplication : Application(), IAppViewModel {
    override val viewModelStore: ViewModelStore
        get() = IAppViewModel.appViewModelStore
}
