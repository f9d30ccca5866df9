package app.explore.result;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.log2.LogManager;
import app.db.entity.QuestionSubEntity;
import ui.explore.adapter.InterestTestAdapter;
import app.util.text.builder.StrBuilder;

import kotlinx.coroutines.internal.MainDispatcherLoader;

/** @noinspection rawtypes */
public final class ItemClickListener implements OnItemClickListener {

  public final InterestingTestFragment fragment;

  /**
   * The tapped row is marked selected and the whole list redrawn before anything loads, so the
   * highlight shows even when the item is not a QuestionSubEntity. Such items are only logged,
   * with null ids.
   */
  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    InterestingTestFragment fragment = this.fragment;
    InterestTestAdapter testAdapter = fragment.getAdapter();
    testAdapter.selectedPosition = position;
    testAdapter.notifyDataSetChanged();
    Object item = adapter.a_4.get(position);
    QuestionSubEntity subtype = item instanceof QuestionSubEntity ? (QuestionSubEntity) item : null;
    String msg = StrBuilder.newBuilder("loadNextTest - ").append(subtype == null ? null : subtype.nextQuestionId).append(" -- ").append(subtype == null ? null : subtype.answerId).toString();
    LogManager.getTaggedLogger("vision:").logger.info("", msg, null);
    if (subtype != null) {
      // The next test loads in a coroutine on the main dispatcher, tied to the fragment's
      // lifecycle scope.
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
      l.a0.p.b.y0.n.q1.c.v0(scope, MainDispatcherLoader.dispatcher, null, new LoadNextTestCoroutine(fragment, subtype, null), 2, null);
    }
  }

  public ItemClickListener(InterestingTestFragment fragment) {
    this.fragment = fragment;
  }
}
