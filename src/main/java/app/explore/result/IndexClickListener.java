/*
 * Click listener bound to one fixed position. On each click it passes that position to its
 * ValueCallback, and it does nothing when the callback is null.
 */
package app.explore.result;

import android.view.View;

import app.callback2.ValueCallback;

public final class IndexClickListener implements View.OnClickListener {

  public final ValueCallback callback;

  public final int position;

  @Override
  public final void onClick(View v) {
    ValueCallback callback = this.callback;
    int position = this.position;
    if (callback != null) {
      callback.accept(position);
    }
  }

  public IndexClickListener(ValueCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }
}
