/*
 * Observer of the current QuestionEntity on the interest-test screen. It shows the question text,
 * then subscribes a QuestionListObserver for the view model to the DAO's LiveData of sub-entries
 * for that question's subject id and id. The LiveData and its observer are kept in fields, so each
 * new question replaces the previous subscription.
 */
package app.explore.result;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.databinding.TestListBindingBase;
import app.db.DaoRegistry;
import app.db.entity.QuestionEntity;
import e.l.f.o.f.binding.InterestTestViewModel;
import e.l.f.o.f.binding.QuestionListObserver;

import java.util.Objects;

/** @noinspection rawtypes */
public final class LoadResultObserver implements Observer {

  public final InterestingTestFragment fragment;

  private LiveData currentSubs;
  private Observer currentSubsObserver;

  @Override
  public final void onChanged(Object o) {
    InterestingTestFragment fragment = this.fragment;
    QuestionEntity question = (QuestionEntity) o;
    if (question != null) {
      TextView textView = ((TestListBindingBase) fragment.getBinding()).questionText;
      textView.setText(question.getQuestion());
      InterestTestViewModel viewModel = (InterestTestViewModel) fragment.getViewModel();
      LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
      long subjectId = question.getSubjectId();
      long id = question.getId();
      Objects.requireNonNull(viewModel);
      // The old observer is removed first, so sub-entries of an earlier question stop reaching the
      // view model once the question changes.
      if (currentSubs != null) {
        currentSubs.removeObserver(currentSubsObserver);
      }
      currentSubs = DaoRegistry.questionSubDao.getValue().observeQuestionSubs(subjectId, id);
      currentSubsObserver = new QuestionListObserver(viewModel);
      // The subscription is tied to the view lifecycle owner.
      currentSubs.observe(lifecycleOwner, currentSubsObserver);
    }
  }

  public LoadResultObserver(InterestingTestFragment fragment) {
    this.fragment = fragment;
  }
}
