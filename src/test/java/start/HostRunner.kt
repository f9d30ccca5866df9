/*
 * Customises Robolectric's per-test setup so the app starts as it would on a device. Before the
 * normal setup runs, it switches on content provider installation and starts the backend, both
 * through reflection inside the test's sandbox.
 */
package start

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host: as on a device, the manifest's content providers (androidx.startup,
 * which starts WorkManager) are installed before the Application's onCreate, and the app's backend
 * (the stand-in in stubs/backend) answers from the first request on.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // The setter is called by name through reflection. Boolean::class.javaPrimitiveType
        // selects the overload that takes a primitive boolean.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // Up before the App starts, whose plugins fetch the app config at once.
        sandbox.robolectricClassLoader.loadClass("backend.Backend").getMethod("startCurrent").invoke(null)
        // The normal setup, which creates the Application, runs after the two calls above.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
