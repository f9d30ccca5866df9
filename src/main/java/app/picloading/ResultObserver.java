/*
 * Dismisses the loading indicator on a failed state. Every other state, including null, is logged
 * as an error and leaves the loading indicator as it is.
 */
package app.picloading;

import androidx.lifecycle.Observer;

import app.log2.LogManager;
import app.launcher.FailedState;
import app.launcher.RouteState;

public final class ResultObserver implements Observer<RouteState> {
    public final PictureConfirmFragment fragment;

    @Override
    public final void onChanged(RouteState routeState) {
        if (routeState instanceof FailedState) {
            this.fragment.dismissLoading();
        } else {
            // String.valueOf turns a null state into "null" rather than throwing.
            LogManager.getTaggedLogger("vision:").error(String.valueOf(routeState));
        }
    }

    public ResultObserver(PictureConfirmFragment fragment) {
        this.fragment = fragment;
    }
}
