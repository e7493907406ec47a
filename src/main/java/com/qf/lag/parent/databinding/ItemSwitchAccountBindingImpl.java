/*
 * Concrete data binding for item_switch_account. The constructor uses ViewDataBinding.mapBindings
 * to gather the root and the three IDed views into a four-slot array and fills the base fields
 * from it. It then tags the root with this binding and schedules a rebind. executeBindings writes
 * nothing to the views and only clears mDirtyFlags, which every method reads or writes under this
 * object's lock.
 */
package com.qf.lag.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qf.lag.parent.R;

public class ItemSwitchAccountBindingImpl extends ItemSwitchAccountBinding  {

    /**
     * Slots 1 to 3 follow the field order: icon_image, then account_text, then divider. Slot 0 is
     * read as the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.account_text, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public ItemSwitchAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSwitchAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches parameter order directly here. The ConstraintLayout in slot 0 is not
        // kept as a field; only its tag is cleared.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locked so the reset cannot interleave with invalidateAll on another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 before requestRebind makes hasPendingBindings return true
            // until the scheduled executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
