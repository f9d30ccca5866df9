/*
 * Fetches video categories and publishes a list copy to the home view model; a null result keeps
 * the old value.
 */
package app.home.category.bind

import app.stock.repo.StockRepository
import com.dn.stock.http.req.CategoryTypeEnum

class FetchCategoryTask(private val viewModel: VideoHomeViewModel) {
    suspend fun execute() {
        val categories = StockRepository.getCategoryList(CategoryTypeEnum.VIDEO)
        categories?.let {
            viewModel.categories.value = it.toList()
        }
    }
}
