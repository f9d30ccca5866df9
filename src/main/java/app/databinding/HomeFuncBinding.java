/*
 * Binds a layout whose only bound view is its FrameLayout root and which declares no variables or
 * observable fields. The public constructor lets mapBindings collect one view into a one-slot
 * array. The private constructor casts slot 0 and tags the root with this binding. invalidateAll
 * then schedules a pass in which executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binding of the home page function section (type_home_page_func), whose list the adapter finds by id.
 */
public class HomeFuncBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    /**
     * Bit flags for pending work. The value -1 sets every bit, but the constructor's invalidateAll
     * narrows it to 1, the single bit this layout needs.
     */
    public long mDirtyFlags = -1L;

    public HomeFuncBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HomeFuncBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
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
