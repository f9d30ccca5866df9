/*
 * Observer that passes each emitted list to the result screen's VipSubscribeView through
 * bindEntities, with false as the second argument. The list is cast without checks and forwarded
 * even when it is null or empty.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.vip.widget.VipSubscribeView;

import app.base.BaseBindingFragment;
import app.databinding.PicturePreviewBindingBase;

import java.util.List;

/** @noinspection rawtypes */
public final class VipListObserver implements Observer {

  public final InterestingTestResultFragment fragment;

  @Override
  public final void onChanged(Object entities) {
    BaseBindingFragment fragment = this.fragment;
    List list = (List) entities;
    VipSubscribeView vipSubscribeView = ((PicturePreviewBindingBase) fragment.getBinding()).vipSubscribeView;
    vipSubscribeView.bindEntities(list, false);
  }

  public VipListObserver(InterestingTestResultFragment fragment) {
    this.fragment = fragment;
  }
}
