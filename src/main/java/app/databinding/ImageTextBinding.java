/*
 * Binds a layout with a RelativeLayout root, a ShapeableImageView and an AppCompatTextView.
 * mapBindings fills a three-slot array from the view tree, and the private constructor passes
 * slots 1 and 2 to CardBaseBinding and keeps slot 0 as rootLayout. invalidateAll then marks the
 * binding for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;
import com.google.android.material.imageview.ShapeableImageView;

public class ImageTextBinding extends CardBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // image maps to slot 1 and text to slot 2; these numbers must match the casts in the
        // private constructor.
        sViewsWithIds.put(ViewIds.image, 1);
        sViewsWithIds.put(ViewIds.text, 2);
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

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root plus two mapped views, one more than the largest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ShapeableImageView) bindings[1]
            ,(AppCompatTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind just clears the dirty flag, after
        // which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
