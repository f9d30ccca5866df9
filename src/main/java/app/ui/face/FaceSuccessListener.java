/*
 * Handles the faces found in a captured photo. An empty list resets the capture, logs an error and
 * shows a toast. Otherwise it logs success and builds a uri for the photo file. It then stores
 * that uri and the fragment's new-guide flag in the shared TimedCache and navigates to the picture
 * confirm page.
 */
package app.ui.face;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.Router;
import app.common.TimedCache;
import e.v.g.app.AppContext;
import app.log2.LogManager;
import lifecycle.queue.ViewUtilsKt;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.util.List;

public final class FaceSuccessListener implements OnSuccessListener<List<?>> {
    public final CameraFragment fragment;
    /**
     * File path of the captured photo, used only when at least one face is found.
     */
    public final String path;

    @Override
    public final void onSuccess(List<?> faces) {
        CameraFragment fragment = this.fragment;
        String path = this.path;
        // An empty list is handled as a failure, the same way FaceErrorListener handles one.
        if (faces.isEmpty()) {
            fragment.resetCapture();
            LogManager.TaggedLogger logger = LogManager.getTaggedLogger("vision:");
            logger.logger.error("", "\u62cd\u7167\u6210\u529f\uff0c\u4eba\u8138\u68c0\u6d4b: [\u5931\u8d25]", null);
            ViewUtilsKt.showToast("\u4eba\u8138\u68c0\u6d4b\u5931\u8d25");
        } else {
            LogManager.TaggedLogger logger = LogManager.getTaggedLogger("vision:");
            logger.logger.info("", "\u62cd\u7167\u6210\u529f\uff0c\u4eba\u8138\u68c0\u6d4b: [\u6210\u529f!!]", null);
            // The shared cache, created on first use.
            TimedCache cache = TimedCache.Companion.getInstance();
            File file = new File(path);
            Uri uri;
            // Newer systems need a content uri instead of a file uri
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority is the package name plus ".FileProvider", and it must match the
                // FileProvider the app declares, or getUriForFile throws.
                String authority = AppContext.app.getPackageName() + ".FileProvider";
                uri = FileProvider.getUriForFile(AppContext.app, authority, file);
            } else {
                uri = Uri.fromFile(file);
            }
            // Both values are stored before navigating, so they are in the cache when the confirm
            // page opens.
            cache.put("MimeDataPath", uri);
            cache.put("KEY_NEW_GUIDE", fragment.newGuide);
            Context context = fragment.requireContext();
            // Navigates with no extra arguments; the photo uri and flag travel only through the
            // cache.
            Router.INSTANCE.navigate(context, "/pic_confirm/page", null);
        }
    }

    public FaceSuccessListener(CameraFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }
}
