package e.l.f.o.e.face

import android.content.Context
import android.net.Uri
import app.picture.compress.startCompress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadFile(activity: Context, file: Uri, viewModel: PicLoadingViewModel, onResult: (String?) -> Unit) {
    val callback =  FaceSwapStarter(viewModel, onResult, activity)
    // Compression runs on the IO dispatcher, and the outcome reaches onResult through
    // FaceSwapStarter rather than as a return value.
    withContext(Dispatchers.IO) { startCompress(activity, file, callback) }
}
