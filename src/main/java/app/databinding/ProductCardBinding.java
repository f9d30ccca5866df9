/*
 * Binds a layout with a ConstraintLayout root and ten views found by id, with no variables.
 * viewIds gives those ids slots 1 to 10, and mapBindings fills an eleven-slot array. The private
 * constructor passes ten views to ProductCardBaseBinding in alphabetical id order rather than slot
 * order. It then keeps the root, tags it with this binding and calls invalidateAll(). mDirtyFlags
 * is the only state: 1 means a rebind is pending and 0 means none.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ids.ViewIds;

public class ProductCardBinding extends ProductCardBaseBinding {

    /**
     * Maps each view id to its slot; for example, price maps to 10, so the price view lands in
     * bindings[10].
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(ViewIds.cover, 1);
        viewIds.put(ViewIds.ln_tag, 2);
        viewIds.put(ViewIds.iv_fire, 3);
        viewIds.put(ViewIds.tag, 4);
        viewIds.put(ViewIds.content, 5);
        viewIds.put(ViewIds.price_in_unit, 6);
        viewIds.put(ViewIds.price_unit, 7);
        viewIds.put(ViewIds.period_unit, 8);
        viewIds.put(ViewIds.origin_price, 9);
        viewIds.put(ViewIds.price, 10);
    }

    public final ConstraintLayout mboundView0;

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

    public ProductCardBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Eleven slots: index 0 is the root, and 1 to 10 are the ids listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private ProductCardBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Worked order: content (slot 5) is passed first, cover (slot 1) second, iv_fire (slot 3)
        // third and ln_tag (slot 2) fourth. The seven AppCompatTextView arguments can be swapped
        // without a compile error, so check each one against its slot.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5] // content
                , (View) bindings[1] // cover
                , (AppCompatImageView) bindings[3] // iv_fire
                , (LinearLayoutCompat) bindings[2]
                , (AppCompatTextView) bindings[9] // origin_price
                , (AppCompatTextView) bindings[8] // period_unit
                , (AppCompatTextView) bindings[10] // price
                , (AppCompatTextView) bindings[6] // price_in_unit
                , (AppCompatTextView) bindings[7] // price_unit
                , (AppCompatTextView) bindings[4] // tag

        );
        // Slot 0 is the layout root and must be a ConstraintLayout.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings() false, so later frames skip this method until
        // invalidateAll() runs again.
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
     * Resets the flags to 1 under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
