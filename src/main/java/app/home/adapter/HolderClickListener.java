/*
 * Handles a click on a view inside a HomeMultiAdapter row. It forwards the click, with code 1, to
 * the adapter's OnItemChildListener when one is set, passing the clicked view, the row's position
 * and the item at that position.
 */
package app.home.adapter;

import android.view.View;

import home.appbar.OnItemChildListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

public final class HolderClickListener implements View.OnClickListener {
  public final HomeMultiAdapter owner;
  public final BaseViewHolder holder;

  public HolderClickListener(HomeMultiAdapter homeMultiAdapter, BaseViewHolder baseViewHolder) {
    this.owner = homeMultiAdapter;
    this.holder = baseViewHolder;
  }

  @Override
  public final void onClick(View view) {
    OnItemChildListener listener = this.owner.listener;
    if (listener != null) {
      // The position is read at click time rather than bind time, so it follows rows that moved
      // after binding.
      int adapterPosition = this.holder.getAdapterPosition();
      Object item = this.owner.a_4.get(this.holder.getAdapterPosition());
      Objects.requireNonNull(item);
      listener.onItemClick(1, view, adapterPosition, item);
    }
  }
}
