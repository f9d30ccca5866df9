/*
 * Handles a click in AdTabFragment by loading an ad. It reads the audit flag from ConfigService,
 * where a missing service counts as audit, and logs it. Only when audit is off does it create an
 * AdLoader through Router and load with first argument 6 into the album slot. AdTabStateHook
 * receives the outcome.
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

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * AdTabFragment 点击事件
 */
public final class ThirdPayClickListener implements View.OnClickListener {
    public final AdTabFragment fragment;

    public ThirdPayClickListener(AdTabFragment adTabFragment) {
        this.fragment = adTabFragment;
    }

    @Override
    public final void onClick(View view) {
        AdTabFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ConfigSource configView = (ConfigService) Router.INSTANCE.getService(ConfigService.class, "");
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
        // adLoader is null in audit mode and also if createService returns null; either way the
        // click ends here.
        if (adLoader != null) {
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            AdSlotsPrimary adSlots = AdSlotsPrimary.INSTANCE;
            // Each click starts a new load with an empty parameter map, and AdTabStateHook is
            // bound to this fragment.
            adLoader.loadAd(6, requireActivity, adSlots.getAlbumSlot(), new HashMap<>(), new AdTabStateHook(fragment));
        }
    }
}
