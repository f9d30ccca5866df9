/*
 * Binds the sign page: a ConstraintLayout root with five text views and three buttons, and no data
 * variables. mapBindings fills nine slots, the root at 0 and the ids in indexByViewId at 1 to 8.
 * The private constructor reorders them into SignBaseBinding's parameter order. The binding keeps
 * only dirtyFlags: invalidateAll sets it and asks for a rebind, hasPendingBindings tests it, and
 * executeBindings zeroes it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class SignPageBinding extends SignBaseBinding {

    /**
     * tv_today_count and tv_today_money also appear in EarningsPageBinding. The slot numbers are
     * local to each binding, and here they run from 1 to 8.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(ViewIds.tv_is_sign, 1);
        indexByViewId.put(ViewIds.tv_today_count, 2);
        indexByViewId.put(ViewIds.tv_today_sign_money, 3);
        indexByViewId.put(ViewIds.tv_today_money, 4);
        indexByViewId.put(ViewIds.tv_ad_money, 5);
        indexByViewId.put(ViewIds.bt_withdrawal, 6);
        indexByViewId.put(ViewIds.bt_sign, 7);
        indexByViewId.put(ViewIds.bt_pay, 8);
    }
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Returns true for any id and value and stores nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered, since the count passed up is 0, so this is always
     * false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SignPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, indexByViewId));
    }

    private SignPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: bt_pay (8), bt_sign (7), bt_withdrawal (6), then tv_ad_money (5), tv_is_sign (1),
        // tv_today_count (2), tv_today_money (4), tv_today_sign_money (3). The buttons share one
        // type and the text views another, so a swap within either group still compiles.
        super(bindingComponent, root, 0, (Button) bindings[8], (Button) bindings[7], (Button) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the framework find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll writes and reads of dirtyFlags use this object's monitor, and
        // requestRebind runs after the lock is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
