/*
 * Binds a remove-image layout. mapBindings fills a five-slot array, and the private constructor
 * hands every slot, including the root at 0, to RemoveImageBaseBinding, which stores the root as
 * rootLayout. The constructor then clears the root's tag, attaches itself with setRootTag and
 * calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class RemoveImageBinding extends RemoveImageBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // v_bg, tv_remove_image, cancel_button and confirm_button take slots 1 to 4, so the array
        // size passed to mapBindings is 5.
        sViewsWithIds.put(ViewIds.v_bg, 1);
        sViewsWithIds.put(ViewIds.tv_remove_image, 2);
        sViewsWithIds.put(ViewIds.cancel_button, 3);
        sViewsWithIds.put(ViewIds.confirm_button, 4);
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

    public RemoveImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RemoveImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the base constructor: cancel from slot 3, root from slot 0, confirm
        // from slot 4, text from slot 2, background from slot 1.
        super(bindingComponent, root, 0
              ,(AppCompatTextView) bindings[3]
            ,(ConstraintLayout) bindings[0]
            ,(AppCompatTextView) bindings[4]
            ,(AppCompatTextView) bindings[2]
            ,(View) bindings[1]
        );
        // rootLayout is already assigned by the super call, so it can be used here without a field
        // of this class's own.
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
