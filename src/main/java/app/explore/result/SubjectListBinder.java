/*
 * Observer that logs each non-empty subject list under the camera:core: tag and passes it to the
 * item fragment's lazily provided adapter.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import app.log2.LogManager;
import app.home.adapter.InterestProvider;

import java.util.Collection;
import java.util.List;

/** @noinspection rawtypes */
public final class SubjectListBinder implements Observer {

  public final ExploreItemFragment fragment;

  @Override
  public final void onChanged(Object o) {
    ExploreItemFragment fragment = this.fragment;
    Collection data = (List) o;
    // Null or empty lists are skipped, so the adapter keeps whatever it showed before.
    if (data != null && !data.isEmpty()) {
      LogManager.getTaggedLogger("camera:core:").logger.debug("", "subject list : " + data, null);
      fragment.getAdapterLazy().setList(data);
    }
  }

  public SubjectListBinder(ExploreItemFragment fragment) {
    this.fragment = fragment;
  }
}
