/*
 * Binds a payment screen layout with 27 identified views plus a root view. mapBindings fills a
 * 28-slot array indexed by sViewsWithIds, and the private constructor casts each slot into the
 * long argument list of CommodityPayBindingBase, which also receives the root as rootLayout. The
 * layout has no variables, so executeBindings only clears the dirty flag that invalidateAll sets.
 * hasPendingBindings reads that flag, and all three methods touch it only under this binding's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;

import com.github.mmin18.widget.RealtimeBlurView;

public class CommodityPayBinding extends CommodityPayBindingBase {

    /**
     * Slots run from 1 to 27. Slot 0 is reserved for the root view, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.lock_group, 1);
        sViewsWithIds.put(ViewIds.subscribe_group, 2);
        sViewsWithIds.put(ViewIds.space, 3);
        sViewsWithIds.put(ViewIds.bg1, 4);
        sViewsWithIds.put(ViewIds.bg2, 5);
        sViewsWithIds.put(ViewIds.blur, 6);
        sViewsWithIds.put(ViewIds.subscribe_bg, 7);
        sViewsWithIds.put(ViewIds.space2, 8);
        sViewsWithIds.put(ViewIds.horn, 9);
        sViewsWithIds.put(ViewIds.horn_txt_layout, 10);
        sViewsWithIds.put(ViewIds.horn_txt, 11);
        sViewsWithIds.put(ViewIds.lock_icon, 12);
        sViewsWithIds.put(ViewIds.lock_txt, 13);
        sViewsWithIds.put(ViewIds.commodity_layout, 14);
        sViewsWithIds.put(ViewIds.commodity_list, 15);
        sViewsWithIds.put(ViewIds.desc, 16);
        sViewsWithIds.put(ViewIds.ali_pay, 17);
        sViewsWithIds.put(ViewIds.iv_ali_pay_select, 18);
        sViewsWithIds.put(ViewIds.diver, 19);
        sViewsWithIds.put(ViewIds.wx_pay, 20);
        sViewsWithIds.put(ViewIds.iv_wx_pay_select, 21);
        sViewsWithIds.put(ViewIds.fl_pay, 22);
        sViewsWithIds.put(ViewIds.ln_confirm, 23);
        sViewsWithIds.put(ViewIds.confirm_button, 24);
        sViewsWithIds.put(ViewIds.fl_reward_video, 25);
        sViewsWithIds.put(ViewIds.reward_video_button, 26);
        sViewsWithIds.put(ViewIds.tx_agreement, 27);
    }

    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll replaces the initial -1
     * with 1.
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

    public CommodityPayBinding(DataBindingComponent bindingComponent, View rootView) {
        // The count is 28: 27 mapped ids plus root slot 0. Adding a view as slot 28 would require
        // raising this to 29.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 28, null, sViewsWithIds));
    }

    private CommodityPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // ali_pay is slot 17 but goes first as aliPayLayout, while the root in slot 0 goes
        // seventeenth as rootLayout. Swapping two same-typed slots, such as bindings[4] and
        // bindings[5], would still compile but would point bg1 and bg2 at each other's views.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[17]

                , (View) bindings[4]

                , (View) bindings[5]

                , (RealtimeBlurView) bindings[6]

                , (LinearLayout) bindings[14]

                , (RecyclerView) bindings[15]

                , (AppCompatTextView) bindings[24]

                , (AppCompatTextView) bindings[16]

                , (View) bindings[19]

                , (FrameLayout) bindings[22]

                , (FrameLayout) bindings[25]

                , (AppCompatImageView) bindings[9]

                , (AppCompatTextView) bindings[11]

                , (FrameLayout) bindings[10]

                , (AppCompatImageView) bindings[18]

                , (AppCompatImageView) bindings[21]

                , (ConstraintLayout) bindings[0]

                , (LinearLayoutCompat) bindings[23]

                , (Group) bindings[1]

                , (AppCompatImageView) bindings[12]

                , (AppCompatTextView) bindings[13]

                , (AppCompatTextView) bindings[26]

                , (Space) bindings[3]

                , (Space) bindings[8]

                , (View) bindings[7]

                , (Group) bindings[2]

                , (AppCompatTextView) bindings[27]

                , (LinearLayout) bindings[20]
        );
        // The base constructor sets rootLayout from bindings[0], so it is already assigned here.
        // This clears its plain tag without touching the keyed tag set on the next line.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under the data binding key, so a lookup by that
        // view finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing under the lock keeps this from interleaving with executeBindings resetting
            // the flag.
            mDirtyFlags = 1;
        }
        // Called outside the lock, after the flag is set, so the scheduled executeBindings sees
        // the pending state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind. Resetting the flag makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
