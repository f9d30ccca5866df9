/*
 * Observer that makes the picture bar's root layout VISIBLE when a QueryVipVo arrives and
 * INVISIBLE when the value is null. INVISIBLE, unlike GONE, keeps the layout's space, so the
 * surrounding views stay in place when the bar hides.
 */
package app.explore.result;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dn.stock.http.resp.QueryVipVo;

import app.base.BaseBindingFragment;
import app.databinding.PicturePreviewBindingBase;

/** @noinspection rawtypes */
public final class VipVisibilityObserver implements Observer {

  public final InterestingTestResultFragment fragment;

  @Override
  public final void onChanged(Object vipInfo) {
    BaseBindingFragment fragment = this.fragment;
    QueryVipVo vo = (QueryVipVo) vipInfo;
    View rootLayout = ((PicturePreviewBindingBase) fragment.getBinding()).pictureBar.getBinding().rootLayout;
    rootLayout.setVisibility(vo != null ? View.VISIBLE : View.INVISIBLE);
  }

  public VipVisibilityObserver(InterestingTestResultFragment fragment) {
    this.fragment = fragment;
  }
}
