/*
 * Binds a page with a ConstraintLayout root, five text views, six buttons and a FrameLayout, and
 * no data variables. The public constructor has mapBindings collect thirteen views: slot 0 is the
 * root and slots 1 to 12 follow indexByViewId. The private constructor passes slots 1 to 12 to
 * ButtonBarBaseBinding in that class's parameter order, not in slot order. dirtyFlags is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. None of these methods
 * writes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class EarningsPageBinding extends ButtonBarBaseBinding {

    /**
     * Gives twelve ids the slots 1 to 12. Adding an id means raising the array size passed to
     * mapBindings, which is 13 now.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(ViewIds.tv_total_count, 1);
        indexByViewId.put(ViewIds.tv_total_money, 2);
        indexByViewId.put(ViewIds.tv_today_count, 3);
        indexByViewId.put(ViewIds.tv_today_money, 4);
        indexByViewId.put(ViewIds.tv_ad_money, 5);
        indexByViewId.put(ViewIds.bt_withdrawal, 6);
        indexByViewId.put(ViewIds.bt_splash, 7);
        indexByViewId.put(ViewIds.bt_video, 8);
        indexByViewId.put(ViewIds.bt_screen, 9);
        indexByViewId.put(ViewIds.bt_feed, 10);
        indexByViewId.put(ViewIds.bt_draw_feed, 11);
        indexByViewId.put(ViewIds.fl_ad_contain, 12);
    }
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Ignores the id and the value and always returns true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields exist, since the local field count is 0, so this always returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public EarningsPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, indexByViewId));
    }

    private EarningsPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is bt_draw_feed (11), bt_feed (10), bt_screen (9), bt_splash (7), bt_video
        // (8), bt_withdrawal (6), fl_ad_contain (12), then tv_ad_money (5), tv_today_count (3),
        // tv_today_money (4), tv_total_count (1) and tv_total_money (2). All six buttons share the
        // type Button, so a swapped index still compiles.
        super(bindingComponent, root, 0, (Button) bindings[11], (Button) bindings[10], (Button) bindings[9], (Button) bindings[7], (Button) bindings[8], (Button) bindings[6], (FrameLayout) bindings[12], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written under this object's monitor, while requestRebind is
        // called outside it.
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
