/*
 * Handles the loading result. A success with non-empty data marks loading as done and tries to
 * complete it. A failure, or null or empty data, shows a failure toast, reports the task as failed
 * and finishes the activity.
 */
package app.picloading;

import androidx.lifecycle.Observer;

import com.app.main.R;
import app.stock.model.StockState;
import app.stock.track.report.TaskReporter;
import e.v.g.lifecycle.Resource;
import lifecycle.queue.ViewUtilsKt;

public final class ResultFailObserver implements Observer<Resource<String>> {
    public final PicLoadingFragment fragment;

    @Override
    public final void onChanged(Resource<String> resource) {
        PicLoadingFragment fragment = this.fragment;
        String data = resource.getData();
        // A success carrying null or "" data still takes the failure branch.
        if (resource.isSuccess() && data != null && data.length() != 0) {
            // The flag is set before tryCompleteLoading runs, so the check sees the result as ready.
            fragment.setLoadingDone(true);
            fragment.tryCompleteLoading();
        } else {
            String s = fragment.getString(R.string.common_tip_operation_fail);
            ViewUtilsKt.showToast(s);
            // The failure is reported with the resolved goods id before the activity finishes.
            TaskReporter.INSTANCE.reportTaskFinish(StockState.INSTANCE.resolveGoodsId(null), "fail", "", "", "", "", "");
            fragment.requireActivity().finish();
        }
    }

    public ResultFailObserver(PicLoadingFragment fragment) {
        this.fragment = fragment;
    }
}
