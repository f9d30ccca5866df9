/*
 * Handles a click by opening a debug dialog on the activity that hosts the stored MineFragment.
 * The service comes lazily from AgreementUrls.serviceLazy, and the clicked view is ignored.
 */
package app.mine.ui;

import android.view.View;

import app.debug.ui.DebugPanelService;
import app.picture.compress.AgreementUrls;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VipClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment host = this.fragment;
        int flag = MineFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // requireActivity throws if the fragment is not attached, so this must only run while the
        // fragment is attached.
        FragmentActivity activity = host.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullParameter(activity, "activity");
        DebugPanelService debugPanelService = (DebugPanelService) AgreementUrls.serviceLazy.getValue();
        // The lazy value may be null; in that case the click does nothing.
        if (debugPanelService != null) {
            debugPanelService.showDebugDialog(activity);
        }
    }

    public VipClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
