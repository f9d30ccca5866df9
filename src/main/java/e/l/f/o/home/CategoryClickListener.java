package e.l.f.o.home;

import android.content.Context;
import android.view.View;

import app.stock.model.StockState;
import com.dn.stock.http.resp.CategoryVo;
import com.sdk.core.ad.info.tool.helper.AdInfoHelper;

public final class CategoryClickListener implements e.a.a.a.a.k.c {
  public final HomeFragment owner;

  public CategoryClickListener(HomeFragment homeFragment) {
    this.owner = homeFragment;
  }

  // Remembers the clicked category and opens the album page.
  @Override
  public final void a(e.a.a.a.a.a a8, View view, int n7) {
    HomeFragment owner = this.owner;
    StockState state = StockState.INSTANCE;
    CategoryVo vo = owner.getCategoryAdapter().a_4.get(n7);
    state.setMode(StockState.Mode.Picture);
    // Mode and category are stored in shared StockState before navigating, so both are in place
    // when "/id_album/home" opens.
    StockState.category = vo;
    Context context = owner.requireContext();
    AdInfoHelper.navigate(context, "/id_album/home");
  }
}
