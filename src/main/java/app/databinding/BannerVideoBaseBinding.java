/*
 * Holds typed references to the views of a layout with a banner, an image, a tab indicator, a
 * placeholder view and a video pager. Subclasses find the inflated views once and hand them to
 * this constructor. Each final field is set exactly once here, after the component, root and local
 * field count are passed on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.to.aboomy.pager2banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BannerVideoBaseBinding extends ViewDataBinding {

    public final Banner banner;
    public final ImageView vipImage;
    public final MagicIndicator magicIndicator;
    public final View bannerPlaceView;
    public final ViewPager2 videoViewPager;

    public BannerVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView vipImage, MagicIndicator magicIndicator, TextView tvBannerText, View bannerPlaceView, ViewPager2 videoViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.vipImage = vipImage;
        this.magicIndicator = magicIndicator;
        this.bannerPlaceView = bannerPlaceView;
        this.videoViewPager = videoViewPager;
    }

}
