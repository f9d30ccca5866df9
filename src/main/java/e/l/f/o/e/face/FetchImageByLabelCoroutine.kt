/*
 * Requests the effect image for one label on the Default dispatcher, caches its link in the view
 * model's effectMap under the label's goodId and shows that link through imageUrl; a thrown error
 * or a null response leaves both untouched.
 */
package e.l.f.o.e.face

import app.stock.repo.StockRepository
import com.dn.stock.http.resp.CategoryLabelVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun fetchImageByLabel(
    scope: CoroutineScope,
    url: String,
    it: CategoryLabelVo,
    viewModel: ResultViewModel,
) {
    val effectDeferred = scope.async(Dispatchers.Default) {
        StockRepository.transferImage(url, it.goodId)
    }
    val res = try {
        effectDeferred.await()
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
    if (res == null) return
    viewModel.effectMap[it.goodId] = res.url
    viewModel.imageUrl.value = viewModel.effectMap[it.goodId]
}
