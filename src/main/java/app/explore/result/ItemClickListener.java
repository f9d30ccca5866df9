/*
 * Handles a tap in the interest-test answer list. It marks the tapped row as selected, refreshes
 * the adapter, and logs the tapped entry's next question id and answer id. If the row holds a
 * QuestionSubEntity, it launches LoadNextTestCoroutine on the fragment's lifecycle scope using the
 * main dispatcher.
 */
package app.explore.result;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.log2.LogManager;
import app.db.entity.QuestionSubEntity;
import ui.explore.adapter.InterestTestAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/** @noinspection rawtypes */
public final class ItemClickListener implements OnItemClickListener {

  public final InterestingTestFragment fragment;

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    InterestingTestFragment fragment = this.fragment;
    InterestTestAdapter testAdapter = fragment.getAdapter();
    testAdapter.setSelectedPosition(position);
    testAdapter.notifyDataSetChanged();
    Object item = adapter.getData().get(position);
    // Rows of any other type give null. The log then shows "null" for both ids, and no coroutine
    // is launched.
    QuestionSubEntity subtype = item instanceof QuestionSubEntity ? (QuestionSubEntity) item : null;
    String msg = new StringBuilder("loadNextTest - ").append(subtype == null ? null : subtype.getNextQuestionId()).append(" -- ").append(subtype == null ? null : subtype.getAnswerId()).toString();
    LogManager.getTaggedLogger("vision:").logger.info("", msg, null);
    if (subtype != null) {
      // A coroutine in the lifecycle scope is cancelled when the fragment's lifecycle is
      // destroyed.
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
      BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new LoadNextTestCoroutine(fragment, subtype));
    }
  }

  public ItemClickListener(InterestingTestFragment fragment) {
    this.fragment = fragment;
  }
}
