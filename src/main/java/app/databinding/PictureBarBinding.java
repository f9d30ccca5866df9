/*
 * Binds a layout with a ConstraintLayout root, a status-bar inset view, a PictureBar and a title
 * TextView. mapBindings fills a four-slot array, and the private constructor hands slots 2, 3 and
 * 1 to PictureBarBaseBinding in that class's parameter order. invalidateAll then schedules the
 * first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;
import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public class PictureBarBinding extends PictureBarBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // v_status_bar, pc_bar and tv_title take slots 1, 2 and 3, with slot 0 left for the root.
        sViewsWithIds.put(ViewIds.v_status_bar, 1);
        sViewsWithIds.put(ViewIds.pc_bar, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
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

    public PictureBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PictureBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: PictureBar from slot 2,
        // TextView from slot 3, AutoStateInsetView from slot 1. Each cast must agree with the view
        // type at that id.
        super(bindingComponent, root, 0
            ,(PictureBar) bindings[2]
            ,(TextView) bindings[3]
            ,(AutoStateInsetView) bindings[1]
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
        // Setting exactly 1 marks the single dirty bit, and executeBindings later resets it to 0.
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
