/*
 * Observer that replaces the interest-test adapter's contents with each emitted List through
 * setList. The value is cast without checks.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import java.util.List;

/** @noinspection rawtypes*/
public final class ListSubmitObserver implements Observer {

  public final InterestingTestFragment fragment;

  @Override
  public final void onChanged(Object result) {
    InterestingTestFragment fragment = this.fragment;
    List data = (List) result;
    fragment.getAdapter().setList(data);
  }

  public ListSubmitObserver(InterestingTestFragment fragment) {
    this.fragment = fragment;
  }
}
