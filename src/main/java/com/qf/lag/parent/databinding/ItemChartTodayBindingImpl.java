/*
 * Concrete data binding for item_chart_today. Its constructor has ViewDataBinding.mapBindings
 * collect the root and the views listed in sViewsWithIds into a four-slot array, then passes them
 * to the base fields. It tags the root with this binding and schedules a rebind. executeBindings
 * writes nothing to the views and only clears mDirtyFlags, the one state the other methods share
 * under this object's lock.
 */
package com.qf.lag.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qf.lag.parent.R;

public class ItemChartTodayBindingImpl extends ItemChartTodayBinding  {

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the one read as the root
     * layout, which is why the array has four slots for three IDs.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.top_divider, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public ItemChartTodayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemChartTodayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. title_text in slot 3 becomes titleText, top_divider in
        // slot 2 becomes firstDivider, and bottom_divider in slot 1 becomes secondDivider.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        // Clears the tag on the root layout; setRootTag then records this binding on the root view
        // so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so the first executeBindings runs even
        // though nothing was set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locked so that a concurrent invalidateAll cannot interleave with the reset.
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
            // Setting the flag before requestRebind makes hasPendingBindings report true until the
            // scheduled executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
