/*
 * Shows the picture picked earlier and runs face detection on it before the user confirms.
 * initData reads the media Uri and the new-guide flag from the shared TimedCache, loads the image
 * with Glide and starts FaceDetectCoroutine on the IO dispatcher. Back and confirm clicks go to
 * BackPressAction and ConfirmClickHandler, which read the mediaUri and isNewGuide fields set here.
 */
package app.picloading

import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.common.TimedCache
import app.databinding.PictureBinding
import app.databinding.PictureBindingBase
import app.log2.LogManager
import e.l.f.o.e.face.FaceDetectCoroutine
import e.l.f.o.e.face.PicSimpleViewModel
import app.res.ids.LayoutIds
import app.ui.base.BaseLoadingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lifecycle.queue.onThrottledClick

@Route(path = "/pic_confirm/page")
class PictureConfirmFragment : BaseLoadingFragment<PictureBinding, BaseViewModel>() {

    var mediaUri: Uri? = null
    var isNewGuide: Boolean = false

    override fun initData() {
        // FaceCheckFailureCoroutine, an extension on this fragment, calls dismissLoading for this
        // indicator.
        showLoading()
        (viewModel as PicSimpleViewModel).uiState.observe(viewLifecycleOwner, ResultObserver(this))
        (binding as PictureBindingBase).pictureBar.setOnBackClickListener(BackPressAction(this))
        (binding as PictureBindingBase).confirmText.onThrottledClick(ConfirmClickHandler(this))
        val cache = TimedCache.instance
        val uriKey = "MimeDataPath"
        // A missing entry and a value of another type both give null, which leads to the early
        // finish below.
        mediaUri = (cache.get(uriKey) as? Uri)
        val guideKey = "KEY_NEW_GUIDE"
        // A missing entry counts as false; a stored value that is not a Boolean would throw
        // ClassCastException.
        isNewGuide = cache.get(guideKey) as Boolean? ?: false
        if (mediaUri == null) {
            LogManager.logWarn("LocalMedia data is null")
            requireActivity().finish()
        } else {
            val requestManager = Glide.with(requireContext())
            val uri = mediaUri!!
            val drawable = requestManager.asDrawable()
            drawable.load(uri).into((binding as PictureBindingBase).pictureImage)
            val viewModel = viewModel as PicSimpleViewModel
            val context = requireContext()
            val consumer = ProcessObserver(this)
            val dispatcher = Dispatchers.IO
            // Detection runs off the main thread on Dispatchers.IO inside the view model's launch,
            // and ProcessObserver gives it a way back to this fragment.
            viewModel.launch(onError = null) { withContext(dispatcher) { FaceDetectCoroutine(context, uri, consumer).run() } }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(PicSimpleViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.pic_confirm_fragment_layout
    }

    override fun clearViews() {
        viewCache.clear()
    }
}
