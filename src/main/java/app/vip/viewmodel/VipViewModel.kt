/*
 * Loads the commodities offered for an entrance. It queries the pay group by the entrance's
 * numeric id, records the agreement flag and publishes the mapped commodity list to LiveData.
 */
package app.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.stock.repo.StockRepository
import app.vip.commodity.CommodityEntity
import app.vip.entrance.Entrance
import kotlinx.coroutines.Dispatchers

class VipViewModel : BaseViewModel() {
    val commodities = MutableLiveData<List<CommodityEntity>>()
    var agreement: Boolean? = null

    fun fetchCommodity(entrance: Entrance) {
        launch(Dispatchers.Main) {
            val data = try {
                val response = StockRepository.queryPayGroup(entrance.id.toInt())
                agreement = response?.agreement
                response?.list
                    ?.map { entity ->
                        CommodityEntity.fromEntity(entity)
                    }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            // A missing response or a caught failure becomes an empty list, so observers always
            // receive a list.
            commodities.value = data ?: emptyList()
        }
    }
}
