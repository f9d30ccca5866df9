/*
 * Requests runtime permissions from a fragment. request checks each permission with ContextCompat
 * and calls onGranted at once when all are held. Otherwise it adds a RequestFragment, carrying the
 * permissions and both callbacks, to the caller's child fragment manager. That fragment launches
 * the system request in onCreate, calls one callback with the answer and then removes itself.
 * STORAGE and permissions are the arrays for saving and reading pictures.
 */
package app.picture.compress

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permission requests made from a fragment. The system dialog is run by a view-less child
 * fragment, so the caller needs no result hook of its own.
 */
object PermissionHelper {

    /**
     * What saving a picture to the shared Pictures folder needs: the write permission before
     * Android 10; from 10 on MediaStore takes the picture without one.
     */
    val STORAGE: Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else emptyArray()

    /**
     * What reading the device's pictures for the album needs: the picture permission from
     * Android 13 on, the storage read permission before.
     */
    val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Runs [onGranted] when every one of [permissions] is held or granted now, [onDenied] when any
     * is refused. Permissions already held skip the dialog.
     */
    fun request(fragment: Fragment, permissions: Array<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        val context = fragment.requireContext()
        // all on an empty array is true, so from Android 10 on a request for STORAGE calls
        // onGranted without any dialog.
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        val request = RequestFragment()
        request.permissions = permissions
        request.onGranted = onGranted
        request.onDenied = onDenied
        // Allows the add after the caller's state is saved, where commit would throw.
        fragment.childFragmentManager.beginTransaction().add(request, TAG).commitAllowingStateLoss()
    }

    private const val TAG = "PermissionHelper"

    /**
     * Asks once when created and removes itself with the answer. One recreated after the process
     * died has lost its callbacks, so it only removes itself.
     */
    class RequestFragment : Fragment() {
        /**
         * Set by request before the transaction commits, so they are in place when onCreate runs.
         */
        internal var permissions: Array<String> = emptyArray()
        internal var onGranted: (() -> Unit)? = null
        internal var onDenied: (() -> Unit)? = null

        /**
         * Registered as a field initializer because registration must happen before the fragment
         * is created.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty() && result.values.all { it }) onGranted?.invoke() else onDenied?.invoke()
            remove()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A null onGranted marks a fragment restored by the system rather than one added by
            // request.
            if (onGranted == null) remove() else launcher.launch(permissions)
        }

        private fun remove() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
