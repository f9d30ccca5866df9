/*
 * Moves VideoFragment's video view pager, with a smooth scroll, to a page index received through a
 * ValueCallback.
 */
package app.home.category;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BannerVideoBaseBinding;
import app.callback2.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerPageObserver implements ValueCallback {
    public final VideoFragment owner;

    public ViewPagerPageObserver(VideoFragment videoFragment) {
        this.owner = videoFragment;
    }

    @Override
    public final void accept(Object obj) {
        VideoFragment fragment = this.owner;
        Integer position = (Integer) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewPager2 viewPager = ((BannerVideoBaseBinding) fragment.getMBinding()).videoViewPager;
        // A null position throws on intValue(). ViewPager2 clamps an out-of-range index to its
        // adapter's item range.
        viewPager.setCurrentItem(position.intValue(), true);
    }
}
