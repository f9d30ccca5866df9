/*
 * Binds a layout with a FrameLayout root over a ShapeableImageView and a RecyclerView, with no
 * variables. Two view ids map to slots 1 and 2, and mapBindings puts the root in slot 0. The
 * private constructor hands both views to ResultBaseBinding, keeps the root, registers this
 * binding on it and marks a rebind as pending. executeBindings() clears that mark without touching
 * any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public class ResultEffectBinding extends ResultBaseBinding {

    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(app.res.ids.ViewIds.iv_result, 1);
        viewIds.put(app.res.ids.ViewIds.rv_effect, 2);
    }

    public final FrameLayout mboundView0;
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

    public ResultEffectBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Three slots: the root, iv_result and rv_effect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ResultEffectBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 1 becomes image and slot 2 becomes effectList; each cast throws if the layout uses
        // a different view type.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1], (RecyclerView) bindings[2]  // iv_result, rv_effect
        );
        // The root comes from slot 0, and its layout tag is cleared once mapBindings has located
        // it.
        mboundView0 = (FrameLayout) bindings[0];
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
