/*
 * Binds a save-progress layout with a ConstraintLayout root. mapBindings fills a seven-slot array
 * from six mapped ids plus the root, and the private constructor hands the slots to
 * SaveProgressBaseBinding in its parameter order. invalidateAll then schedules the first rebind.
 * No variables exist, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;
import com.airbnb.lottie.LottieAnimationView;

public class SaveProgressBinding extends SaveProgressBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Slots run 1 to 6 in this order; tv_cancel_save is last at 6 even though the base
        // constructor takes it second.
        sViewsWithIds.put(ViewIds.iv_progress, 1);
        sViewsWithIds.put(ViewIds.tv_cur_progress, 2);
        sViewsWithIds.put(ViewIds.tv_save_success, 3);
        sViewsWithIds.put(ViewIds.tv_saving_text, 4);
        sViewsWithIds.put(ViewIds.v_progress_line, 5);
        sViewsWithIds.put(ViewIds.tv_cancel_save, 6);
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

    public SaveProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 is the root slot plus six mapped ids, one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SaveProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: animation from slot 1, cancel text from 6, current progress from 2,
        // success from 3, saving from 4, progress line from 5.
        super(bindingComponent, root, 0
              ,(LottieAnimationView) bindings[1]
            ,(TextView) bindings[6]
            ,(TextView) bindings[2]
            ,(TextView) bindings[3]
            ,(TextView) bindings[4]
            ,(View) bindings[5]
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
