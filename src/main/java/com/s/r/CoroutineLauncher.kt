/*
 * Lets callers start a plain function as a coroutine on any scope.
 */
package com.s.r

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CoroutineLauncher {
    @JvmStatic
    fun CoroutineScope.launchCall(function: () -> Unit) {
        launch { function() }
    }
}
