package app.picloading;

import androidx.lifecycle.Observer;

import com.app.main.R;
import app.stock.track.PhotoStep;
import app.stock.track.report.TaskReporter;
import e.v.g.lifecycle.Resource;
import lifecycle.queue.ViewUtilsKt;

public final class ResultFailObserver implements Observer<Resource<String>> {
    public final PicLoadingFragment fragment;

    @Override
    public final void onChanged(Resource<String> resource) {
        PicLoadingFragment fragment = this.fragment;
        String data = (String) resource.data;
        // Success needs a non-empty data string. A success with null or empty data is treated the
        // same as an error.
        if (resource.isSuccess() && data != null && data.length() != 0) {
            // The flag is set before checkFinished runs, so the check sees the result as ready.
            fragment.resultReady = true;
            fragment.checkFinished();
        } else {
            String s = fragment.getString(R.string.common_tip_operation_fail);
            ViewUtilsKt.showToast(s);
            // 124 = 4 + 8 + 16 + 32 + 64, a bit mask that leaves parameters 2 to 6 at their
            // defaults.
            TaskReporter.reportResult$default(TaskReporter.INSTANCE, PhotoStep.getStepId(null), "fail", null, null, null, null, null, 124);
            fragment.requireActivity().finish();
        }
    }

    public ResultFailObserver(PicLoadingFragment fragment) {
        this.fragment = fragment;
    }
}
