/*
 * Handles a tap on a category grid cell. It stores the Picture media type and the tapped
 * CategoryVo in the shared StockState singleton, then navigates to the album route with no extras.
 */
package e.l.f.o.home;

import android.content.Context;
import android.view.View;

import app.stock.model.StockState;
import com.dn.stock.http.resp.CategoryVo;
import app.Router;

public final class CategoryClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
  public final HomeFragment owner;

  public CategoryClickListener(HomeFragment homeFragment) {
    this.owner = homeFragment;
  }

  // Remembers the clicked category and opens the album page.
  @Override
  public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter a8, View view, int n7) {
    HomeFragment owner = this.owner;
    StockState state = StockState.INSTANCE;
    // The item is read from the fragment's grid adapter rather than the adapter passed in, so
    // position n7 must index the same data in both.
    CategoryVo vo = owner.getGridAdapter().getData().get(n7);
    state.updateMediaType(StockState.MediaType.Picture);
    state.setCategory(vo);
    Context context = owner.requireContext();
    Router.INSTANCE.navigate(context, "/id_album/home", null);
  }
}
