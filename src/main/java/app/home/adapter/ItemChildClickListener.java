/*
 * Forwards a child-view click from the adapter callback to HomeMultiAdapter's listener as
 * onChildClick with code 3. It passes the item at position n7 of a8's a_4, and skips everything
 * when no listener is set.
 */
package app.home.adapter;

import android.view.View;

import home.appbar.OnItemChildListener;

import java.util.Objects;

public final class ItemChildClickListener implements e.a.a.a.a.k.c {
  public final HomeMultiAdapter owner;

  public ItemChildClickListener(HomeMultiAdapter homeMultiAdapter) {
    this.owner = homeMultiAdapter;
  }

  @Override
  public final void a(e.a.a.a.a.a a8, View view, int n7) {
    OnItemChildListener listener = this.owner.listener;
    if (listener != null) {
      Object item = a8.a_4.get(n7);
      Objects.requireNonNull(item);
      listener.onChildClick(3, view, item);
    }
  }
}
