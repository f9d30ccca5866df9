/*
 * Binds a layout whose LinearLayout root holds one ImageView found by id, with no variables. The
 * public constructor collects the views using a one-entry id table. The private one passes the
 * ImageView to the superclass, keeps the root as mboundView0 and registers this binding on it.
 * After that, invalidateAll() sets the flag to 1 and executeBindings() resets it to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.res.ids.ViewIds;

public class ImageItemBinding extends SingleImageBindingBase {

    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(ViewIds.iv_image, 1);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to 1, and
     * executeBindings() resets it to 0, which is the value hasPendingBindings() checks against.
     */
    public long mDirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Two slots: 0 for the root and 1 for iv_image from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ImageItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1] // iv_image
        );
        // Slot 0 is the root view, and this cast throws if the layout root is not a LinearLayout.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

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
