/*
 * Builds the feedback page binding. mapBindings fills a five-slot array with the ConstraintLayout
 * root at slot 0 and four views from sViewsWithIds. The private constructor casts them for
 * PictureBarExtBaseBinding and keeps the root here, and invalidateAll schedules a pass. There are
 * no variables, so executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.calrinex.ui.widget.AutoStateInsetView;
import com.dn.common.widget.PictureBar;

import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

/**
 * Binding of the WeChat feedback page (fragment_feedback_wechat).
 */
public class TitleBarBinding extends PictureBarExtBaseBinding {
    /**
     * Slots run 1 to 4 in table order, and the count 5 given to mapBindings covers them plus the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.status_bar, 1);
        sViewsWithIds.put(ViewIds.pc_bar, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.tv_wechat, 4);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor, not the table. Slot 2 (pc_bar) goes first as the
        // PictureBar, then slots 3 and 4 (tv_title, tv_wechat) as TextViews, and slot 1
        // (status_bar) goes last as the AutoStateInsetView.
        super(bindingComponent, root, 0, (PictureBar) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (AutoStateInsetView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
