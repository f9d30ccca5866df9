/*
 * Binds a layout with a ConstraintLayout root and thirteen views found by id, with no variables;
 * among them are a PictureBar, an AutoStateInsetView, a NestedScrollView and a VipSubscribeView.
 * viewIds gives those ids slots 1 to 13, and mapBindings fills a fourteen-slot array. The private
 * constructor passes the thirteen views to PicturePreviewBindingBase, keeps the root as
 * mboundView0, registers itself on the root and calls invalidateAll(). From then on,
 * invalidateAll() sets mDirtyFlags to 1 and executeBindings() sets it to 0, both under this
 * object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import com.calrinex.ui.widget.AutoStateInsetView;

public class ResultPageBinding extends PicturePreviewBindingBase {

    /**
     * Static id-to-slot table for the thirteen views, built once and shared by every instance.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(app.res.ids.ViewIds.v_head_place, 1);
        viewIds.put(app.res.ids.ViewIds.cl_root, 2);
        viewIds.put(app.res.ids.ViewIds.iv_result_head, 3);
        viewIds.put(app.res.ids.ViewIds.v_place, 4);
        viewIds.put(app.res.ids.ViewIds.v_result_bg, 5);
        viewIds.put(app.res.ids.ViewIds.tv_result_revealed, 6);
        viewIds.put(app.res.ids.ViewIds.status_bar, 7);
        viewIds.put(app.res.ids.ViewIds.p_bar, 8);
        viewIds.put(app.res.ids.ViewIds.v_result_bottom, 9);
        viewIds.put(app.res.ids.ViewIds.tv_known, 10);
        viewIds.put(app.res.ids.ViewIds.nest_scroll, 11);
        viewIds.put(app.res.ids.ViewIds.tv_scroll_content, 12);
        viewIds.put(app.res.ids.ViewIds.vip_sub_view, 13);
    }

    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work from construction until executeBindings()
     * clears it.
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

    public ResultPageBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Fourteen slots: 0 is the root, and 1 to 13 are the ids from viewIds. A listed id that
        // the inflated layout lacks leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private ResultPageBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Arguments follow the alphabetical order of the view ids, not slot order: cl_root from
        // slot 2 comes first and vip_sub_view from slot 13 last. The four plain View and three
        // TextView arguments swap silently if they are passed in the wrong order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2] // cl_root
                , (ImageView) bindings[3] // iv_result_head
                , (NestedScrollView) bindings[11] // nest_scroll
                , (PictureBar) bindings[8] // p_bar
                , (AutoStateInsetView) bindings[7] // status_bar
                , (TextView) bindings[10] // tv_known
                , (TextView) bindings[6] // tv_result_revealed
                , (TextView) bindings[12] // tv_scroll_content
                , (View) bindings[1]  // v_head_place
                , (View) bindings[4]  // v_place
                , (View) bindings[5]  // v_result_bg
                , (View) bindings[9]  // v_result_bottom
                , (VipSubscribeView) bindings[13] // vip_sub_view
        );
        // Slot 0 holds the root, which must be a ConstraintLayout; cl_root in slot 2 is a separate
        // ConstraintLayout.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the fields given to the base class and the root's binding tag are in
        // place before a rebind is requested.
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
