/*
 * Configures an e.v.g.steps.StepRunner synchronously and only then launches its start in the given
 * scope, so every step added in setup is in place before start runs.
 */
package com.calrinex.core.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object StepRunner {
    /**
     * Builds a step runner, lets [setup] add its steps and callbacks, then runs it in [scope].
     */
    fun runner(scope: CoroutineScope, setup: (e.v.g.steps.StepRunner) -> Unit) {
        val runner = e.v.g.steps.StepRunner()
        setup(runner)
        scope.launch { runner.start() }
    }
}
