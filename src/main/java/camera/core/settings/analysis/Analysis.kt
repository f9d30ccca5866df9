// Plain stand-in for the camera's analysis settings, which the code does not hold: CameraConfig
// keeps one, and nothing reads a member of it yet.

package camera.core.settings.analysis

/** The camera's image-analysis settings; the code names no member of them. */
class Analysis
