/*
 * Observer that takes an Integer drawable resource id and shows it in the result screen's image
 * view. A null value leaves the image unchanged.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import app.base.BaseBindingFragment;
import app.databinding.PicturePreviewBindingBase;

/** @noinspection rawtypes */
public final class ImageResObserver implements Observer {

  public final InterestingTestResultFragment fragment;

  @Override
  public final void onChanged(Object res) {
    BaseBindingFragment fragment = this.fragment;
    // The cast expects an Integer; any other Number subtype throws ClassCastException.
    Number number = (Integer) res;
    if (number != null) {
      int i = number.intValue();
      ((PicturePreviewBindingBase) fragment.getBinding()).imageView.setImageResource(i);
    }
  }

  public ImageResObserver(InterestingTestResultFragment fragment) {
    this.fragment = fragment;
  }
}
