/*
 * Binds a layout with no variables that has a top image and three WelfareItemView rows inside a
 * NestedScrollView root. mapBindings fills a five-slot array; the private constructor passes slots
 * 1 to 4 to WelfareBaseBinding and keeps the root in mboundView0. mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, always inside
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.ui.welfare.weight.WelfareItemView;

import app.res.ids.ViewIds;

public class WelfareBinding extends WelfareBaseBinding {
    public final NestedScrollView mboundView0;
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.iv_top, 1);
        sViewsWithIds.put(ViewIds.item_meituan, 2);
        sViewsWithIds.put(ViewIds.item_elme, 3);
        sViewsWithIds.put(ViewIds.item_didi, 4);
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

    public WelfareBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 is slot 0 for the root plus iv_top at 1 and the three item ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WelfareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse, 4, 3, 2 and then 1, to match the base parameters. The three
        // item views share one type, so a wrong order compiles and swaps rows without error.
        super(bindingComponent, root, 0, (WelfareItemView) bindings[4], (WelfareItemView) bindings[3], (WelfareItemView) bindings[2], (AppCompatImageView) bindings[1]);
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each binding starts with one pending rebind, which executeBindings clears without
        // changing any view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock that guards the writes, since a plain long write is not
            // guaranteed atomic in Java.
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
