/*
 * Abstract ViewDataBinding base that keeps a Banner, an AppBarLayout, the root CoordinatorLayout,
 * a plain View, two RecyclerViews and a Toolbar as public final fields, each assigned once from a
 * constructor argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.to.aboomy.pager2banner.Banner;

public abstract class HomeBaseBinding extends ViewDataBinding {
    public final Banner banner;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout; // root layout
    public final View fakeBar;
    public final RecyclerView homeList;
    public final RecyclerView pictureList;
    public final Toolbar toolbar;

    /**
     * Each argument is stored as it arrives. The two RecyclerView parameters share a type, so
     * passing them in swapped order still compiles and fills homeList and pictureList the wrong
     * way round.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Banner bn, AppBarLayout ab, CoordinatorLayout tl, View fake,
                           RecyclerView home, RecyclerView pic, Toolbar tool) {
        super(_bindingComponent, _root, _localFieldCount);
        banner = bn;
        appBar = ab;
        coordinatorLayout = tl;
        fakeBar = fake;
        homeList = home;
        pictureList = pic;
        toolbar = tool;
    }
}
