/*
 * Handles the result code from the loading page's dialog. Code -2 reports a back event and
 * finishes the activity. Every other code, including null, marks the confirm dialog as done and
 * tries to complete loading.
 */
package app.picloading;

import app.stock.track.PhotoStep;
import app.stock.model.StockState;
import app.stock.track.report.FaceliftTracker;
import app.stock.track.report.TaskReporter;

public final class LoadingBackListener implements io.reactivex.rxjava3.functions.Consumer<Integer> {
    public final PicLoadingFragment fragment;

    @Override
    public final void accept(Integer result) {
        PicLoadingFragment fragment = this.fragment;
        Integer position = result;
        // Used only when reporting a new-guide user's back event.
        PhotoStep page = PhotoStep.LOADING_PAGE;
        // -2 means the user backed out of the loading page
        if (position == null || position.intValue() != -2) {
            // The flag is set before tryCompleteLoading runs, so the check sees the dialog as done.
            fragment.setConfirmDialog(true);
            fragment.tryCompleteLoading();
        } else {
            // New-guide users are reported through FaceliftTracker. Other users go through
            // TaskReporter with the "loading_page" and "back" labels.
            if (fragment.getNewGuide()) {
                FaceliftTracker.INSTANCE.trackFaceliftAsNewUser(StockState.INSTANCE.resolveGoodsId(null), page, "", "back", "", "");
            } else {
                TaskReporter reporter = TaskReporter.INSTANCE;
                // The goods id is resolved with a null argument, the same way as in the new-guide
                // branch.
                String goodsId = StockState.INSTANCE.resolveGoodsId(null);
                reporter.reportTaskProcess(goodsId, "loading_page", "back", "", "", "", "");
            }
            // The activity is finished only after the report call, so the back event is reported
            // first.
            fragment.requireActivity().finish();
        }
    }

    public LoadingBackListener(PicLoadingFragment fragment) {
        this.fragment = fragment;
    }
}
