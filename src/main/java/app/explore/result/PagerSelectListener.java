/*
 * Callback that receives a tab index as an Integer and moves the explore ViewPager2 to that page.
 * Passing true as the second argument makes the move a smooth scroll, and a null index throws on
 * unboxing.
 */
package app.explore.result;

import androidx.viewpager2.widget.ViewPager2;

import app.callback2.ValueCallback;
import app.base.BaseBindingFragment;
import app.databinding.MainExploreBinding;

public final class PagerSelectListener implements ValueCallback {

  public final ExploreFragment fragment;

  @Override
  public final void accept(Object o) {
    BaseBindingFragment fragment = this.fragment;
    Integer index = (Integer) o;
    ViewPager2 viewPager = ((MainExploreBinding) fragment.getBinding()).viewPager;
    viewPager.setCurrentItem(index.intValue(), true);
  }

  public PagerSelectListener(ExploreFragment fragment) {
    this.fragment = fragment;
  }
}
