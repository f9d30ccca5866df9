/*
 * Binds a test list screen with nine identified views plus a ConstraintLayout root. mapBindings
 * fills a ten-slot array from sViewsWithIds, and the private constructor casts all ten slots,
 * including the root, into TestListBindingBase. The root is then read back as the inherited
 * rootLayout. With no layout variables, the binding keeps just a dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads, each under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;

import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public class TestListBinding extends TestListBindingBase {

    /**
     * Slots 1 to 9 in the order listed. Slot 0 is the root, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.status_bar, 1);
        sViewsWithIds.put(ViewIds.p_bar, 2);
        sViewsWithIds.put(ViewIds.v_content, 3);
        sViewsWithIds.put(ViewIds.group_last, 4);
        sViewsWithIds.put(ViewIds.iv_last, 5);
        sViewsWithIds.put(ViewIds.tv_test_last, 6);
        sViewsWithIds.put(ViewIds.tv_test_cur_no, 7);
        sViewsWithIds.put(ViewIds.tv_test_title, 8);
        sViewsWithIds.put(ViewIds.rv_test_item, 9);
    }

    /**
     * Nonzero means a rebind is pending. The initial -1 becomes 1 when the constructor calls
     * invalidateAll.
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

    public TestListBinding(DataBindingComponent bindingComponent, View rootView) {
        // The count is 10: nine mapped ids plus root slot 0.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, null, sViewsWithIds));
    }

    private TestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes first. The three TextViews follow in the order cur_no (slot
        // 7), last (slot 6), title (slot 8), so swapping any two of them would compile but bind
        // the wrong views.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[4]
                , (ImageView) bindings[5]
                , (PictureBar) bindings[2]
                , (RecyclerView) bindings[9]
                , (AutoStateInsetView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (View) bindings[3]
        );
        // rootLayout is inherited from TestListBindingBase and is dereferenced here, so it must
        // already be set when the base constructor returns.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under the data binding key, separate from the plain
        // tag cleared above.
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
            // There is nothing to bind; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

}
