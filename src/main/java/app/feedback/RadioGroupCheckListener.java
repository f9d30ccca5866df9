/*
 * Reacts when the checked radio button changes in the feedback form. It turns the checked id into
 * a numeric report type and stores it in the fragment's ReportViewModel. It also shows or hides
 * three order-related views of the form's binding as one group. The only state it keeps is the
 * owning fragment, through which it reaches both the binding and the view model.
 */
package app.feedback;

import android.view.View;
import android.widget.RadioGroup;

import app.res.ids.ViewIds;
import app.databinding.FeedbackBaseBinding;

public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
  public final FeedbackFormFragment owner;

  public RadioGroupCheckListener(FeedbackFormFragment feedbackFormFragment) {
    this.owner = feedbackFormFragment;
  }

  // Maps the checked button to a feedback type; the order fields are only shown for rb_feedback.
  @Override
  public final void onCheckedChanged(RadioGroup radioGroup, int n7) {
    FeedbackFormFragment owner = this.owner;
    // Ids map to 1 through 4 in button order, and any id not listed falls back to 1, the same
    // value as rb_feature.
    int type;
    if (n7 == ViewIds.rb_feature) {
      type = 1;
    } else if (n7 == ViewIds.rb_effect) {
      type = 2;
    } else if (n7 == ViewIds.rb_fuck) {
      type = 3;
    } else if (n7 == ViewIds.rb_feedback) {
      type = 4;
    } else {
      type = 1;
    }
    // This is computed once so the label, the edit field and the description always switch
    // together. For example, checking rb_effect sets type 2 and hides all three.
    boolean showOrder = n7 == ViewIds.rb_feedback;
    ((ReportViewModel) owner.getViewModel()).setReportType(type);
    View tvOrder = ((FeedbackBaseBinding) owner.getMBinding()).tvOrder;
    tvOrder.setVisibility(showOrder ? View.VISIBLE : View.GONE);
    View etOrder = ((FeedbackBaseBinding) owner.getMBinding()).orderEdit;
    etOrder.setVisibility(showOrder ? View.VISIBLE : View.GONE);
    View tvOrderDes = ((FeedbackBaseBinding) owner.getMBinding()).tvOrderDes;
    tvOrderDes.setVisibility(showOrder ? View.VISIBLE : View.GONE);
  }
}
