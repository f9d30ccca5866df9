/*
 * Observer that writes the answer text of each emitted AnswerEntity into the result screen's
 * description text view. A null value leaves the text unchanged, and any other type fails the
 * cast.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import app.base.BaseBindingFragment;
import app.databinding.PicturePreviewBindingBase;
import app.db.entity.AnswerEntity;

/** @noinspection rawtypes */
public final class TitleObserver implements Observer {

  public final InterestingTestResultFragment fragment;

  @Override
  public final void onChanged(Object o) {
    BaseBindingFragment fragment = this.fragment;
    AnswerEntity data = (AnswerEntity) o;
    if (data != null) {
      ((PicturePreviewBindingBase) fragment.getBinding()).descText.setText(data.getAnswer());
    }
  }

  public TitleObserver(InterestingTestResultFragment fragment) {
    this.fragment = fragment;
  }
}
