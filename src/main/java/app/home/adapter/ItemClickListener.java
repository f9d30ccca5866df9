/*
 * Forwards a row click as onItemClick with code 4, together with the position n7 and the item read
 * from a8's a_4. The call is skipped when HomeMultiAdapter has no listener.
 */
package app.home.adapter;

import android.view.View;

import home.appbar.OnItemChildListener;

import java.util.Objects;

public final class ItemClickListener implements e.a.a.a.a.k.b {
  public final HomeMultiAdapter owner;

  public ItemClickListener(HomeMultiAdapter homeMultiAdapter) {
    this.owner = homeMultiAdapter;
  }

  @Override
  public final void a(e.a.a.a.a.a a8, View view, int n7) {
    OnItemChildListener listener = this.owner.listener;
    if (listener != null) {
      Object item = a8.a_4.get(n7);
      Objects.requireNonNull(item);
      listener.onItemClick(4, view, n7, item);
    }
  }
}
