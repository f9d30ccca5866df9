/*
 * Rebuilds the video fragment's category tabs whenever the category list LiveData emits. It scans
 * every label for code point notation and builds a CommonNavigator whose CategoryTitleAdapter gets
 * the list, a ViewPagerPageObserver and the emoji flag. It then sets up a horizontal ViewPager2
 * with one page per category and opens the page whose label name equals the pending search
 * keyword. Finally it clears that keyword, so later emissions open on the first tab.
 */
package app.home.category;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BannerVideoBaseBinding;
import app.home.category.tab.CategoryTitleAdapter;
import app.log2.LogManager;
import app.log2.Logger;
import app.stock.model.SearchKeyword;

import com.dn.stock.http.resp.CategoryVo;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.text.Regex;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class TabListObserver implements Observer {
    public final /* synthetic */ VideoFragment fragment;

    public TabListObserver(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i;
        Object match;
        VideoFragment videoFragment = this.fragment;
        List list = (List) obj;
        int defaultIndex = VideoFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        Context context = videoFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        MagicIndicator magicIndicator = ((BannerVideoBaseBinding) videoFragment.getBinding()).magicIndicator;
        Intrinsics.checkNotNullExpressionValue(magicIndicator, "mBinding.magicIndicator");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ViewPagerPageObserver viewPagerPageObserver = new ViewPagerPageObserver(videoFragment);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(magicIndicator, "indicator");
        Intrinsics.checkNotNullParameter(list, "tabList");
        // The flag is kept in a Ref holder, which the title adapter receives as an object. It
        // turns true when any label matches and is not reset inside the loop, which keeps scanning
        // the remaining labels after a hit.
        Ref.BooleanRef containsEmoji = new Ref.BooleanRef();
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                // A null goodLabel fails the not-null check and throws, which aborts the whole tab
                // rebuild.
                String goodLabel = ((CategoryVo) it.next()).getGoodLabel();
                Intrinsics.checkNotNullParameter(goodLabel, "<this>");
                boolean matched = true;
                // looks for code point notation such as "U+1F600" in the label
                if (!new Regex("U\\+[0-9A-Fa-f]{4,6}").containsMatchIn(goodLabel)) {
                    matched = false;
                }
                if (matched) {
                    containsEmoji.element = true;
                }
            } else {
                break;
            }
        }
        // The result is logged at debug level under the vision: tag, for example as containEmoji
        // true.
        String msg = Intrinsics.stringPlus("containEmoji ", Boolean.valueOf(containsEmoji.element));
        Intrinsics.checkNotNullParameter(msg, "msg");
        LogManager.TaggedLogger scopedLogger = LogManager.getTaggedLogger("vision:");
        Intrinsics.checkNotNullExpressionValue(scopedLogger, "scoped(TAG)");
        Logger logger = scopedLogger.logger;
        logger.debug("", msg, null);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(new CategoryTitleAdapter(list, viewPagerPageObserver, containsEmoji));
        magicIndicator.setNavigator(commonNavigator);
        // Finds the first category whose labelName equals the current search keyword, and an empty
        // keyword never matches. If nothing matches, the start index falls back to 0. For example,
        // with keyword Sports and labels News, Sports, the index is 1.
        Iterator indexedIterator = CollectionsKt.withIndex(list).iterator();
        while (true) {
            if (!indexedIterator.hasNext()) {
                match = null;
                break;
            }
            match = indexedIterator.next();
            if (Intrinsics.areEqual(((CategoryVo) ((IndexedValue) match).getValue()).getLabelName(), SearchKeyword.INSTANCE.getKeyword()) && (!SearchKeyword.INSTANCE.getKeyword().isEmpty())) {
                break;
            }
        }
        IndexedValue indexedValue = (IndexedValue) match;
        if (indexedValue == null) {
            i = 0;
        } else {
            i = indexedValue.getIndex();
        }
        int size = list.size();
        ViewPager2 viewPager2 = ((BannerVideoBaseBinding) videoFragment.getBinding()).videoViewPager;
        // Orientation 0 is horizontal, and one offscreen page is kept next to the visible one. The
        // fragment's page change callback is registered before the adapter is set.
        viewPager2.setOrientation(0);
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.registerOnPageChangeCallback(videoFragment.getPageChangeCallback());
        // The adapter gets one page per category. The current item is set right after it, so the
        // chosen index refers to pages of this new adapter.
        viewPager2.setAdapter(new VideoPagerAdapter(videoFragment, size));
        ((BannerVideoBaseBinding) videoFragment.getBinding()).videoViewPager.setCurrentItem(i);
        // Clearing the keyword makes it a one-time request: the next emission finds no match and
        // opens on tab 0.
        Intrinsics.checkNotNullParameter("", "<set-?>");
        SearchKeyword.INSTANCE.setKeyword("");
    }
}
