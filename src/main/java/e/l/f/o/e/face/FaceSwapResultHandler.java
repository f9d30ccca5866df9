package e.l.f.o.e.face;

import app.callback2.ValueCallback;
import e.v.g.lifecycle.Resource;
import app.log2.LogManager;
import app.util.text.builder.StrBuilder;

public final class FaceSwapResultHandler implements ValueCallback {

  public final PicLoadingViewModel viewModel;

  /**
   * Logs the outcome and then forwards the same Resource to swapResult. On success its data is
   * cast to String, so any other payload fails before the value is set.
   */
  @Override
  public final void accept(Object resource) {
    PicLoadingViewModel viewModel = this.viewModel;
    Resource wrapper = (Resource) resource;
    LogManager.getTaggedLogger("vision:").logger.debug("", (wrapper.isSuccess() ? StrBuilder.newBuilder("换脸成功: [").append((String) wrapper.data).append(']') : StrBuilder.newBuilder("换脸失败: [").append(wrapper.message).append(']')).toString(), null);
    viewModel.swapResult.setValue(wrapper);
  }

  public FaceSwapResultHandler(PicLoadingViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
