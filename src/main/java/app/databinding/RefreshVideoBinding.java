/*
 * Binds a list layout with a LinearLayout root holding a SmartRefreshLayout and a RecyclerView.
 * mapBindings fills a three-slot array from sViewsWithIds, the private constructor casts slots 2
 * and 1 into ListBindingBase, and the root in slot 0 is kept here. There are no variables, so the
 * binding tracks only a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshVideoBinding extends ListBindingBase {

    /**
     * The refresh layout takes slot 1, the list takes slot 2, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.sm_refresh, 1);
        sViewsWithIds.put(ViewIds.rv_video, 2);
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

    public RefreshVideoBinding(DataBindingComponent bindingComponent, View rootView) {
        // The count is 3: the two mapped ids plus root slot 0.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    private RefreshVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 2 goes before the refresh layout from slot 1, matching
        // ListBindingBase's parameter order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]

                , (SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. The keyed data binding tag set next is stored separately.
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
            mDirtyFlags = 0;
        }
    }

}
