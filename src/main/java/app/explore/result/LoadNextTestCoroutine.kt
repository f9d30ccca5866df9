/*
 * Advances the interest test after an option is picked. With a next question id, it raises
 * progress by one and fetches that question on the IO dispatcher. With only an answer id, it
 * caches the entity, shows the loading dialog for a second, opens the result route and finishes
 * the activity. With neither id, it logs and shows a failure toast. LoadNextTestCoroutine wraps
 * this as a coroutine body.
 */
package app.explore.result

import app.common.TimedCache
import app.db.entity.QuestionSubEntity
import e.l.f.o.f.binding.InterestTestViewModel
import app.Router
import app.log2.LogManager
import app.res.ids.StringIds
import app.core.ModularBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import androidx.lifecycle.viewModelScope
import lifecycle.queue.showToast

internal suspend fun InterestingTestFragment.loadNextTest(exploreResult: QuestionSubEntity) {
    // The lock is held for the whole body, including both delays, so a second tap waits until this
    // one ends. A next question id takes priority over an answer id when both are set.
    mutex.withLock {
        delay(100L)
        adapter.selectedPosition = null
        if (exploreResult.nextQuestionId != null) {
            (viewModel as InterestTestViewModel).offsetProgress(1)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                (viewModel as InterestTestViewModel).fetchNextQuestion(
                    subjectId,
                    exploreResult.nextQuestionId!!
                )
            }
        } else if (exploreResult.answerId != null) {
            resultDialog.show()
            // The entity is cached before navigation so that it is in place when the result route
            // opens.
            TimedCache.instance.put("explore_result", exploreResult)
            delay(1000L)
            // 已经全部完成测试
            resultDialog.dismiss()
            Router.navigate(requireContext(), "/vision_picture/exlopre/interest/test/result")
            requireActivity().finish()
        } else {
            LogManager.logInfo("data error , next_question_id and answer_id can not be empty at the same time")
            showToast(ModularBase.app.getString(StringIds.common_tip_operation_fail))
        }
    }
}

/**
 * The coroutine body ItemClickListener launches for a tapped option: it runs loadNextTest.
 */
internal class LoadNextTestCoroutine(
    private val fragment: InterestingTestFragment,
    private val exploreResult: QuestionSubEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadNextTest(exploreResult)
    }
}
