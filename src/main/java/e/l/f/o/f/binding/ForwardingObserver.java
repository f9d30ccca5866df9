package e.l.f.o.f.binding;

import app.db.entity.AnswerEntity;

import androidx.lifecycle.Observer;

public final class ForwardingObserver implements Observer {
  public final InterestResultViewModel owner;

  public ForwardingObserver(InterestResultViewModel interestResultViewModel) {
    this.owner = interestResultViewModel;
  }

  // Passes every received answer on to the view model's own live data.
  @Override
  public final void onChanged(Object a) {
    InterestResultViewModel owner = this.owner;
    // The cast throws ClassCastException if anything other than an AnswerEntity or null arrives.
    AnswerEntity answer = (AnswerEntity) a;
    owner.getResultLiveData().postValue(answer);
  }
}
