/*
 * Binds a layout whose root is a LinearLayout, with no variables and no views looked up by id. The
 * public constructor collects the views, and the private one stores the root, clears its tag and
 * registers the binding on it. invalidateAll() then marks work as pending and requests a rebind,
 * and executeBindings() only clears that mark.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class EmptyBinding extends EmptyBaseBinding {

    /**
     * Dirty bits are -1 after field initialisation, 1 after the constructor's invalidateAll(), and
     * 0 after executeBindings(); hasPendingBindings() tests for nonzero.
     */
    public long mDirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * The superclass gets a local field count of 0, so no observables are registered and no field
     * change ever arrives; returning false requests no rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public EmptyBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view) {
        // With a count of 1 and no id table, mapBindings returns a one-slot array that holds only
        // the root view, at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private EmptyBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // Tagging the root with this binding under the library's dataBinding id lets later lookups
        // on that view return this instance instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public final LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }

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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
