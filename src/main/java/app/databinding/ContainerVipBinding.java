/*
 * Binds a layout with a LinearLayout root, a FrameLayout container and a VipSubscribeView.
 * mapBindings fills a three-slot array from sViewsWithIds, the private constructor casts slots 1
 * and 2 into ContainerVipBindingBase, and the root in slot 0 is kept here. There are no variables,
 * so the binding only tracks a dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

import com.dn.picture.ui.vip.widget.VipSubscribeView;

public class ContainerVipBinding extends ContainerVipBindingBase {

    /**
     * Two mapped ids take slots 1 and 2, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.container, 1);
        sViewsWithIds.put(ViewIds.vip_sub_view, 2);
    }

    public final LinearLayout rootLayout;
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

    public ContainerVipBinding(DataBindingComponent bindingComponent, View rootView) {
        // The count is 3: the two mapped ids plus the root slot.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    private ContainerVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 1 goes first and the subscribe view from slot 2 goes second,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, 0,

                (FrameLayout) bindings[1]

                , (VipSubscribeView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. The keyed data binding tag set next occupies a separate
        // slot.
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
            // There are no expressions to apply; this clears the pending state.
            mDirtyFlags = 0;
        }
    }

}
