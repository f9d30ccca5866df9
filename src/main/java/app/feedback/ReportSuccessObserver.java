package app.feedback;

import app.res.ids.StringIds;
import app.databinding.FeedbackBaseBinding;
import lifecycle.queue.ViewUtilsKt;

import g.r.y;

public final class ReportSuccessObserver implements y {
  public final ReportHomeFragment owner;

  public ReportSuccessObserver(ReportHomeFragment reportHomeFragment) {
    this.owner = reportHomeFragment;
  }

  // On a successful report, shows a message and clears the input fields.
  @Override
  public final void a(Object object) {
    ReportHomeFragment owner = this.owner;
    Boolean success = (Boolean) object;
    // A null value throws NullPointerException on unboxing; false keeps whatever the user typed.
    if (success) {
      String message = owner.getString(StringIds.report_success);
      ViewUtilsKt.showToast(message);
      ((FeedbackBaseBinding) owner.getMBinding()).etContent.setText("");
      ((FeedbackBaseBinding) owner.getMBinding()).etContact.setText("");
    }
  }
}
