package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator, not on a
 * registry served here): lays out one title view per adapter item in a row, with the adapter's
 * indicator drawn over the row, and moves the selection, the titles' styles and the indicator with
 * the pager events it is given. In adjust mode the titles share the width equally; otherwise they
 * keep their own widths in a horizontally scrolling row that follows the selection. The views are
 * built when the navigator is set on a MagicIndicator, and rebuilt if the adapter or the mode
 * changes after that. Only the members that the app calls.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean reselectWhenLayout = true;

    private boolean attached;
    private HorizontalScrollView scrollView;
    private LinearLayout titleRow;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private List<IPagerIndicator.TitlePosition> positions = new ArrayList<>();

    private int selected;
    private float lastScrollSum = -1f;
    private int scrollState;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        this.adapter = adapter;
        selected = 0;
        lastScrollSum = -1f;
        if (attached) {
            build();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** True: the titles share the navigator's width equally and nothing scrolls. */
    public void setAdjustMode(boolean adjustMode) {
        if (this.adjustMode == adjustMode) {
            return;
        }
        this.adjustMode = adjustMode;
        if (attached) {
            build();
        }
    }

    public boolean isReselectWhenLayout() {
        return reselectWhenLayout;
    }

    /** True: every layout tells the selected title again that it is selected. */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    private void build() {
        removeAllViews();
        titles.clear();
        positions = new ArrayList<>();
        scrollView = null;
        indicator = null;
        Context context = getContext();
        titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            // Each title gets weight 1 here, whereas the library's CommonNavigator takes each
            // weight from the adapter's getTitleWeight, which is 1 unless overridden.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleRow.addView((View) title, lp);
        }
        // The row and the indicator share one frame, so the indicator's coordinates are the row's.
        FrameLayout frame = new FrameLayout(context);
        frame.addView(titleRow, new FrameLayout.LayoutParams(
                adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (adapter != null) {
            indicator = adapter.getIndicator(context);
            if (indicator instanceof View) {
                frame.addView((View) indicator, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (adjustMode) {
            addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(frame, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (count > 0) {
            selected = Math.min(selected, count - 1);
            for (int i = 0; i < count; i++) {
                if (i == selected) {
                    titles.get(i).onSelected(i, count);
                } else {
                    titles.get(i).onDeselected(i, count);
                }
            }
            if (indicator != null) {
                indicator.onPageSelected(selected);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleRow == null) {
            return;
        }
        List<IPagerIndicator.TitlePosition> now = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            View v = (View) titles.get(i);
            IPagerTitleView t = titles.get(i);
            now.add(new IPagerIndicator.TitlePosition(v.getLeft(), v.getTop(), v.getRight(), v.getBottom(),
                    v.getLeft() + t.getContentLeft(), v.getLeft() + t.getContentRight()));
        }
        boolean moved = !samePositions(now, positions);
        positions = now;
        if (moved && indicator != null) {
            indicator.onPositionsChanged(now);
        }
        if (reselectWhenLayout && selected < titles.size()) {
            titles.get(selected).onSelected(selected, titles.size());
        }
        if (moved && scrollState == 0) {
            scrollToTitle(selected, 0f, false);
        }
    }

    private static boolean samePositions(List<IPagerIndicator.TitlePosition> a, List<IPagerIndicator.TitlePosition> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            IPagerIndicator.TitlePosition p = a.get(i);
            IPagerIndicator.TitlePosition q = b.get(i);
            if (p.left != q.left || p.right != q.right || p.top != q.top || p.bottom != q.bottom
                    || p.contentLeft != q.contentLeft || p.contentRight != q.contentRight) {
                return false;
            }
        }
        return true;
    }

    /** In scroll mode, centres the point between title index and the next one (by fraction). */
    private void scrollToTitle(int index, float fraction, boolean smooth) {
        if (scrollView == null || positions.isEmpty()) {
            return;
        }
        int from = Math.max(0, Math.min(index, positions.size() - 1));
        int to = Math.min(from + 1, positions.size() - 1);
        float center = positions.get(from).centerX()
                + (positions.get(to).centerX() - positions.get(from).centerX()) * fraction;
        int x = Math.round(center - scrollView.getWidth() / 2f);
        if (smooth) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titles.size();
        if (count == 0) {
            return;
        }
        float sum = position + positionOffset;
        boolean leftToRight = lastScrollSum < 0f || sum >= lastScrollSum;
        lastScrollSum = sum;
        if (positionOffset > 0f && position >= 0 && position + 1 < count) {
            titles.get(position).onLeave(position, count, positionOffset, leftToRight);
            titles.get(position + 1).onEnter(position + 1, count, positionOffset, leftToRight);
        }
        scrollToTitle(position, positionOffset, false);
    }

    @Override
    public void onPageSelected(int position) {
        int count = titles.size();
        if (count > 0 && position >= 0 && position < count && position != selected) {
            int old = selected;
            selected = position;
            if (old < count) {
                titles.get(old).onDeselected(old, count);
            }
            titles.get(position).onSelected(position, count);
        } else if (count == 0 || position < 0 || position >= count) {
            selected = Math.max(position, 0);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (scrollState == 0) {
            scrollToTitle(selected, 0f, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
