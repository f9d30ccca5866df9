/*
 * Handles a tap on a home banner item. It logs the tap and reads the banner entity on the banner's
 * current page, not at the tapped position. It sends that entity's goods to GoodsJumper, then
 * reports a VIDEO_PAGE visit to PageTracker with the goods label and id. The owning VideoFragment
 * supplies both the binding and the context, and requireContext throws if the fragment is detached
 * when the tap arrives.
 */
package app.home.category;

import android.content.Context;
import android.view.View;

import app.databinding.BannerVideoBaseBinding;
import home.jump.GoodsJumper;
import home.entity.HomeBannerEntity;
import app.log2.LogManager;
import app.log2.Logger;
import app.stock.model.StockState;
import app.stock.track.PageType;
import app.stock.track.report.PageTracker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dn.stock.http.resp.GoodsVo;

import kotlin.jvm.internal.Intrinsics;

public final class BannerItemClickListener implements OnItemClickListener {
    public final VideoFragment fragment;

    public BannerItemClickListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VideoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter("首页banner -> ", "msg");
        LogManager.TaggedLogger scoped = LogManager.getTaggedLogger("vision:");
        Intrinsics.checkNotNullExpressionValue(scoped, "scoped(TAG)");
        Logger logger = scoped.logger;
        String str = "";
        logger.error("", "首页banner -> ", null);
        // The position argument is not used. The item comes from the banner's current pager index,
        // so a tap resolves to whatever page is showing at that moment. An item that is not a
        // HomeBannerEntity becomes null.
        Object obj = adapter.getData().get(((BannerVideoBaseBinding) fragment.getMBinding()).banner.getCurrentPager());
        HomeBannerEntity homeBannerEntity = obj instanceof HomeBannerEntity ? (HomeBannerEntity) obj : null;
                Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // With no banner entity, the jump receives a null goods entity.
        GoodsJumper.INSTANCE.jump(requireContext, homeBannerEntity != null ? homeBannerEntity.getGoodsEntity() : null);
        PageTracker pageTracker = PageTracker.INSTANCE;
        PageType pageType = PageType.VIDEO_PAGE;
        // The label stays empty unless the entity, its goods and the goods label are all non-null.
        if (homeBannerEntity != null) {
            GoodsVo goodsEntity = homeBannerEntity.getGoodsEntity();
            if (goodsEntity != null) {
                String label = goodsEntity.getLabel();
                if (label != null) {
                    str = label;
                }
            }
        }
        GoodsVo goodsVo;
        String goodsId;
        // The id is appGoodsId as decimal text, so 1024 becomes "1024". With no entity or no
        // goods, StockState.resolveGoodsId(null) supplies the id instead.
        if (homeBannerEntity == null || (goodsVo = homeBannerEntity.getGoodsEntity()) == null || (goodsId = Long.valueOf(goodsVo.getAppGoodsId()).toString()) == null) {
            goodsId = StockState.INSTANCE.resolveGoodsId(null);
        }
        pageTracker.trackPage(pageType, str, goodsId);
    }
}
