package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.res.ids.ViewIds;

/**
 * Binds the channel picker. Slots 1 to 7 match the "bg" notes on PayChannelBaseBinding.
 */
public class PayChannelBinding extends PayChannelBaseBinding {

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

    public PayChannelBinding(g.m.d bindingComponent, View root) {
        // 8 slots: the root LinearLayout at 0 plus the seven ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 8, null, viewIds));
    }

    private PayChannelBinding(g.m.d bindingComponent,
                              View root, Object[] bindings) {
        // Base parameter order puts the divider (slot 3) before the selected icon (slot 2). The
        // casts alone will not catch an ali and wx swap.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1] // ali_pay
                , (View) bindings[3] // ali_pay_div
                , (AppCompatImageView) bindings[2] // ali_pay_sel
                , (AppCompatTextView) bindings[7] // cancel
                , (LinearLayout) bindings[4] // wx_pay
                , (View) bindings[6] // wx_pay_div
                , (AppCompatImageView) bindings[5] // wx_pay_sel
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        root.setTag(g.m.h.a.dataBinding, this);
        k();
    }

    /**
     * Clears every pending bit under the same lock that h() and k() use.
     */
    @Override
    public void d() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }

    }

    /**
     * True while any flag bit is set.
     */
    @Override
    public boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        y();
    }
}
