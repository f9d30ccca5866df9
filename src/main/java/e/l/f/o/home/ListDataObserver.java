/*
 * Logs each assembled list under the "vision:" tag. When the list is not null, it replaces the
 * item adapter's contents with it.
 */
package e.l.f.o.home;

import app.log2.LogManager;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListDataObserver implements Observer {
  public final HomeFragment owner;

  public ListDataObserver(HomeFragment homeFragment) {
    this.owner = homeFragment;
  }

  @Override
  public final void onChanged(Object object) {
    HomeFragment owner = this.owner;
    List list = (List) object;
    String msg = "\u7ec4\u88c5\u6570\u636e\u5b8c\u6bd5: " + list;
    LogManager.getTaggedLogger("vision:").logger.debug("", msg, null);
    // The null check comes after the log line, so a null list is still logged before being
    // skipped.
    if (list != null) {
      owner.getItemAdapter().setList(list);
    }
  }
}
