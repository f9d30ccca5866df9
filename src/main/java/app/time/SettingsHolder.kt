package app.time

import camera.settings.CaptureSettings

object SettingsHolder {
    private val settings by lazy { CaptureSettings() }
}
