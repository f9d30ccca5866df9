/*
 * Binds a layout with no variables that has a banner, a banner label, an image, a placeholder, a
 * tab indicator and a video pager under a LinearLayout root. mapBindings fills seven slots. The
 * private constructor passes slots 1 to 6 to BannerVideoBaseBinding and keeps slot 0 as
 * mboundView0. invalidateAll, executeBindings and hasPendingBindings coordinate through
 * mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.to.aboomy.pager2banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.res.ids.ViewIds;

public class VideoBannerBinding extends BannerVideoBaseBinding {
    public final LinearLayout mboundView0;
    /**
     * Begins as -1, so every bit is dirty; any nonzero value reports a pending rebind.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.banner, 1);
        sViewsWithIds.put(ViewIds.tv_banner_text, 2);
        sViewsWithIds.put(ViewIds.iv_vip, 3);
        sViewsWithIds.put(ViewIds.v_banner_place, 4);
        sViewsWithIds.put(ViewIds.magic_indicator, 5);
        sViewsWithIds.put(ViewIds.vp_video, 6);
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

    public VideoBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 is the root slot plus the six ids; vp_video at index 6 takes the last one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots: iv_vip from slot 3 comes second and
        // tv_banner_text from slot 2 comes fourth, while v_banner_place from slot 4 is passed as a
        // plain View.
        super(bindingComponent, root, 0, (Banner) bindings[1], (ImageView) bindings[3], (MagicIndicator) bindings[5], (TextView) bindings[2], (View) bindings[4], (ViewPager2) bindings[6]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and requests a rebind, whose executeBindings only clears them.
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
