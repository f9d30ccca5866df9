package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final NoScrollViewPager viewPager;

    /**
     * Subclasses pass the tab layout first and the pager second, whatever index each has in their
     * tables.
     */
    public TabPagerBaseBinding(Object obj, View view, int i, TabLayout tabLayout2, NoScrollViewPager noScrollViewPager) {
        super(obj, view, i);
        this.tabLayout = tabLayout2;
        this.viewPager = noScrollViewPager;
    }
}
