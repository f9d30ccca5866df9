/*
 * Abstract factory whose create() yields a ConfigState; strategies take lists of these.
 */
package ad.strategy.load

import app.config.state.ConfigState

abstract class LoadCreator{
    abstract fun create(): ConfigState
}
