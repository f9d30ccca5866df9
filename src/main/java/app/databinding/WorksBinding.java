/*
 * Binds a layout with a ConstraintLayout root that holds an AutoStateInsetView, a PictureBar, a
 * MagicIndicator and a ViewPager2, with no variables. viewIds maps four ids to slots 1 to 4, and
 * mapBindings returns five slots. The private constructor passes four views to WorksBaseBinding,
 * keeps the root, registers itself on it and calls invalidateAll(). After that, executeBindings()
 * only resets mDirtyFlags to 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ids.ViewIds;

import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WorksBinding extends WorksBaseBinding {

    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(ViewIds.v_status_bar, 1);
        viewIds.put(ViewIds.pc_bar, 2);
        viewIds.put(ViewIds.magic_indicator, 3);
        viewIds.put(ViewIds.vp_works, 4);
    }

    public final ConstraintLayout mboundView0;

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

    public WorksBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Five slots: the root at 0, then v_status_bar, pc_bar, magic_indicator and vp_works at 1
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private WorksBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order matches WorksBaseBinding's parameters, not the slots: magic_indicator (slot 3)
        // comes first and vp_works (slot 4) last.
        super(bindingComponent, root, 0
                , (MagicIndicator) bindings[3] // indicator
                , (PictureBar) bindings[2] // picBar
                , (AutoStateInsetView) bindings[1]
                , (ViewPager2) bindings[4] // worksPager
        );
        // Slot 0 is the root and must be a ConstraintLayout, or this cast throws.
        mboundView0 = (ConstraintLayout) bindings[0];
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
