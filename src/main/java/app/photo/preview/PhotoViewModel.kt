/*
 * Loads image categories from StockRepository inside launch. It keeps only four fileTags values
 * and posts the result to categories, which PhotoFragment observes.
 */
package app.photo.preview

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.stock.repo.StockRepository
import com.dn.stock.http.req.CategoryTypeEnum
import com.dn.stock.http.resp.CategoryVo

class PhotoViewModel : BaseViewModel() {

    val categories = MutableLiveData<List<CategoryVo>>()

    fun fetchData() {
        launch {
            // A null result posts nothing, so observers keep their previous list.
            StockRepository.getCategoryList(CategoryTypeEnum.IMAGE)?.let { list ->
                // only these four effects are offered on the photo tab
                categories.postValue(list.filter {
                    (it.fileTags == "ai_Hairstylist" || it.fileTags == "aging_time_machine" || it.fileTags == "returning_to_kindergarten" || it.fileTags == "ai_beauty_salon")
                }.toList())
            }
        }
    }

}
