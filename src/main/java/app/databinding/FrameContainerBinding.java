/*
 * Binds a layout with no variables whose root LinearLayout wraps one FrameLayout. mapBindings
 * fills a two-slot array: slot 0 is the root, kept in mboundView0, and slot 1 is the container,
 * handed to FrameBaseBinding. invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under the instance lock, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class FrameContainerBinding extends FrameBaseBinding {
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.container, 1);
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

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root at slot 0 and container at slot 1, the only id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 1 is cast to FrameLayout, so the layout must declare it as one
        // or this cast throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and asks the library to schedule executeBindings, which here does
        // nothing but reset them to 0.
        invalidateAll();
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
