/*
 * Binds a layout with a ConstraintLayout root and six views found by id, with no variables. The
 * static viewIds table gives those views slots 1 to 6, and mapBindings fills a seven-slot array.
 * The private constructor hands six views to PayBaseBinding, keeps the root, tags it with this
 * binding and calls invalidateAll(). The only binding state is mDirtyFlags, guarded by this
 * object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ids.ViewIds;

public class PayBinding extends PayBaseBinding {

    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(ViewIds.pay_way, 1);
        viewIds.put(ViewIds.pay_icon, 2);
        viewIds.put(ViewIds.pay_platform, 3);
        viewIds.put(ViewIds.pay_more, 4);
        viewIds.put(ViewIds.confirm_button, 5);
        viewIds.put(ViewIds.tx_agreement, 6);
    }

    public final ConstraintLayout mboundView0;
    /**
     * Begins at -1 with every bit set; the constructor's invalidateAll() then sets it to 1.
     */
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

    public PayBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Seven slots: the root at 0, then pay_way through tx_agreement at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private PayBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids rather than slot order. For
        // example, confirm_button from slot 5 goes first and tx_agreement from slot 6 goes last,
        // matching PayBaseBinding's parameter list.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5] // confirm_button
                , (AppCompatImageView) bindings[2] // pay_icon
                , (AppCompatImageView) bindings[4] // pay_more
                , (AppCompatTextView) bindings[3] // pay_platform
                , (LinearLayout) bindings[1] // pay_way
                , (AppCompatTextView) bindings[6] // tx_agreement
        );
        // Slot 0 holds the root, so the layout root must be a ConstraintLayout or this cast
        // throws.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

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

    /**
     * Sets the flags to exactly 1, dropping any other pending bits, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
