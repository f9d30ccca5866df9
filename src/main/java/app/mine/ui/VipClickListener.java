package app.mine.ui;

import android.view.View;

import app.debug.ui.DebugPanelService;
import app.picture.compress.AgreementUrls;

import g.p.d.m_2;
import g.p.d.p_2;

import l.w.c.Intrinsics;

/**
 * Despite the name, a click opens the debug dialog on the fragment's host activity.
 */
public final class VipClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        m_2 host = this.fragment;
        int flag = MineFragment.DFAULT_FLAG;
        Intrinsics.e(host, "this$0");
        p_2 activity = host.A0();
        Intrinsics.d(activity, "requireActivity()");
        Intrinsics.e(activity, "activity");
        // If no debug panel service is available, the click does nothing.
        DebugPanelService debugPanelService = (DebugPanelService) AgreementUrls.serviceLazy.getValue();
        if (debugPanelService != null) {
            debugPanelService.showDebugDialog(activity);
        }
    }

    public VipClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
