/*
 * Reacts to a Boolean LiveData value by starting or stopping the automatic page turning of the
 * fragment's banner view. The banner is read from the fragment's binding on every change.
 */
package app.home.category;

import androidx.lifecycle.Observer;

import app.databinding.BannerVideoBaseBinding;

import com.to.aboomy.pager2banner.Banner;

import kotlin.jvm.internal.Intrinsics;

public final class BannerObserver implements Observer {
    public final /* synthetic */ VideoFragment fragment;

    public BannerObserver(VideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A true value calls startTurning and false calls stopTurning. The value is checked for null
     * first, so a null emission throws before the banner is touched.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoFragment videoFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = VideoFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        Banner banner = ((BannerVideoBaseBinding) videoFragment.getBinding()).banner;
        if (booleanValue) {
            banner.startTurning();
        } else {
            banner.stopTurning();
        }
    }
}
