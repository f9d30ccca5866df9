/*
 * Binds the interest card layout, which has no variables, to its views. mapBindings gathers four
 * views, and the private constructor passes them to InterestCardBaseBinding. The CardView root in
 * slot 0 becomes the inherited cardView field. The only state is mDirtyFlags, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class InterestCardBinding extends InterestCardBaseBinding {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.iv_bg, 1);
        sViewsWithIds.put(ViewIds.tv_interest_title, 2);
        sViewsWithIds.put(ViewIds.tv_interest_start_test, 3);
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

    public InterestCardBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 holds the root plus iv_bg at 1, tv_interest_title at 2 and tv_interest_start_test
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InterestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 because the base constructor takes the start-test text
        // before the title; both are TextView, so a swap here would compile and silently exchange
        // the two fields.
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the root's plain tag once its views are mapped.
        cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
