/*
 * A ViewModelStoreOwner whose store is created on the first getViewModelStore call and returned
 * unchanged on every later call.
 */
package com.kunminx.architecture.ui.scope;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ApplicationInstance implements ViewModelStoreOwner {
    public ViewModelStore viewModelStore;

    static {
        new ApplicationInstance();
    }

    /**
     * The private constructor means instances can only be created inside this class.
     */
    private ApplicationInstance() {
    }

    @NonNull
    @Override
    public final ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }
}
