/*
 * Wraps one CameraXController as a read-only property.
 */
package camera.core

class ControllerHolder(val controller: CameraXController)
