/*
 * Exposes one shared GatesConfig as a Logger whose tag is the mutable companion `name`, and routes
 * every scope helper through that single instance.
 */
package app.config3

import app.log2.Logger

class GatesConfig : Logger() {


    companion object {

        var name = "gates"

        val instance = GatesConfig()

        fun withScope(scope: String) = instance.withScope(scope)

    }

    object LoggerFactory {
        fun create(scope: String) = instance.withScope(scope)
        fun withScope(scope: String) = create(scope)
    }

    override val tag: String
        get() {
            return name
        }

}
