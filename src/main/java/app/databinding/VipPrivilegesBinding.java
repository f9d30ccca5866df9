/*
 * Binds the VIP privileges item layout, which has fourteen id-mapped views and a ConstraintLayout
 * at slot 0, and no data variables. The public constructor asks mapBindings for fifteen slots. The
 * private constructor passes every slot to VipBaseBinding, which receives the ConstraintLayout as
 * well, so this class declares no root field of its own. dirtyFlags tracks pending work:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it. MinePageBinding
 * reaches this binding through its VipBaseBinding field and calls invalidateAll,
 * hasPendingBindings and executeBindings on it through ViewDataBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class VipPrivilegesBinding extends VipBaseBinding {

    /**
     * Fourteen ids take slots 1 to 14. With slot 0 for the ConstraintLayout that makes fifteen,
     * the size passed to mapBindings.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(ViewIds.iv_vip_head, 1);
        indexByViewId.put(ViewIds.iv_vip_bottom, 2);
        indexByViewId.put(ViewIds.iv_vip, 3);
        indexByViewId.put(ViewIds.tv_vip, 4);
        indexByViewId.put(ViewIds.tv_vip_desc, 5);
        indexByViewId.put(ViewIds.tv_vip_operation, 6);
        indexByViewId.put(ViewIds.ll_camera_effects, 7);
        indexByViewId.put(ViewIds.iv_camera_effects, 8);
        indexByViewId.put(ViewIds.ll_animated_video, 9);
        indexByViewId.put(ViewIds.iv_animated_video, 10);
        indexByViewId.put(ViewIds.ll_hd_quality, 11);
        indexByViewId.put(ViewIds.iv_hd_quality, 12);
        indexByViewId.put(ViewIds.ll_free_ad, 13);
        indexByViewId.put(ViewIds.iv_free_ad, 14);
    }
    /**
     * All bits are set until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Ignores the id and the value and always reports true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No local fields are observed, since the count passed up is 0, so this always returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public VipPrivilegesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, indexByViewId));
    }

    private VipPrivilegesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: ImageView slots 10, 8, 14, 12, 3, 2, 1; LinearLayout slots 9, 7, 13, 11; the
        // ConstraintLayout at 0; TextView slots 4, 5, 6. Seven arguments share the type ImageView
        // and four share LinearLayout, so a wrong index within a group compiles.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // vipLayout is inherited from VipBaseBinding. Clearing its tag removes the marker that
        // mapBindings read.
        this.vipLayout.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
