package e.l.f.o.e.face;

import android.content.Context;

import app.callback2.ValueCallback;
import e.v.g.lifecycle.Resource;
import app.common.ui.base.CoroutineHelper;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FaceSwapStarter implements ValueCallback {

  public final PicLoadingViewModel viewModel;

  public final l.w.b.l_2 onSuccess;

  public final Context context;

  /**
   * Starts nothing on the calling thread. It hands the face resource, the onSuccess callback and
   * the context to a CompressAndUploadCoroutine launched on the main dispatcher with the view
   * model.
   */
  @Override
  public final void accept(Object faceResource) {
    PicLoadingViewModel viewModel = this.viewModel;
    l.w.b.l_2 onSuccess = this.onSuccess;
    Context context = this.context;
    Resource resource = (Resource) faceResource;
    CoroutineHelper.launch(viewModel, MainDispatcherLoader.dispatcher, null, new CompressAndUploadCoroutine(resource, onSuccess, viewModel, context, null), 2, null);
  }

  public FaceSwapStarter(PicLoadingViewModel viewModel, l.w.b.l_2 onSuccess, Context context) {
    this.viewModel = viewModel;
    this.onSuccess = onSuccess;
    this.context = context;
  }
}
