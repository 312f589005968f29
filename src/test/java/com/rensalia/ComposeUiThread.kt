package com.rensalia

import android.os.Handler
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compose's UI dispatcher outlives a Robolectric test: AndroidUiDispatcher.Main (also the main
 * thread's CurrentThread) is made once per JVM and runs the global snapshot's apply loop and every
 * window's recomposer. To run queued work it posts one message to the main looper (and one frame
 * callback) and marks them scheduled until they run. When a test ends while they are pending,
 * Robolectric clears the main looper's queue: the marks stay set, nothing is posted again, and in
 * every later test the queue only grows. State set from the test is then never applied or
 * recomposed. [revive] finds that state (scheduled, but its message gone), clears the marks and
 * dispatches again, so the queued work runs; otherwise it does nothing. The helpers call it
 * whenever they let time pass.
 */
object ComposeUiThread {

    fun revive() {
        listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)
            .mapNotNull { it[ContinuationInterceptor] as? AndroidUiDispatcher }
            .distinct()
            .forEach { dispatcher ->
                val handler = read(dispatcher, "handler") as Handler
                val callback = read(dispatcher, "dispatchCallback") as Runnable
                val lost = synchronized(read(dispatcher, "lock")) {
                    val scheduled = read(dispatcher, "scheduledTrampolineDispatch") as Boolean
                    (scheduled && !handler.hasCallbacks(callback)).also {
                        if (it) {
                            write(dispatcher, "scheduledTrampolineDispatch", false)
                            write(dispatcher, "scheduledFrameDispatch", false)
                        }
                    }
                }
                // posts the message and the frame callback again; the queued work runs with them
                if (lost) dispatcher.dispatch(EmptyCoroutineContext, Runnable { })
            }
    }

    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }
    private fun read(owner: Any, name: String): Any = field(owner, name).get(owner)!!
    private fun write(owner: Any, name: String, value: Any) = field(owner, name).set(owner, value)
}
