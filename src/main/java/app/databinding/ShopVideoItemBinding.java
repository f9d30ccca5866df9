/*
 * Binds a shop video list item with a ConstraintLayout root and five identified views. mapBindings
 * fills a six-slot array from sViewsWithIds, the private constructor casts slots 4, 1, 3, 2 and 5
 * into ShapeImageBindingBase, and the root in slot 0 stays here. The layout has no variables, so
 * the binding keeps only a dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, under the lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public class ShopVideoItemBinding extends ShapeImageBindingBase {

    /**
     * Five ids take slots 1 to 5, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.iv_video, 1);
        sViewsWithIds.put(ViewIds.tv_tag, 2);
        sViewsWithIds.put(ViewIds.tv_shop_name, 3);
        sViewsWithIds.put(ViewIds.iv_like, 4);
        sViewsWithIds.put(ViewIds.v_click, 5);
    }

    public final ConstraintLayout rootLayout;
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

    public ShopVideoItemBinding(DataBindingComponent bindingComponent, View rootView) {
        // The count is 6: five mapped ids plus root slot 0.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
    }

    private ShopVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters: iv_like (slot 4) is the iconView and iv_video
        // (slot 1) is the ShapeableImageView. The shop name (slot 3) comes before the tag (slot
        // 2), and v_click (slot 5) arrives as shadowView.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4]

                , (ShapeableImageView) bindings[1]

                , (TextView) bindings[3]

                , (TextView) bindings[2]

                , (View) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. The keyed tag set next on the root view is separate.
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

}
