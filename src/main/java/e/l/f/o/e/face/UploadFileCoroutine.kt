package e.l.f.o.e.face

import android.content.Context
import android.net.Uri
import app.callback2.ValueCallback
import app.picture.compress.startCompress
import e.v.g.lifecycle.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadFile(activity: Context, file: Uri, viewModel: PicLoadingViewModel, onResult: (String?) -> Unit) {
    val callback = ValueCallback<Resource<Uri>> {
        viewModel.launch(Dispatchers.Main) { compressAndUpload(it, onResult, viewModel, activity) }
    }
    // Compression runs on the IO dispatcher, and the outcome reaches onResult through
    // the callback, which compresses-and-uploads on the main dispatcher, rather than as a return value.
    withContext(Dispatchers.IO) { startCompress(activity, file, callback) }
}
