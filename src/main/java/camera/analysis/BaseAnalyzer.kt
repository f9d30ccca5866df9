/*
 * Abstract Analyzer base holding a private logger tagged with the runtime class name.
 */
package camera.analysis

import app.log2.LogManager

abstract class BaseAnalyzer<T : Any> : Analyzer<T> {
    private val logger by lazy { LogManager.getTaggedLogger(javaClass.simpleName) }

}
