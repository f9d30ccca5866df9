package e.l.f.o.e.face;

import android.content.Context;

import app.callback2.ValueCallback;
import e.v.g.lifecycle.Resource;
import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

public final class FaceSwapStarter implements ValueCallback<Resource<Uri>> {

  public final PicLoadingViewModel viewModel;

  public final Function1 onSuccess;

  public final Context context;

  /**
   * Starts nothing on the calling thread. It hands the face resource, the onSuccess callback and
   * the context to compressAndUpload, launched on the main dispatcher with the view
   * model.
   */
  @Override
  public final void accept(Resource<Uri> faceResource) {
    PicLoadingViewModel viewModel = this.viewModel;
    Function1 onSuccess = this.onSuccess;
    Context context = this.context;
    Resource<Uri> resource = faceResource;
    viewModel.launch(Dispatchers.getMain(), null, (scope, cont) -> CompressAndUploadCoroutineKt.compressAndUpload(resource, onSuccess, viewModel, context, cont));
  }

  public FaceSwapStarter(PicLoadingViewModel viewModel, Function1 onSuccess, Context context) {
    this.viewModel = viewModel;
    this.onSuccess = onSuccess;
    this.context = context;
  }
}
