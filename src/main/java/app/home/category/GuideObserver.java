/*
 * Shows a one-step highlight guide over a fixed area of the video fragment when a Boolean LiveData
 * emits true. It only does so while the stored SHOW_GUIDE flag is still true, and an unset flag
 * counts as true. The guide page highlights a rounded rectangle and inflates the step-one guide
 * layout with cv_highlight as its clickable view. It hands the inflated layout to
 * HighlightCallback, which wires that click and reports tracking.
 */
package app.home.category;

import android.graphics.RectF;

import androidx.lifecycle.Observer;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import app.kvstore.AppStorage;

import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class GuideObserver implements Observer {
    public final /* synthetic */ VideoFragment fragment;

    public GuideObserver(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoFragment videoFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = VideoFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            if (AppStorage.getSharedInstance$android().getBoolean("SHOW_GUIDE", true)) {
                // The highlight rectangle is given in dp and converted to pixels for the current
                // screen: left 16, top 264, right 175, bottom 476. That makes it 159 dp wide and
                // 212 dp tall on any density.
                RectF rectF = new RectF((float) AutoSizeUtils.dp2px(videoFragment.requireContext(), 16.0f), (float) AutoSizeUtils.dp2px(videoFragment.requireContext(), 264.0f), (float) AutoSizeUtils.dp2px(videoFragment.requireContext(), 175.0f), (float) AutoSizeUtils.dp2px(videoFragment.requireContext(), 476.0f));
                HighlightOptions highlightOptions = new HighlightOptions();
                // The corner radius of the rounded highlight is also dp-based, 8 dp converted to
                // pixels.
                int dp2px = AutoSizeUtils.dp2px(videoFragment.getContext(), 8.0f);
                GuidePage guidePage = GuidePage.newInstance().addHighLight(rectF, HighLight.Shape.ROUND_RECTANGLE, dp2px, highlightOptions);
                Intrinsics.checkNotNullExpressionValue(guidePage, "newInstance().addHighLig\u2026px(context, 8f), options)");
                Builder guideBuilder = new Builder(videoFragment);
                guideBuilder.setLabel(VideoFragment.class.getSimpleName());
                int layoutId = LayoutIds.layout_guide_step_1;
                int[] clickIds = {ViewIds.cv_highlight};
                guidePage.setLayoutRes(layoutId, clickIds);
                guidePage.setOnLayoutInflatedListener(new HighlightCallback(videoFragment));
                // Taps outside the clickable view do not dismiss the guide, so closing it relies
                // on the click handling attached to cv_highlight.
                guidePage.setEverywhereCancelable(false);
                guideBuilder.addGuidePage(guidePage);
                guideBuilder.show();
            }
        }
    }
}
