package app.vip.callback;

import android.view.View;

import app.res.ids.StringIds;
import app.callback2.ValueCallback;
import app.databinding.ContainerVipBindingBase;
import lifecycle.queue.ViewUtilsKt;

/**
 * Reacts to a purchase result for the host fragment: true shows the success toast and hides the
 * subscription view, while false shows the failure toast and leaves the view as it is.
 */
public final class VipPurchaseObserver implements ValueCallback {

    public final OpenPageFragment host;

    public VipPurchaseObserver(OpenPageFragment openPageFragment) {
        this.host = openPageFragment;
    }

    @Override
    public final void accept(Object t) {
        OpenPageFragment fragment = this.host;
        Boolean success = (Boolean) t;
        // Unboxing here means a null result throws NullPointerException.
        if (success) {
            String message = fragment.getString(StringIds.vip_purchase_success);
            ViewUtilsKt.showToast(message);
            // Hide the subscription view once the purchase went through
            View vipSubView = ((ContainerVipBindingBase) fragment.getMBinding()).vipSubscribeView;
            // GONE rather than INVISIBLE, so the view also gives up its layout space.
            vipSubView.setVisibility(View.GONE);
        } else {
            String message = fragment.getString(StringIds.vip_purchase_failed);
            ViewUtilsKt.showToast(message);
        }
    }
}
