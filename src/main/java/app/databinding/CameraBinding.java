/*
 * Binds a camera screen layout with nine identified views plus a root view to typed fields. The
 * public constructor has mapBindings walk the inflated view tree and fill a ten-slot array, using
 * sViewsWithIds to place each view. The private constructor casts each slot and passes it to
 * CameraBindingBase. The layout has no variables or observed fields, so binding state is just
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

import com.dn.camera.core.widget.MagicGLTextureView;
import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public class CameraBinding extends CameraBindingBase {

    /**
     * Maps each layout view id to its slot in the bindings array, with slot 0 left for the root
     * view. A new entry needs a slot number below the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.insert_view, 1);
        sViewsWithIds.put(ViewIds.preview, 2);
        sViewsWithIds.put(ViewIds.v_head_bg, 3);
        sViewsWithIds.put(ViewIds.bar_picture, 4);
        sViewsWithIds.put(ViewIds.guide, 5);
        sViewsWithIds.put(ViewIds.func_layout, 6);
        sViewsWithIds.put(ViewIds.gallery, 7);
        sViewsWithIds.put(ViewIds.capture, 8);
        sViewsWithIds.put(ViewIds.switch_camera, 9);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Nonzero means a rebind is pending. The initial -1 lasts only until the constructor's
     * invalidateAll sets it to 1.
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

    public CameraBinding(DataBindingComponent bindingComponent, View rootView) {
        // The count is 10: nine mapped ids in slots 1 to 9, plus the root in slot 0.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, null, sViewsWithIds));
    }

    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that id, or construction
        // throws ClassCastException. For example, bar_picture is mapped to slot 4, so bindings[4]
        // must be the PictureBar.
        super(bindingComponent, root, 0,
                (PictureBar) bindings[4]

                , (AppCompatImageView) bindings[8]

                , (LinearLayout) bindings[6]

                , (AppCompatImageView) bindings[7]

                , (AppCompatImageView) bindings[5]

                , (AutoStateInsetView) bindings[1]

                , (MagicGLTextureView) bindings[2]

                , (AppCompatImageView) bindings[9]

                , (View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears only the root's plain tag. The keyed tag set on the next line lives in a separate
        // slot and is not affected.
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings through ViewDataBinding.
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
        // There are no expressions to apply. Clearing the flag makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
