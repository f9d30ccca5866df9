/*
 * Callback for a purchase outcome. True shows the success toast and sets the VIP subscribe view to
 * GONE. False shows the failure toast and leaves the view as it was.
 */
package app.explore.result;

import android.view.View;

import app.callback2.ValueCallback;
import lifecycle.queue.ViewUtilsKt;
import app.res.ids.StringIds;
import app.databinding.PicturePreviewBindingBase;

public final class PurchaseResultObserver implements ValueCallback {

  public final InterestingTestResultFragment fragment;

  @Override
  public final void accept(Object o) {
    InterestingTestResultFragment fragment = this.fragment;
    Boolean success = (Boolean) o;
    // The Boolean is unboxed directly, so a null value throws NullPointerException.
    if (success.booleanValue()) {
      String string = fragment.getString(StringIds.vip_purchase_success);
      ViewUtilsKt.showToast(string);
      View view = ((PicturePreviewBindingBase) fragment.getBinding()).vipSubscribeView;
      view.setVisibility(View.GONE);
    }
    else {
      String string = fragment.getString(StringIds.vip_purchase_failed);
      ViewUtilsKt.showToast(string);
    }
  }

  public PurchaseResultObserver(InterestingTestResultFragment fragment) {
    this.fragment = fragment;
  }
}
