/*
 * Suspending function object that looks up a subject by itemId and posts a cover drawable for its
 * imageId to the result view model's imageIdLiveData. invoke ignores the scope, and the query runs
 * on the calling thread.
 */
package e.l.f.o.f.binding

import app.main.picture.R
import app.db.DaoRegistry
import kotlinx.coroutines.CoroutineScope

class FetchImageIdJob(
    private val itemId: Long,
    private val resultViewModel: InterestResultViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    fun invokeSuspend(){
        val findById = DaoRegistry.subjectDao.value.query(itemId)
        val imageIdLiveData = resultViewModel.imageIdLiveData
        imageIdLiveData.postValue(
            when (findById?.imageId) {
                1 -> R.drawable.img_explore_test_cover_01
                2 -> R.drawable.img_explore_test_cover_07
                3 -> R.drawable.img_explore_test_cover_02
                4 -> R.drawable.img_explore_test_cover_03
                5 -> R.drawable.img_explore_test_cover_06
                6 -> R.drawable.img_explore_test_cover_05
                7 -> R.drawable.img_explore_test_cover_04
                else -> null
            }
        )
    }
}
