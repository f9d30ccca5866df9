/*
 * Observes the outcome of submitting a report from FeedbackFormFragment. When the posted Boolean
 * is true, it toasts the report_success string and empties the question and phone fields. A false
 * value leaves the form as it is.
 */
package app.feedback;

import app.res.ids.StringIds;
import app.databinding.FeedbackBaseBinding;
import lifecycle.queue.ViewUtilsKt;

import androidx.lifecycle.Observer;

public final class ReportResultObserver implements Observer {
  public final FeedbackFormFragment owner;

  public ReportResultObserver(FeedbackFormFragment feedbackFormFragment) {
    this.owner = feedbackFormFragment;
  }

  // On a successful report, shows a message and clears the input fields.
  @Override
  public final void onChanged(Object object) {
    FeedbackFormFragment owner = this.owner;
    // Auto-unboxing on the next line means the observed value is expected to be a non-null
    // Boolean.
    Boolean success = (Boolean) object;
    if (success) {
      String message = owner.getString(StringIds.report_success);
      ViewUtilsKt.showToast(message);
      ((FeedbackBaseBinding) owner.getMBinding()).questionEdit.setText("");
      ((FeedbackBaseBinding) owner.getMBinding()).phoneEdit.setText("");
    }
  }
}
