package app.picloading;

import app.stock.track.PhotoStep;
import app.stock.model.StockState;
import app.stock.track.report.FaceliftTracker;
import app.stock.track.report.TaskReporter;

public final class LoadingBackListener implements i.a.a.e.c {
    public final PicLoadingFragment fragment;

    @Override
    public final void a(Object result) {
        PicLoadingFragment fragment = this.fragment;
        // A null result takes the same path as any code other than -2.
        Integer position = (Integer) result;
        StockState page = StockState.LOADING_PAGE;
        // -2 means the user backed out of the loading page
        if (position == null || position.intValue() != -2) {
            // The flag is set before checkFinished runs, so the check sees the dialog as done.
            fragment.dialogDone = true;
            fragment.checkFinished();
        } else {
            if (fragment.isFacelift) {
                // 52 = 4 + 16 + 32, a bit mask that leaves parameters 2, 4 and 5 at their
                // defaults.
                FaceliftTracker.reportClick$default(FaceliftTracker.INSTANCE, PhotoStep.getStepId(null), page, null, "back", null, null, 52);
            } else {
                TaskReporter reporter = TaskReporter.INSTANCE;
                String stepId = PhotoStep.getStepId(null);
                TaskReporter.reportClick$default(reporter, stepId, "loading_page", "back", null, null, null, null, 120);
            }
            // The click is reported before the activity finishes.
            fragment.requireActivity().finish();
        }
    }

    public LoadingBackListener(PicLoadingFragment fragment) {
        this.fragment = fragment;
    }
}
