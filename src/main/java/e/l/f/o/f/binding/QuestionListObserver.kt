/*
 * Forwards each answer-option list it observes into resultsLiveData through postValue.
 */
package e.l.f.o.f.binding

import androidx.lifecycle.Observer
import app.db.entity.QuestionSubEntity

class QuestionListObserver(private val viewModel: InterestTestViewModel) :Observer<List<QuestionSubEntity>?>{
    override fun onChanged(t: List<QuestionSubEntity>?) {
        viewModel.resultsLiveData.postValue(t as MutableList<QuestionSubEntity>)
    }
}
