/*
 * Binds a layout with a ConstraintLayout root and five views found by id, with no variables; they
 * include a FrameLayout, a PictureBar, an AutoStateInsetView and a VipSubscribeView. The root from
 * slot 0 goes to PictureVipBindingBase along with the other views rather than into a field of this
 * class. The constructor then clears the tag on the inherited rootLayout, registers itself on the
 * root and calls invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import com.calrinex.ui.widget.AutoStateInsetView;

public class SaveResultBinding extends PictureVipBindingBase {

    /**
     * Static id-to-slot table giving the five views slots 1 to 5.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(app.res.ids.ViewIds.fl_content, 1);
        viewIds.put(app.res.ids.ViewIds.tv_save_now, 2);
        viewIds.put(app.res.ids.ViewIds.v_status_bar, 3);
        viewIds.put(app.res.ids.ViewIds.pc_bar, 4);
        viewIds.put(app.res.ids.ViewIds.vip_sub_view, 5);
    }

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

    public SaveResultBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Six slots: the root at 0, and fl_content, tv_save_now, v_status_bar, pc_bar and
        // vip_sub_view at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private SaveResultBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The root ConstraintLayout from slot 0 goes in as the second argument, between fl_content
        // and pc_bar. The rest follow alphabetical id order: pc_bar, tv_save_now, v_status_bar,
        // vip_sub_view.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1] // fl_content
                , (ConstraintLayout) bindings[0]
                , (PictureBar) bindings[4] // pc_bar
                , (TextView) bindings[2] // tv_save_now
                , (AutoStateInsetView) bindings[3] // v_status_bar
                , (VipSubscribeView) bindings[5] // vip_sub_view
        );
        // Runs after the superclass constructor returns, because it reads the inherited rootLayout
        // field.
        rootLayout.setTag(null);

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
