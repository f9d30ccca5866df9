/*
 * Binds a confirm-dialog layout. The public constructor walks the inflated view tree with
 * mapBindings into a four-slot array, and the private constructor hands the mapped views to
 * ConfirmDialogBaseBinding and marks the binding dirty. The layout has no variables or
 * observables, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class ConfirmDialogBinding extends ConfirmDialogBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root layout:
     * title, cancel_button and confirm_button land at 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.cancel_button, 2);
        sViewsWithIds.put(ViewIds.confirm_button, 3);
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

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 is one more than the largest slot in sViewsWithIds (3), since slot numbers index
        // this array directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: cancel from slot 2,
        // confirm from slot 3, title from slot 1.
        super(bindingComponent, root, 0
              ,(AppCompatTextView) bindings[2]
            ,(AppCompatTextView) bindings[3]
            ,(AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
