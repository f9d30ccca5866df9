/*
 * Builds a new default Gson on every call; the shared instance is HttpConfig's default provider.
 */
package app.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.Callable

/**
 * Default gson provider
 */
class GsonProvider : Callable<Gson> {
    override fun call(): Gson = GsonBuilder().create()

    companion object {
        @JvmField
        val instance = GsonProvider()
    }
}
