package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Exposes a TabLayout and a NoScrollViewPager as final fields set once by the constructor, which
 * takes the tab layout before the pager.
 */
public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public final TabLayout mainBottomLayout;

    public final NoScrollViewPager mainViewpager;

    public TabPagerBaseBinding(Object obj, View view, int i, TabLayout tabLayout2, NoScrollViewPager noScrollViewPager) {
        super(obj, view, i);
        this.mainBottomLayout = tabLayout2;
        this.mainViewpager = noScrollViewPager;
    }
}
