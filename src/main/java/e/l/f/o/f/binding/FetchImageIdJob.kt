package e.l.f.o.f.binding

import app.main.picture.R
import app.db.DaoRegistry

class FetchImageIdJob(
    private val itemId: Long,
    private val resultViewModel: InterestResultViewModel
) {

    fun invokeSuspend(){
        val findById = DaoRegistry.subjectDao.query(itemId)
        val imageIdLiveData = resultViewModel.imageIdLiveData
        imageIdLiveData.j(
            when (findById.imageId) {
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
