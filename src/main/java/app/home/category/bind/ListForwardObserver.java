package app.home.category.bind;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Forwards every list change to the view model's liked records after passing it through TypeIntrinsics.asMutableList.
 */
public final class ListForwardObserver implements Observer {
    public final /* synthetic */ VideoHomeViewModel viewModel;

    public ListForwardObserver(VideoHomeViewModel videoHomeViewModel) {
        this.viewModel = videoHomeViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoHomeViewModel videoHomeViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(videoHomeViewModel, "this$0");
        videoHomeViewModel.getLikedRecords().setValue(TypeIntrinsics.asMutableList(list));
    }
}
