/*
 * Binds the explore layout, which has no variables, to its views. The public constructor collects
 * ten views with mapBindings, and the private one passes them to MainExploreBinding. The root
 * CoordinatorLayout in slot 0 becomes the inherited coordinatorLayout field instead of a field of
 * this class. mDirtyFlags is the only state: invalidateAll sets it to 1, executeBindings clears it
 * to 0, and hasPendingBindings reports it as nonzero, each inside the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.to.aboomy.pager2banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.res.ids.ViewIds;

public class ExploreBinding extends MainExploreBinding {
    public long mDirtyFlags = -1L;

    /**
     * Each view id maps to its index in the bindings array; index 0 is kept for the root, so the
     * nine ids take 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.app_bar, 1);
        sViewsWithIds.put(ViewIds.ab_banner, 2);
        sViewsWithIds.put(ViewIds.tool_bar, 3);
        sViewsWithIds.put(ViewIds.fake_bar, 4);
        sViewsWithIds.put(ViewIds.tv_bar_explore, 5);
        sViewsWithIds.put(ViewIds.iv_member, 6);
        sViewsWithIds.put(ViewIds.magic_indicator, 7);
        sViewsWithIds.put(ViewIds.scroll_explore, 8);
        sViewsWithIds.put(ViewIds.vp_explore, 9);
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

    public ExploreBinding(DataBindingComponent bindingComponent, View root) {
        // Size 10 is the root slot plus the nine ids; vp_explore at index 9 needs the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ExploreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches MainExploreBinding's parameters: ab_banner from slot 2 comes first as
        // the Banner, and app_bar from slot 1 comes second, so swapping indices would place views
        // in the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0, (Banner) bindings[2], (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (View) bindings[4], (ImageView) bindings[6], (MagicIndicator) bindings[7], (NestedScrollView) bindings[8], (Toolbar) bindings[3], (TextView) bindings[5], (ViewPager2) bindings[9]);
        // The root is reached through the inherited field, since this class keeps no separate
        // reference to slot 0.
        coordinatorLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock as the writes, because a plain long write is
            // not guaranteed atomic in Java.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
