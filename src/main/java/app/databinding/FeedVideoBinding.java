/*
 * Binds a feed screen with a NestedScrollView root and 13 identified views, including a player
 * view, a Lottie animation and scrolling text views. mapBindings fills a 14-slot array from
 * sViewsWithIds, and the private constructor casts slots 1 to 13 into HomeBindingBase's
 * constructor and keeps slot 0 locally. The layout declares no variables, so binding work is a
 * dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * all under this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.common.widget.PictureBar;
import com.dn.common.widget.VerticalScrollTextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.calrinex.ui.widget.AutoStateInsetView;

public class FeedVideoBinding extends HomeBindingBase {

    /**
     * Slots 1 to 13 in the order they are listed. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.v_status_bar, 1);
        sViewsWithIds.put(ViewIds.pc_bar, 2);
        sViewsWithIds.put(ViewIds.lottie_view, 3);
        sViewsWithIds.put(ViewIds.rl_video, 4);
        sViewsWithIds.put(ViewIds.player_view, 5);
        sViewsWithIds.put(ViewIds.iv_place_gif, 6);
        sViewsWithIds.put(ViewIds.iv_big_star, 7);
        sViewsWithIds.put(ViewIds.iv_small_star, 8);
        sViewsWithIds.put(ViewIds.tv_cur_percent, 9);
        sViewsWithIds.put(ViewIds.tv_video_fixed, 10);
        sViewsWithIds.put(ViewIds.tv_video_scroll, 11);
        sViewsWithIds.put(ViewIds.tv_pic_scroll, 12);
        sViewsWithIds.put(ViewIds.fl_feed_contain, 13);
    }

    /**
     * The root NestedScrollView from slot 0, held by this class rather than passed to the base
     * constructor.
     */
    public final NestedScrollView mboundView0;
    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll turns the initial -1 into
     * 1.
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

    public FeedVideoBinding(DataBindingComponent bindingComponent, View rootView) {
        // The count is 14: 13 mapped ids plus root slot 0.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 14, null, sViewsWithIds));
    }

    private FeedVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // fl_feed_contain (slot 13) goes first, and the status bar view (slot 1) goes last.
        // tv_video_scroll (slot 11) and tv_pic_scroll (slot 12) are both VerticalScrollTextView,
        // so swapping them would compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (LottieAnimationView) bindings[3]
                , (PictureBar) bindings[2]
                , (StyledPlayerView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[9]
                , (VerticalScrollTextView) bindings[12]
                , (TextView) bindings[10]
                , (VerticalScrollTextView) bindings[11]
                , (AutoStateInsetView) bindings[1]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears only the plain tag on the scroll view. The keyed tag set next is kept separately.
        this.mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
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
        synchronized (this) {
            // There are no expressions to apply; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

}
