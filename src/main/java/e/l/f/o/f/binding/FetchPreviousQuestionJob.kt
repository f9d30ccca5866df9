/*
 * Re-posts a question already in the view model's history as current, leaving the history itself
 * unchanged.
 */
package e.l.f.o.f.binding

/**
 * 获取上一题
 */
class FetchPreviousQuestionJob(
    private val viewModel: InterestTestViewModel,
    private val position: Int
) {

    fun invokeSuspend() {

        //判断questions是否为空
        if (viewModel.questions.isEmpty()){
            return
        }
        // An out-of-range position posts nothing; for example, 3 with three questions.
        if (position in 0 until viewModel.questions.size){
            viewModel.currentQuestionLiveData.postValue(viewModel.questions[position])
        }
    }
}
