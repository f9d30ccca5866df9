/*
 * Binds a layout made of a single FrameLayout root. It has no variables and no observed fields, so
 * executeBindings only clears the pending flag that invalidateAll raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binding of the VIP rule dialog (dialog_vip_rule).
 */
public class CloseDialogLegacyBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    /**
     * Begins at -1; invalidateAll stores 1, executeBindings stores 0, and any nonzero value counts
     * as pending.
     */
    public long mDirtyFlags = -1L;

    public CloseDialogLegacyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets one slot and no id map, so bindings holds just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CloseDialogLegacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root under the dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
