/*
 * Handles a click in AdTabFragment by loading an ad with first argument 1 into the free-video
 * slot. It adds the current VIP user id to the ad parameters and shows a loading indicator while
 * AdTabEventHook waits for the result. The same audit gate as the other AdTabFragment listeners
 * applies: a missing ConfigService or a blocked config means no ad and no loading indicator.
 */
package app.vision.entry;

import android.view.View;

import app.Router;
import app.ad.AdLoader;
import app.log2.LogManager;
import app.log2.Logger;
import app.stock.model.AdSlotsPrimary;
import app.version.config.ConfigService;
import app.version.config.ConfigSource;
import app.vip.fetch.VipGlobal;

import com.dn.stock.http.resp.QueryVipVo;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * AdTabFragment 点击事件
 */
public final class VipQueryClickListener implements View.OnClickListener {
    public final AdTabFragment fragment;

    public VipQueryClickListener(AdTabFragment adTabFragment) {
        this.fragment = adTabFragment;
    }

    @Override
    public final void onClick(View view) {
        AdTabFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Router router = Router.INSTANCE;
        Object emptyUserId = "";
        ConfigSource configView = (ConfigService) router.getService(ConfigService.class, "");
        boolean audit;
        if (configView != null) {
            audit = configView.isBlocked();
        } else {
            // With no ConfigService available, audit stays on and no ad is loaded.
            audit = true;
        }
        String msg = "ConfigUtil, audit=[" + audit + ']';
        LogManager.TaggedLogger scoped = LogManager.getTaggedLogger("vision:");
        Intrinsics.checkNotNullExpressionValue(scoped, "scoped(TAG)");
        Logger logger = scoped.logger;
        AdLoader adLoader = null;
        logger.debug("", msg, null);
        // ads are only loaded outside of audit mode
        if (!audit) {
            adLoader = Router.INSTANCE.createService(AdLoader.class, "Gomore");
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        VipGlobal vipGlobal = VipGlobal.INSTANCE;
        QueryVipVo value = VipGlobal.INSTANCE.getVipInfo().getValue();
        // userId is the VIP info's uid as a Long when VipGlobal holds a value, and the empty
        // string otherwise, so its value type varies.
        hashMap.put("userId", value != null ? Long.valueOf(value.getUid()) : emptyUserId);
        if (adLoader != null) {
            // The loading indicator appears only when an ad load actually starts.
            fragment.showLoading("加载中");
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            AdSlotsPrimary adSlots = AdSlotsPrimary.INSTANCE;
            adLoader.loadAd(1, requireActivity, adSlots.getFreeVideoSlot(), hashMap, new AdTabEventHook(fragment));
        }
    }
}
