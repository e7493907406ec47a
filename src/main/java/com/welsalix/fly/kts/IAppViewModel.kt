package com.welsalix.fly.kts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An owner of app-scoped view models: every one shares appViewModelStore.
 */
interface IAppViewModel : ViewModelStoreOwner {
    companion object {
        val appViewModelStore: ViewModelStore by lazy { ViewModelStore() }
    }
}
