/*
 * Binds a list item whose root is a CardView holding an ImageView and a LinearLayout. mapBindings
 * fills a three-slot array, slots 1 and 2 go to ListCameraBaseBinding, and slot 0 becomes
 * cardView. invalidateAll then marks a rebind as due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class ListCameraBinding extends ListCameraBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final CardView cardView;

    static {
        // iv_list is slot 1 and ln_camera is slot 2, matching the ImageView and LinearLayout casts
        // in the private constructor.
        sViewsWithIds.put(ViewIds.iv_list, 1);
        sViewsWithIds.put(ViewIds.ln_camera, 2);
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

    public ListCameraBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ImageView) bindings[1]
            ,(LinearLayout) bindings[2]
        );
        this.cardView = (CardView) bindings[0];
        // Clears the inflation tag on the card before setRootTag attaches this binding to the root
        // view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Shares the lock with invalidateAll and hasPendingBindings, so each read or write of
        // mDirtyFlags runs atomically with respect to the others.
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
