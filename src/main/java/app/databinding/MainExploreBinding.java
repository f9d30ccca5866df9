package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.to.aboomy.pager2banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds typed references to the ten views of an explore screen, including the banner, app bar,
 * toolbar, tab indicator, scroll view and view pager. Each final field is assigned once by this
 * constructor after it forwards the component, root and field count to ViewDataBinding.
 * ExploreBinding calls it with the views found by mapBindings, passing its root CoordinatorLayout
 * as coordinatorLayout.
 */
public abstract class MainExploreBinding extends ViewDataBinding {

    public final Banner banner;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final View fakeBar;
    public final ImageView memberView;
    public final MagicIndicator magicIndicator;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView exploreText;
    public final ViewPager2 viewPager;

    /**
     * Callers must pass the views in this exact order, because several parameters share a
     * supertype and a swap would not be caught.
     */
    public MainExploreBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, View fakeBar, ImageView memberView, MagicIndicator magicIndicator, NestedScrollView scrollView, Toolbar toolbar, TextView exploreText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.fakeBar = fakeBar;
        this.memberView = memberView;
        this.magicIndicator = magicIndicator;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.exploreText = exploreText;
        this.viewPager = viewPager;
    }

}
