/*
 * Binds a layout whose root view is itself a ShapeableImageView, with no variables and no id
 * table. The public constructor collects only the root, and the private one passes it to
 * ShapeImageOnlyBindingBase. It then clears the tag on the inherited imageView field, registers
 * the binding on the root and marks a rebind as pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapeImageBinding extends ShapeImageOnlyBindingBase {

    public long mDirtyFlags = -1L;

    /**
     * Returns true for every id while storing nothing, so any variable set on this binding leaves
     * the views unchanged.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ShapeImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and a null id table, so the only view collected is the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ShapeImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[0]
        );
        imageView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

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
