/*
 * Loads the c++_shared and marsxlog native libraries when constructed, and holds a lazily created
 * error-ID counter that starts at a random value below 65535.
 */
package app.log2

import java.util.concurrent.atomic.AtomicInteger

class LogInitializer {

    init {
        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")
    }

    internal val errorCounter by lazy {
        AtomicInteger((65535 * Math.random()).toInt())
    }

}
