/*
 * Holds shared camera settings (lens side, mode, enabled flag and analysis) that are reached only
 * through get(), because the constructor is private.
 */
package camera.core

import camera.core.settings.analysis.Analysis

class CameraConfig private constructor() {
    var frontCamera: Boolean = false
    var mode: ModeState = ModeState.IdleState
    var enabled: Boolean = false
    var analysis: Analysis = Analysis()

    companion object {
        private var instance: CameraConfig? = null

        fun get(): CameraConfig {
            if (instance == null) instance = CameraConfig()
            return instance!!
        }
    }

}
