/*
 * A binding for a layout with no variables. The constructor maps its two views, stores itself on
 * the root under the dataBinding id and marks itself dirty. executeBindings only clears that flag,
 * because there is nothing to bind.
 */
package com.app.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding of one host row of the debug environment page (debug_host_item), as the data-binding compiler writes one.
 */
public class DebugHostItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // host_text goes to slot 1; slot 0 is the root layout.
        sViewsWithIds.put(app.R.id.host_text, 1);
    }
    public final FrameLayout rootLayout;
    public final TextView hostText;
    public long mDirtyFlags = -1L;

    public DebugHostItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of view slots: the root and the host text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DebugHostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        hostText = (TextView) bindings[1];
        // The root's layout tag has already served the mapper's check, so it is cleared and
        // replaced by the binding reference.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags is read and written only under the binding's lock. The initial -1 also
            // counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 sets the single dirty bit before requestRebind schedules executeBindings.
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
