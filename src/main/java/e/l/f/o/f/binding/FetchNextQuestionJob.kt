/*
 * Appends the question matched by questionId and optionId to the history and posts it as current,
 * but only once a first question exists.
 */
package e.l.f.o.f.binding

import app.db.DaoRegistry

class FetchNextQuestionJob(
    private val viewModel: InterestTestViewModel,
    private val questionId: Long,
    private val optionId: Long
) {

    fun invokeSuspend(){
        //判断questions是否为空
        if (viewModel.questions.isNotEmpty()){
            //获取下一题
            val questionEntity = DaoRegistry.questionDao.value.queryByIdAndSubject(questionId,optionId)
            // InterestTestViewModel passes subjectId as questionId here. With no match, the
            // history and the current question stay unchanged.
            if (questionEntity != null) {
                viewModel.questions.add(questionEntity)
                viewModel.currentQuestionLiveData.postValue(questionEntity)
            }
        }
    }
}
