package bridge.commands.impl

import app.callback2.BiTransform
import plugin.ui.callback.UiListener
import e.o.d.m_2

/**
 * Listener passed to UiPlugin.show; it carries the original message and the caller's callback.
 */
class ShowAdCallback(
    showAdCommand: ShowAdCommand,
    message: m_2?,
    val callback: BiTransform<String, String, Unit>
) : UiListener
