/*
 * Builds the work-item binding. mapBindings fills a five-slot array with the FrameLayout root at
 * slot 0 and four image views found through sViewsWithIds. The private constructor passes them to
 * LikeVipBaseBinding before tagging the root. No variables exist, so executeBindings only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

/**
 * Binding of one work in the works and liked lists (item_works_layout).
 */
public class LikeVipBinding extends LikeVipBaseBinding {
    /**
     * Id-to-slot table. Slots 1 to 4 sit below the count 5 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.iv_video, 1);
        sViewsWithIds.put(ViewIds.iv_like, 2);
        sViewsWithIds.put(ViewIds.iv_photo, 3);
        sViewsWithIds.put(ViewIds.vip_icon, 4);
    }
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LikeVipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LikeVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the table: iv_like is slot 2 and goes first as ivLike,
        // and iv_video is slot 1 and goes second. Slots 3 and 4 follow as ivPhoto and vipIcon.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4]);
        rootLayout = (FrameLayout) bindings[0];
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
