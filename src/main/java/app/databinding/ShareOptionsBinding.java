/*
 * Binds a share-options layout with a ConstraintLayout root, a status-bar view, a PictureBar, two
 * TextViews and four LinearLayout rows for chat, pay, email and wechat. mapBindings fills a
 * nine-slot array, and the private constructor passes slots 1 to 8 to MenuBaseBinding and keeps
 * slot 0 as rootLayout. invalidateAll then marks the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;
import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public class ShareOptionsBinding extends MenuBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Eight ids take slots 1 to 8, so the array size passed to mapBindings is 9.
        sViewsWithIds.put(ViewIds.v_status_bar, 1);
        sViewsWithIds.put(ViewIds.pc_bar, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.tv_describe, 4);
        sViewsWithIds.put(ViewIds.ln_chat, 5);
        sViewsWithIds.put(ViewIds.ln_pay, 6);
        sViewsWithIds.put(ViewIds.ln_email, 7);
        sViewsWithIds.put(ViewIds.ln_wechat, 8);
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

    public ShareOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ShareOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four rows go in as slots 5, 7, 6 and 8 (chat, email, pay, wechat), then PictureBar
        // from 2, tv_describe from 4, tv_title from 3 and the status-bar view from 1. This order
        // must match the MenuBaseBinding constructor.
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[5]
            ,(LinearLayout) bindings[7]
            ,(LinearLayout) bindings[6]
            ,(LinearLayout) bindings[8]
            ,(PictureBar) bindings[2]
            ,(TextView) bindings[4]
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
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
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
