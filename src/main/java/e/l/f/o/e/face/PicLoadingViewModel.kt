/*
 * Starts effect generation for an uploaded image and reports the outcome through imageEffect as a
 * Resource. In picture mode it loads the goods of a category, stores them in StockState as labels
 * with the first one selected, and requests that goods' effect. Otherwise it requests the effect
 * for the label already held in StockState and hands off to a polling task when no link comes back
 * at once.
 */
package e.l.f.o.e.face

import androidx.lifecycle.MutableLiveData
import e.v.g.lifecycle.Resource
import app.base.BaseViewModel
import app.stock.model.StockState
import app.stock.repo.StockRepository
import app.video.query.VideoPollTask
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.GoodsInfoResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

class PicLoadingViewModel : BaseViewModel() {
    val imageEffect = MutableLiveData<Resource<String>>()
    val goodsInfo = MutableLiveData<GoodsInfoResp>()

    fun fetchImageEffect(imageUrl: String, categoryId: Long) {
        StockState.categoryId = imageUrl
        // isPicture chooses the branch: picture mode resolves the goods from categoryId, while the
        // other mode needs StockState.categoryLabel to be set already.
        if (StockState.isPicture()) {
            // appGoodId 拉取效果
            launch(Dispatchers.Main) {
                // runCatching catches any thrown error, which is then posted to imageEffect as a
                // failure.
                runCatching {
                    val resps = StockRepository.getGoodsList(categoryId)
                    // The first goods becomes the default selection; a null or empty list fails
                    // here, before any StockState change.
                    val detail = resps?.firstOrNull()
                    if (null == detail) {
                        imageEffect.value = Resource.Failure("fetch goodId list error", "")
                        // return@launch ends the coroutine without reaching onFailure, so only the
                        // failure set just above is reported.
                        return@launch
                    }
                    // Example: goods A, B and C give three labels in list order, A also becomes
                    // categoryLabel, and the effect is requested for A's id.
                    val labelList = mutableListOf<CategoryLabelVo>()
                    resps.iterator().forEach {
                        labelList.add(
                            CategoryLabelVo(
                                it.appGoodsId.toString(),
                                goodName = it.name,
                                goodCover = it.iconUrl,
                                goodIcon = it.iconUrl,
                                goodLabel = null,
                                action = ""
                            )
                        )
                    }
                    val label = CategoryLabelVo(
                        detail.appGoodsId.toString(),
                        goodName = detail.name,
                        goodCover = detail.iconUrl,
                        goodIcon = detail.iconUrl,
                        goodLabel = null,
                        action = ""
                    )
                    // ResultViewModel copies StockState.labelList when it is constructed, so these
                    // must be set before that view model is created.
                    StockState.labelList = labelList
                    StockState.categoryLabel = label
                    val effectUrl = StockRepository.transferImage(imageUrl, detail.appGoodsId.toString())?.url
                    if (effectUrl.isNullOrEmpty()) {
                        imageEffect.value = Resource.Failure("fetch goodId effect error", "")
                    } else {
                        imageEffect.value = Resource.Success(effectUrl)
                    }
                }.onFailure {
                    imageEffect.value = Resource.Failure(it.message ?: "fetch goodId effect error", "")
                }
            }
        } else {
            // category_label_id 拉取效果
            val goodId = StockState.categoryLabel?.goodId
            // A missing label fails at once, posting a failure with an empty message and starting
            // no coroutine.
            if (goodId.isNullOrEmpty()) {
                imageEffect.postValue(Resource.Failure("", ""))
                return
            }
            launch(Dispatchers.Main) {
                runCatching {
                    // A null response ends the coroutine without posting anything, so imageEffect
                    // keeps its previous value.
                    val resp = StockRepository.transferImage(imageUrl, goodId) ?: return@launch
                    if (resp.url.isNullOrEmpty()) {
                        // 没有现成链接时按任务轮询结果
                        val task = VideoPollTask(resp.taskId, FaceSwapResultHandler(this@PicLoadingViewModel))
                        // The handler receives this view model; on this path the coroutine itself
                        // posts nothing further.
                        task.scheduleUpdate(2000L)
                    } else {
                        imageEffect.postValue(Resource.Success(resp.url))
                    }
                }.onFailure {
                    // The poll task's scope ends cancelled after it has reported, so a
                    // cancellation is no failure.
                    if (it !is CancellationException) imageEffect.postValue(Resource.Failure(it.message ?: "", ""))
                }
            }
        }
    }
}
