package app.home.category;

import app.base.BaseViewModel;
import app.db.entity.ImageRecordEntity;
import app.home.category.bind.DeleteRecordTask;
import app.home.category.bind.VideoDetailViewModel;

import java.util.Objects;

import l.w.c.Intrinsics;
import m.a.q0;

public final class DeleteItemCallback implements i.a.a.e.c {
    public final e.a.a.a.a.a adapter;
    public final int position;
    public final VideoDetailFragment owner;

    public DeleteItemCallback(e.a.a.a.a.a adapter, int position, VideoDetailFragment videoDetailFragment) {
        this.adapter = adapter;
        this.position = position;
        this.owner = videoDetailFragment;
    }


    /**
     * Deletes only when the result is -1. Null or any other value leaves everything untouched.
     */
    @Override
    public final void a(Object obj) {
        e.a.a.a.a.a adapter = this.adapter;
        int position = this.position;
        VideoDetailFragment fragment = this.owner;
        Integer num = (Integer) obj;
        int index = VideoDetailFragment.unusedIndex;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (num != null && num == -1) {
            Object item = adapter.a_4.get(position);
            // Items that are not ImageRecordEntity are ignored, and nothing is deleted for them.
            ImageRecordEntity imageRecordEntity = item instanceof ImageRecordEntity ? (ImageRecordEntity) item : null;
            if (imageRecordEntity != null) {
                VideoDetailViewModel viewModel = (VideoDetailViewModel) fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(imageRecordEntity, "entity");
                // Deletion runs through the view model's launch with DeleteRecordTask. The adapter
                // itself is not changed here.
                BaseViewModel.launch(viewModel, q0.b_4, null, new DeleteRecordTask(imageRecordEntity, null), 2, null);
            }
        }
    }
}
