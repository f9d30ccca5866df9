/*
 * Binds a share-card layout with a ConstraintLayout root. mapBindings fills a ten-slot array from
 * nine mapped ids plus the root, and the private constructor hands slots 1 to 9 to
 * ShareCardBaseBinding in its parameter order and keeps slot 0 as rootLayout. It then calls
 * invalidateAll to mark the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class ShareCardBinding extends ShareCardBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Nine ids take slots 1 to 9. Adding an id means a new slot number, a larger array size in
        // the constructor and a matching cast.
        sViewsWithIds.put(ViewIds.ic_bg, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.tv_content, 3);
        sViewsWithIds.put(ViewIds.iv_content, 4);
        sViewsWithIds.put(ViewIds.iv_content_small, 5);
        sViewsWithIds.put(ViewIds.iv_red, 6);
        sViewsWithIds.put(ViewIds.iv_logo, 7);
        sViewsWithIds.put(ViewIds.tv_logo, 8);
        sViewsWithIds.put(ViewIds.tv_get, 9);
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

    public ShareCardBinding(DataBindingComponent bindingComponent, View root) {
        // Size 10 equals the highest slot, 9, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is background 1, content 4, small content 5, logo icon 7, red icon 6, content text
        // 3, get text 9, logo text 8, title 2, following the base constructor rather than slot
        // order.
        super(bindingComponent, root, 0
            ,(AppCompatImageView) bindings[1]
            ,(ImageView) bindings[4]
            ,(ImageView) bindings[5]
            ,(AppCompatImageView) bindings[7]
            ,(AppCompatImageView) bindings[6]
            ,(TextView) bindings[3]
            ,(TextView) bindings[9]
            ,(TextView) bindings[8]
            ,(TextView) bindings[2]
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
