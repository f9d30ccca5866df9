/*
 * Binds a layout with no variables made of one icon and one label inside a LinearLayout root.
 * mapBindings collects three views; the icon and label go to ShapedImageBaseBinding, and the root
 * stays in mboundView0. mDirtyFlags tracks whether a rebind is pending. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it for nonzero, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.ids.ViewIds;

public class FuncItemBinding extends ShapedImageBaseBinding {
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.iv_func_icon, 1);
        sViewsWithIds.put(ViewIds.tv_func_name, 2);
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

    public FuncItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root slot plus iv_func_icon at 1 and tv_func_name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FuncItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the ShapeableImageView argument and slot 2 the TextView argument, the
        // same order as the keys in sViewsWithIds.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // The constructor calls this, so each new binding starts with one pending rebind,
            // which executeBindings later clears without changing any view.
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
