/*
 * Receives the result of the remove-image dialog that HostRef shows on a long press. When the
 * result is -1, it deletes the image record at the long-pressed position in a background coroutine
 * of VideoDetailFragment's view model. Adapter and position are captured at long-press time, so
 * the record read is whichever item sits at that index when the result arrives.
 */
package app.home.category;

import androidx.lifecycle.ViewModelKt;
import app.db.entity.ImageRecordEntity;
import app.home.category.bind.DeleteRecordTask;
import app.home.category.bind.VideoDetailViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteItemCallback implements Consumer<Object> {
    public final BaseQuickAdapter<?, ?> adapter;
    /**
     * Index captured at long-press time and read from adapter.getData() only when the dialog
     * result arrives.
     */
    public final int position;
    public final VideoDetailFragment owner;

    public DeleteItemCallback(BaseQuickAdapter<?, ?> adapter, int position, VideoDetailFragment videoDetailFragment) {
        this.adapter = adapter;
        this.position = position;
        this.owner = videoDetailFragment;
    }


    @Override
    public final void accept(Object obj) {
        BaseQuickAdapter<?, ?> adapter = this.adapter;
        int position = this.position;
        VideoDetailFragment fragment = this.owner;
        // The emitted value must be an Integer; any other type throws ClassCastException here.
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only -1 triggers a delete; null or any other value leaves the record alone. The null
        // check comes first because the comparison unboxes num.
        if (num != null && num == -1) {
            // An item at that index that is not an ImageRecordEntity is skipped without deleting
            // anything.
            Object item = adapter.getData().get(position);
            ImageRecordEntity imageRecordEntity = item instanceof ImageRecordEntity ? (ImageRecordEntity) item : null;
            if (imageRecordEntity != null) {
                VideoDetailViewModel viewModel = (VideoDetailViewModel) fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(imageRecordEntity, "entity");
                // Deletion runs in the view model's scope on Dispatchers.IO with DeleteRecordTask (the
                // view model's launch sets LiveData, which only the main thread may). The adapter
                // itself is not changed here: the records query gives the list without it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> {
                            new DeleteRecordTask(imageRecordEntity).execute();
                            return Unit.INSTANCE;
                        });
            }
        }
    }
}
