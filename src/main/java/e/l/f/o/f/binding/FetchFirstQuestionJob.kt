/*
 * Seeds the view model's question history with the question found by id, only while that history
 * is empty, and publishes it as current.
 */
package e.l.f.o.f.binding

import app.db.DaoRegistry

/**
 * 获取第一题逻辑
 */
class FetchFirstQuestionJob(private val viewModel: InterestTestViewModel, private val questionId: Long) {

    fun invokeSuspend() {
        //判断questions是否为空
        if (viewModel.questions.isEmpty()){
            //获取第一题
            val questionEntity = DaoRegistry.questionDao.value.queryById(questionId)
            // An unknown id leaves the history empty and posts nothing, so a later call can try
            // again.
            if (questionEntity != null) {
                viewModel.questions.add(questionEntity)
                viewModel.currentQuestionLiveData.postValue(questionEntity)
            }
        }
    }
}
