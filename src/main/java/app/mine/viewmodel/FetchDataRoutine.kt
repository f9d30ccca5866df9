/*
 * Loads the home screen data on the IO dispatcher and posts it to the MineViewModel's LiveData
 * fields. Eight repository requests start at once inside one coroutineScope, and no result is read
 * until awaitAll returns. The banner list is then converted and posted, the recommend groups with
 * items are collected into one list, and the image categories are ranked with
 * CategoryOrderComparator and trimmed. If any request fails, awaitAll throws before processing
 * starts, so nothing is posted.
 */
package app.mine.viewmodel

import app.stock.repo.StockRepository
import com.dn.stock.http.req.CategoryTypeEnum
import com.dn.stock.http.resp.CategoryVo
import home.entity.HomeBannerEntity
import home.entity.HomeListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class FetchDataRoutine(private val viewModel: MineViewModel) {
    /**
     * Callers suspend until all posting is done; postValue is used because this block runs off the
     * main thread.
     */
    suspend fun fetchData() = withContext(Dispatchers.IO) {
        // Filled in the fixed order recommendA, B, C, D, not in the order the requests finish.
        val otherGroups = ArrayList<HomeListEntity>()
        // coroutineScope links the async calls, so one failing cancels its siblings and the
        // exception reaches the catch below.
        try { coroutineScope {
            // 并行请求 8 个接口
            val bannerDef = async { StockRepository.getGroupList("home_banner") }
            val hairstyleDef = async { StockRepository.getGroupList("home_PalaceformA") }
            val photoRestorationDef = async { StockRepository.getGroupList("home_PalaceformB") }
            val petTransformDef = async { StockRepository.getGroupList("home_recommendA") }
            val facePortraitDef = async { StockRepository.getGroupList("home_recommendB") }
            val oilPainterDef = async { StockRepository.getGroupList("home_recommendC") }
            val immersiveFilmDef = async { StockRepository.getGroupList("home_recommendD") }
            val categoriesDef = async { StockRepository.getCategoryList(CategoryTypeEnum.IMAGE) }

            // 并发等待所有任务完成
            awaitAll(
                bannerDef,
                hairstyleDef,
                photoRestorationDef,
                petTransformDef,
                facePortraitDef,
                oilPainterDef,
                immersiveFilmDef,
                categoriesDef
            )

            // 处理 Banner 数据
            val bannerVo = bannerDef.await()
            // A non-null but empty dataList still posts an empty banner list; a null response or
            // null list posts nothing.
            if (bannerVo != null) {
                val dataList = bannerVo.dataList
                if (dataList != null) {
                    val list = ArrayList<HomeBannerEntity>()
                    for (vo in dataList) {
                        list.add(HomeBannerEntity(vo))
                    }
                    viewModel.bannerListLiveData.postValue(list)
                }
            }

            // 处理 home_PalaceformA（只做判断，结果未使用）
            val hairstyleVo = hairstyleDef.await()
            if (hairstyleVo != null) {
                val dataList = hairstyleVo.dataList
                if (dataList != null && dataList.size > 0) {
                }
            }

            // 处理 home_PalaceformB（只做判断，结果未使用）
            val photoRestorationVo = photoRestorationDef.await()
            if (photoRestorationVo != null) {
                val dataList = photoRestorationVo.dataList
                if (dataList != null && dataList.isNotEmpty()) {
                }
            }

            // 处理 home_recommendA
            val petTransformVo = petTransformDef.await()
            if (petTransformVo != null) {
                val dataList = petTransformVo.dataList
                if (dataList != null && !dataList.isEmpty()) {
                    // Groups with a null or empty list are skipped, so otherGroups ends with zero
                    // to four entries, each holding its own copy of the items.
                    otherGroups.add(HomeListEntity(petTransformVo.title, dataList.toList()))
                }
            }

            // 处理 home_recommendB
            val facePortraitVo = facePortraitDef.await()
            if (facePortraitVo != null) {
                val dataList = facePortraitVo.dataList
                if (dataList != null && !dataList.isEmpty()) {
                    otherGroups.add(HomeListEntity(facePortraitVo.title, dataList.toList()))
                }
            }

            // 处理 home_recommendC
            val oilPainterVo = oilPainterDef.await()
            if (oilPainterVo != null) {
                val dataList = oilPainterVo.dataList
                if (dataList != null && !dataList.isEmpty()) {
                    otherGroups.add(HomeListEntity(oilPainterVo.title, dataList.toList()))
                }
            }

            // 处理 home_recommendD
            val immersiveFilmVo = immersiveFilmDef.await()
            if (immersiveFilmVo != null) {
                val dataList = immersiveFilmVo.dataList
                if (dataList != null && !dataList.isEmpty()) {
                    otherGroups.add(HomeListEntity(immersiveFilmVo.title, dataList.toList()))
                }
            }

            // 处理分类数据，排序后截取前6个
            val categories = categoriesDef.await()?.toMutableList()
            if (categories != null) {
                // Higher numbers sort earlier; any label not listed here counts as 0.
                val priorityMapping = mutableMapOf(
                    "ai_Hairstylist" to 6,
                    "old_photo_restoration" to 5,
                    "ai_painter" to 4,
                    "image_quality_enhancement" to 3,
                    "returning_to_kindergarten" to 2,
                    "aging_time_machine" to 1
                )
                // 原地排序
                categories.sortWith(CategoryOrderComparator(priorityMapping))
                // Example: 9 categories give subList(0, 6), the six highest ranked, and 4
                // categories keep all four; the result is a view over the sorted list.
                val finalSortedList = if (categories.size != 0) {
                    categories.subList(0, if (categories.size > 6) 6 else categories.size)
                } else {
                    categories
                }
                viewModel.categoriesLiveData.postValue(finalSortedList)
            }
            // Posted on every successful run, even when no group qualified.
            viewModel.likedWorksLiveData.postValue(otherGroups)
        } } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Orders categories by descending priority from the given map; labels with equal priority,
     * such as two unlisted ones at 0, compare as equal.
     */
    class CategoryOrderComparator(private val priorityMapping: Map<String, Int>) : Comparator<CategoryVo> {
        /**
         * 按优先级从高到低排序，未配置的标签优先级为 0
         */
        override fun compare(o1: CategoryVo, o2: CategoryVo): Int {
            val p1 = priorityMapping[o1.goodLabel] ?: 0
            val p2 = priorityMapping[o2.goodLabel] ?: 0
            // Arguments are reversed for descending order: ai_Hairstylist (6) against ai_painter
            // (4) gives 4.compareTo(6), a negative value, so the hairstylist sorts first.
            return p2.compareTo(p1)
        }
    }
}
