/*
 * Callback contract over a non-null type, told when the camera closes.
 */
package camera.core

interface CameraCallback<T : Any> {
    fun onCameraClosed()
}
