/*
 * Observer that builds the explore screen's tabs and pager from one list. It creates a
 * CommonNavigator backed by an ExploreTitleAdapter, whose selections go to a PagerSelectListener,
 * and sets it on the MagicIndicator. It then configures the ViewPager2 and gives it an
 * ExplorePagerAdapter with one page per list item.
 */
package app.explore.result;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainExploreBinding;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** @noinspection rawtypes */
public final class TabListBinder implements Observer {

  public final ExploreFragment fragment;

  @Override
  public final void onChanged(Object o) {
    ExploreFragment fragment = this.fragment;
    List list = (List) o;
    Context requireContextCompat = fragment.requireContext();
    MagicIndicator magicIndicator = ((MainExploreBinding) fragment.getBinding()).magicIndicator;
    PagerSelectListener onSelectListener = new PagerSelectListener(fragment);
    CommonNavigator titleAdapter = new CommonNavigator(requireContextCompat);
    titleAdapter.setReselectWhenLayout(false);
    ExploreTitleAdapter adapter = new ExploreTitleAdapter(list, onSelectListener);
    titleAdapter.setAdapter(adapter);
    magicIndicator.setNavigator(titleAdapter);
    int count = list.size();
    ViewPager2 binding = ((MainExploreBinding) fragment.getBinding()).viewPager;
    // Orientation 0 is ViewPager2.ORIENTATION_HORIZONTAL. An offscreen limit of 1 keeps one page
    // on each side of the current one created.
    binding.setOrientation(0);
    binding.setOffscreenPageLimit(1);
    binding.registerOnPageChangeCallback(fragment.getPageCallbackLazy());
    // The page count is the list size, so the pager has as many pages as there are tabs.
    ExplorePagerAdapter explorePagerAdapter = new ExplorePagerAdapter(fragment, count);
    binding.setAdapter(explorePagerAdapter);
  }

  public TabListBinder(ExploreFragment fragment) {
    this.fragment = fragment;
  }
}
