/*
 * Binds a layout whose LinearLayout root holds one mapped TextView. mapBindings fills a two-slot
 * array, and the private constructor passes slot 1 to TextBaseBinding and keeps slot 0 as
 * rootLayout. invalidateAll then schedules a rebind. With no variables, executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class DirNameBinding extends TextBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        // tv_dir_name goes to slot 1, because slot 0 is the root.
        sViewsWithIds.put(ViewIds.tv_dir_name, 1);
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

    public DirNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DirNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag left from inflation; setRootTag then stores this binding on the
        // root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
