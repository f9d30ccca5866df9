/*
 * Binds the "mine" page, whose layout includes other layouts: one item_mine_vip binding and six
 * item_mine_layout bindings. The public constructor passes includedLayouts and indexByViewId to
 * mapBindings, which fills sixteen slots with views and with the bindings of the included layouts.
 * The private constructor hands the slots to MineBaseBinding, attaches each included binding with
 * setContainedBinding and then invalidates everything. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this binding first and then on all seven
 * included bindings in the same fixed order: vip, settings, collect, history, feedback, about,
 * help.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import com.calrinex.ui.widget.AutoStateInsetView;

public class MinePageBinding extends MineBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray indexByViewId;
    static {
        // Slot 1 holds one item_mine_vip include at slot 4. Slot 2 holds two item_mine_layout
        // includes at slots 5 and 6. Slot 3 holds four at slots 7 to 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(1, new String[]{"item_mine_vip"}, new int[]{4}, new int[]{LayoutIds.item_mine_vip});
        includedLayouts.setIncludes(2, new String[]{"item_mine_layout", "item_mine_layout"}, new int[]{5, 6}, new int[]{LayoutIds.item_mine_layout, LayoutIds.item_mine_layout});
        includedLayouts.setIncludes(3, new String[]{"item_mine_layout", "item_mine_layout", "item_mine_layout", "item_mine_layout"}, new int[]{7, 8, 9, 10}, new int[]{LayoutIds.item_mine_layout, LayoutIds.item_mine_layout, LayoutIds.item_mine_layout, LayoutIds.item_mine_layout});
        // Views found by id take slots 11 to 15, after the root slots 0 and 1, the containers 2
        // and 3, and the includes 4 to 10.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(ViewIds.iv_mine_head, 11);
        indexByViewId.put(ViewIds.mine_status_bar, 12);
        indexByViewId.put(ViewIds.tv_mine, 13);
        indexByViewId.put(ViewIds.fl_ad_contain, 14);
        indexByViewId.put(ViewIds.tx_user_id, 15);
    }

    public final NestedScrollView scrollView;
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x80.
     */
    public long dirtyFlags = -1L;

    /**
     * Ignores the id and the value and always reports true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Always returns false, so no field change triggers a rebind here.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MinePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, indexByViewId));
    }

    private MinePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 7. Slot mapping: aboutItem 9, collectItem 6, orderLayout 2,
        // walletLayout 3, feedbackItem 8, helpItem 10, historyItem 7, vipItem 4, settingsItem 5.
        // So orderLayout holds the settings and collect items, and walletLayout holds history,
        // feedback, about and help.
        super(bindingComponent, root, 7, (FrameLayout) bindings[14],
                (ImageView) bindings[11],
                (IconContentBaseBinding) bindings[9],
                (IconContentBaseBinding) bindings[6],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (IconContentBaseBinding) bindings[8],
                (IconContentBaseBinding) bindings[10],
                (IconContentBaseBinding) bindings[7],
                (VipBaseBinding) bindings[4],
                (IconContentBaseBinding) bindings[5],
                (AutoStateInsetView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[15]);

        // setContainedBinding makes each included binding route its rebind requests through this
        // page binding.
        if (this.aboutItem != null) {
            setContainedBinding(this.aboutItem);
        }
        if (this.collectItem != null) {
            setContainedBinding(this.collectItem);
        }
        this.orderLayout.setTag(null);
        this.walletLayout.setTag(null);
        if (this.feedbackItem != null) {
            setContainedBinding(this.feedbackItem);
        }
        if (this.helpItem != null) {
            setContainedBinding(this.helpItem);
        }
        if (this.historyItem != null) {
            setContainedBinding(this.historyItem);
        }
        if (this.vipItem != null) {
            setContainedBinding(this.vipItem);
        }
        if (this.settingsItem != null) {
            setContainedBinding(this.settingsItem);
        }

        // Slot 0 is the NestedScrollView root and slot 1 is the ConstraintLayout inside it.
        // Clearing their tags removes the markers that mapBindings read.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true; here only bit 7 is set.
            dirtyFlags = 0x80L;
        }
        // Each included binding is dereferenced without a null check, so all seven must be present
        // when the constructor's final call reaches this point.
        this.vipItem.invalidateAll();
        this.settingsItem.invalidateAll();
        this.collectItem.invalidateAll();
        this.historyItem.invalidateAll();
        this.feedbackItem.invalidateAll();
        this.aboutItem.invalidateAll();
        this.helpItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each included binding in order. It returns
        // at the first one that has pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (vipItem.hasPendingBindings()) {
            return true;
        }
        if (settingsItem.hasPendingBindings()) {
            return true;
        }
        if (collectItem.hasPendingBindings()) {
            return true;
        }
        if (historyItem.hasPendingBindings()) {
            return true;
        }
        if (feedbackItem.hasPendingBindings()) {
            return true;
        }
        if (aboutItem.hasPendingBindings()) {
            return true;
        }
        if (helpItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // After clearing its own flags, this runs the pending bindings of each included binding
        // through executeBindingsOn.
        executeBindingsOn(vipItem);
        executeBindingsOn(settingsItem);
        executeBindingsOn(collectItem);
        executeBindingsOn(historyItem);
        executeBindingsOn(feedbackItem);
        executeBindingsOn(aboutItem);
        executeBindingsOn(helpItem);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all seven included bindings so they follow the page's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.vipItem.setLifecycleOwner(lifecycleOwner);
        this.settingsItem.setLifecycleOwner(lifecycleOwner);
        this.collectItem.setLifecycleOwner(lifecycleOwner);
        this.historyItem.setLifecycleOwner(lifecycleOwner);
        this.feedbackItem.setLifecycleOwner(lifecycleOwner);
        this.aboutItem.setLifecycleOwner(lifecycleOwner);
        this.helpItem.setLifecycleOwner(lifecycleOwner);
    }

}
