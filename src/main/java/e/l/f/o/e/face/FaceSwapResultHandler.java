package e.l.f.o.e.face;

import app.callback2.ValueCallback;
import e.v.g.lifecycle.Resource;
import app.log2.LogManager;

public final class FaceSwapResultHandler implements ValueCallback<Resource<String>> {

  public final PicLoadingViewModel viewModel;

  /**
   * Logs the outcome and then forwards the same Resource to imageEffect. On success its data is
   * cast to String, so any other payload fails before the value is set.
   */
  @Override
  public final void accept(Resource<String> resource) {
    PicLoadingViewModel viewModel = this.viewModel;
    Resource wrapper = (Resource) resource;
    LogManager.getTaggedLogger("vision:").logger.debug("", wrapper.isSuccess() ? "换脸成功: [" + wrapper.getData() + ']' : "换脸失败: [" + wrapper.getMessage() + ']', null);
    viewModel.getImageEffect().setValue(wrapper);
  }

  public FaceSwapResultHandler(PicLoadingViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
