/*
 * Binds a layout with a LinearLayout root and seven views found by id, with no variables. Seven
 * view ids map to slots 1 to 7, and mapBindings returns an eight-slot array. The private
 * constructor passes seven views to PayChannelBaseBinding, keeps the root, registers itself on it
 * and marks everything pending. Rebinding only moves mDirtyFlags between 1 and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.res.ids.ViewIds;

public class PayChannelBinding extends PayChannelBaseBinding {

    /**
     * Static id-to-slot table, built once per class load and shared by every instance.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(ViewIds.ali_pay, 1);
        viewIds.put(ViewIds.ali_pay_sel, 2);
        viewIds.put(ViewIds.ali_pay_div, 3);
        viewIds.put(ViewIds.wx_pay, 4);
        viewIds.put(ViewIds.wx_pay_sel, 5);
        viewIds.put(ViewIds.wx_pay_div, 6);
        viewIds.put(ViewIds.cancel, 7);
    }

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PayChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private PayChannelBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, not slot order. For example,
        // ali_pay_div is slot 3 but is passed second, before ali_pay_sel at slot 2.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1] // ali_pay
                , (View) bindings[3] // ali_pay_div
                , (AppCompatImageView) bindings[2] // ali_pay_sel
                , (AppCompatTextView) bindings[7] // cancel
                , (LinearLayout) bindings[4] // wx_pay
                , (View) bindings[6] // wx_pay_div
                , (AppCompatImageView) bindings[5] // wx_pay_sel
        );
        // The root comes from slot 0 and must be a LinearLayout, or this cast throws.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears every pending bit under the same lock that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }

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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
