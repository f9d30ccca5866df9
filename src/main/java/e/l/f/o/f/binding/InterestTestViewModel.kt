/*
 * Keeps the interest-test state: a progress index, an in-memory history of fetched questions, the
 * current question and its answer options. The fetch methods hand off to job classes that append
 * to questions and post to currentQuestionLiveData. fetchFirstQuestion has to run first, because
 * the next-question job does nothing on an empty history.
 */
package e.l.f.o.f.binding

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.db.entity.QuestionEntity
import app.db.entity.QuestionSubEntity

class InterestTestViewModel : BaseViewModel() {

    //当前进度
    val progressLiveData = MutableLiveData<Int>(0)
    //题目
    val questions = mutableListOf<QuestionEntity>()

    //通过点击上一题或者下一题
    val currentQuestionLiveData = MutableLiveData<QuestionEntity>()
    //题目答案
    val resultsLiveData = MutableLiveData<List<QuestionSubEntity>>()

    //设置页面index
    fun offsetProgress(position:Int){
        // Adds position to the progress and clamps it at zero; for example, 1 plus -2 gives 0.
        var offset: Int = progressLiveData.value?.plus(position) ?: 0
        offset = if (offset < 0) 0 else offset
        // This uses setValue, so call it on the main thread.
        progressLiveData.value = offset
    }

    //获取第一题
    fun fetchFirstQuestion(subjectId: Long) {
        FetchFirstQuestionJob(this, subjectId).invokeSuspend()
    }

    //获取下一题
    fun fetchNextQuestion(subjectId: Long, nextQuestionId: Long) {
        FetchNextQuestionJob(this, subjectId, nextQuestionId).invokeSuspend()
    }

    //获取上一题
    fun fetchPreviousQuestion(position: Int) {
        FetchPreviousQuestionJob(this, position).invokeSuspend()
    }
}
