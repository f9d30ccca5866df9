/*
 * Shares one CaptureSettings, created lazily on the first read of settings.
 */
package app.time

import camera.settings.CaptureSettings

object SettingsHolder {
    val settings by lazy { CaptureSettings() }
}
