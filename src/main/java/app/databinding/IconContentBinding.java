/*
 * Builds a mine-page row binding. mapBindings fills a three-slot array with the root at slot 0 and
 * the ids in sViewsWithIds at their mapped slots, and the private constructor hands the cast views
 * to IconContentBaseBinding. No variables are declared, so a binding pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

/**
 * Binding of one mine-page row (item_mine_layout).
 */
public class IconContentBinding extends IconContentBaseBinding {
    /**
     * Maps a view id to its slot in the bindings array. Each slot must stay below the count of 3
     * given to mapBindings, since slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.iv_icon, 1);
        sViewsWithIds.put(ViewIds.tv_content, 2);
    }
    public long mDirtyFlags = -1L;

    public IconContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots trace from the table: tv_content is 2 and becomes contentText, iv_icon is 1 and
        // becomes iconImage, and slot 0 is the LinearLayout root.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0]);
        llRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
