package ads.model

import e.o.d.m_2

/**
 * Protocol data structure with a 'command' and optional 'params'.
 */
data class JsBridgeMessage(
    @e.o.d.w.b("command")
    val command: String?,
    @e.o.d.w.b("params")
    val params: m_2?,
)
