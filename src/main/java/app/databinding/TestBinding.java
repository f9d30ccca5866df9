/*
 * Binds a layout whose root and twelve id-tagged views are looked up once, with no variables. The
 * public constructor has mapBindings fill a thirteen-slot array keyed by VIEW_ID_MAP. The private
 * constructor casts the slots and passes them to TestBindingBase, which stores the root as
 * frameLayout. dirtyFlags is guarded by the instance lock: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

import app.res.ids.ViewIds;

public class TestBinding extends TestBindingBase {
    /**
     * The ids take slots 1 to 12, and slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.ll_top, 1);
        VIEW_ID_MAP.put(ViewIds.iv_explore_icon, 2);
        VIEW_ID_MAP.put(ViewIds.tv_interesting_title, 3);
        VIEW_ID_MAP.put(ViewIds.tv_test_count, 4);
        VIEW_ID_MAP.put(ViewIds.tv_test_duration, 5);
        VIEW_ID_MAP.put(ViewIds.v_divider, 6);
        VIEW_ID_MAP.put(ViewIds.tv_test_intro_title, 7);
        VIEW_ID_MAP.put(ViewIds.tv_test_intro, 8);
        VIEW_ID_MAP.put(ViewIds.v_place, 9);
        VIEW_ID_MAP.put(ViewIds.tv_start_test, 10);
        VIEW_ID_MAP.put(ViewIds.status_bar, 11);
        VIEW_ID_MAP.put(ViewIds.p_bar, 12);
    }

    /**
     * Starts with every bit set; invalidateAll() in the constructor then makes it 1. Both values
     * make hasPendingBindings() return true.
     */
    public long dirtyFlags = -1;

    /**
     * Instantiates the binding on the given root view.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve mapped ids plus the root slot, so every value in VIEW_ID_MAP must be
        // below 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }

    // Views found under the root; index 0 is the layout root.
    private TestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order. Slot 0 goes in first as the FrameLayout root,
        // and p_bar, mapped to 12, goes in fourth as the PictureBar.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0],
                (ImageView) bindings[2],
                (LinearLayout) bindings[1],
                (PictureBar) bindings[12], (AutoStateInsetView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[7],
                (View) bindings[6]
                , (View) bindings[9]);
        // frameLayout is read only after super() has stored bindings[0] in it.
        this.frameLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns whether any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
