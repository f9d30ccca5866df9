/*
 * Handles a report result for ReportHomeFragment the same way as the form's observer. On true it
 * shows the report_success toast and clears the question and phone inputs. On false it does
 * nothing.
 */
package app.feedback;

import app.res.ids.StringIds;
import app.databinding.FeedbackBaseBinding;
import lifecycle.queue.ViewUtilsKt;

import androidx.lifecycle.Observer;

public final class ReportSuccessObserver implements Observer {
  public final ReportHomeFragment owner;

  public ReportSuccessObserver(ReportHomeFragment reportHomeFragment) {
    this.owner = reportHomeFragment;
  }

  // On a successful report, shows a message and clears the input fields.
  @Override
  public final void onChanged(Object object) {
    ReportHomeFragment owner = this.owner;
    // The observed value is unboxed directly, so it must be a non-null Boolean.
    Boolean success = (Boolean) object;
    if (success) {
      String message = owner.getString(StringIds.report_success);
      ViewUtilsKt.showToast(message);
      ((FeedbackBaseBinding) owner.getMBinding()).questionEdit.setText("");
      ((FeedbackBaseBinding) owner.getMBinding()).phoneEdit.setText("");
    }
  }
}
