package app.picloading;

import androidx.lifecycle.Observer;

import app.ui.base.BaseLoadingFragment;
import app.log2.LogManager;
import app.launcher.FailedState;
import app.launcher.LoadingState;
import app.launcher.RouteState;

public final class StateObserver implements Observer<RouteState> {
    public final WorksResultFragment fragment;

    @Override
    public final void onChanged(RouteState routeState) {
        WorksResultFragment fragment = this.fragment;
        // A failed state hides the loading view and a loading state shows it. Anything else is
        // only logged as an error and leaves the loading view untouched.
        if (routeState instanceof FailedState) {
            fragment.hideLoading();
        } else if (routeState instanceof LoadingState) {
            // Mask 1 leaves the first parameter, passed as null, at its default.
            BaseLoadingFragment.showLoading$default(fragment, null, 1, null);
        } else {
            String msg = String.valueOf(routeState);
            LogManager.Scoped logger = LogManager.scoped("vision:");
            logger.printer.error("", msg, null);
        }
    }

    public StateObserver(WorksResultFragment fragment) {
        this.fragment = fragment;
    }
}
