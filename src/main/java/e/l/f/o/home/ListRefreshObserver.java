/*
 * Replaces the fragment's grid adapter data with each observed list. A null value is skipped,
 * leaving the grid showing its previous items.
 */
package e.l.f.o.home;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListRefreshObserver implements Observer {
  public final HomeFragment owner;

  public ListRefreshObserver(HomeFragment homeFragment) {
    this.owner = homeFragment;
  }

  @Override
  public final void onChanged(Object object) {
    HomeFragment owner = this.owner;
    List list = (List) object;
    if (list != null) {
      owner.getGridAdapter().setList(list);
    }
  }
}
