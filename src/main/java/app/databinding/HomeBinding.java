/*
 * Binds a layout with a CoordinatorLayout root that holds an app bar, a banner, a toolbar, a plain
 * View and two RecyclerViews, with no variables. A static table maps six view ids to slots 1 to 6,
 * and the public constructor passes it to mapBindings. The private constructor casts each slot
 * into a HomeBaseBinding field. invalidateAll() then sets the dirty flag to 1 and requests a
 * rebind, which executeBindings() answers by clearing the flag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.to.aboomy.pager2banner.Banner;

public class HomeBinding extends HomeBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; it is built once when the class loads
     * and shared by every instance.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(ViewIds.app_bar, 1);
        viewIds.put(ViewIds.ab_banner, 2);
        viewIds.put(ViewIds.rv_picture, 3);
        viewIds.put(ViewIds.tool_bar, 4);
        viewIds.put(ViewIds.fake_bar, 5);
        viewIds.put(ViewIds.rv_home, 6);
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

    public HomeBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Seven slots: index 0 is the root and indices 1 to 6 come from viewIds. A listed id that
        // the inflated layout lacks leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private HomeBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot numbers do not follow argument order; for example rv_home is slot 6 but becomes
        // homeList, and rv_picture, slot 3, becomes pictureList. A view of the wrong type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
                , (Banner) bindings[2]
                , (AppBarLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (View) bindings[5]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[4]
        );
        // Clears the tag the layout placed on the root, which mapBindings has already used to put
        // the root in slot 0.
        coordinatorLayout.setTag(null);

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
            // While this returns false, the library's executePendingBindings() skips
            // executeBindings().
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
