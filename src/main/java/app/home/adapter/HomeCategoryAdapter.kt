/*
 * Shows categories through two item providers: positions 0 and 1 get view type 1, bound by the
 * horizontal provider, and every later position gets type 2, bound by the vertical one.
 */
package app.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dn.stock.http.resp.CategoryVo

class HomeCategoryAdapter : BaseProviderMultiAdapter<CategoryVo>() {

    init {
        addItemProvider(
            CategoryHorizontalProvider()
        )
        addItemProvider(
            CategoryVerticalProvider()
        )
    }

    override fun getItemType(data: List<CategoryVo>, position: Int): Int {
        return if (position < 2) 1 else 2
    }

}
