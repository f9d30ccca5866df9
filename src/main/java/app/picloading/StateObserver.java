/*
 * Maps route states to the fragment's loading indicator. A failed state dismisses it, a loading
 * state shows it with an empty message, and any other state, including null, is logged as an
 * error.
 */
package app.picloading;

import androidx.lifecycle.Observer;

import app.log2.LogManager;
import app.launcher.FailedState;
import app.launcher.LoadingState;
import app.launcher.RouteState;

public final class StateObserver implements Observer<RouteState> {
    public final WorksResultFragment fragment;

    @Override
    public final void onChanged(RouteState routeState) {
        WorksResultFragment fragment = this.fragment;
        if (routeState instanceof FailedState) {
            fragment.dismissLoading();
        } else if (routeState instanceof LoadingState) {
            fragment.showLoading("");
        } else {
            // A null state matches neither instanceof check and is logged as "null".
            String msg = String.valueOf(routeState);
            LogManager.getTaggedLogger("vision:").logger.error("", msg, null);
        }
    }

    public StateObserver(WorksResultFragment fragment) {
        this.fragment = fragment;
    }
}
