/*
 * Runs one load step for a BillingController as a coroutine body. invoke casts its two arguments
 * and calls invokeWith, which uses create to make a fresh instance bound to the same controller
 * and runs it through invokeSuspend. invokeSuspend is a two-state machine: on first entry it calls
 * beforeLoad and then Loader.load. If the load suspends, it returns COROUTINE_SUSPENDED and later
 * resumes at label 1, which hands the loaded Parcelable to onLoaded. The companion counters state
 * and seed are shared by all instances, and every call updates them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.s.ui

import android.graphics.ImageFormat
import android.os.Parcelable

import com.s.util.CipherState

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 matches the (scope, continuation) pair that invoke receives, and every copy made by
 * create targets the same controller.
 */
internal class BillingControllerBilling(private val controller: BillingController, completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 means the load has not started and 1 means Loader.load has been called. Any other value
     * ends in an IllegalStateException.
     */
    private var resumeLabel = 0
    /**
     * Holds the controller across a suspension so that the label-1 branch can pass it to onLoaded.
     */
    private var savedController: Any? = null

    /**
     * Ignores value and returns a new instance whose resumeLabel is 0, so every run through
     * invokeWith starts the state machine from the beginning.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = 2 % 2
        val continuation: Continuation<Unit> = BillingControllerBilling(controller, completion)
        val i1 = seed + 65
        state = i1 % 128
        val i2 = i1 % 2
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = 2 % 2
        // Example: state 0 gives i1 109, so seed becomes 109 and i2 is 1, which skips the first
        // branch.
        val i1 = state + 109
        seed = i1 % 128
        val i2 = i1 % 2
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<in Unit>
        if (i2 == 0) {
            invokeWith(scope, continuation)
            throw NullPointerException()
        }
        val result = invokeWith(scope, continuation)
        val i3 = state + 85
        seed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    private fun invokeWith(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i = 2 % 2
        val i1 = state + 61
        seed = i1 % 128
        val i2 = i1 % 2
        // Result.success(Unit) is the starting input. invokeSuspend returns Unit or
        // COROUTINE_SUSPENDED, and either is passed back unchanged.
        val result = (create(scope, continuation) as BillingControllerBilling).invokeSuspend(Result.success(Unit))
        if (i2 == 0) {
            val i3 = 47 / 0
        }
        val i3 = seed + 103
        state = i3 % 128
        val i4 = i3 % 2
        return result
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i = 2 % 2
        val i1 = seed + 37
        state = i1 % 128
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (i1 % 2 != 0) {
            val i3 = 41 / 0
        }
        // At label 1, result carries the value the loader resumed with, and getOrThrow rethrows
        // the loader's failure instead of calling onLoaded.
        when (resumeLabel) {
            0 -> {
            }
            1 -> {
                val saved = savedController as BillingController
                BillingController.onLoaded(saved, result.getOrThrow() as Parcelable?)
                return Unit
            }
            else -> {
                val i2 = ImageFormat.getBitsPerPixel(0) + 25890
                val os = arrayOfNulls<Any>(1)
                decode("", i2, os)
                val s = (os[0] as String).intern()
                throw IllegalStateException(s)
            }
        }
        // On first entry this rethrows a failure passed in before any work is done.
        result.getOrThrow()
        val current = controller
        BillingController.beforeLoad(current)
        // Both fields are written before Loader.load because the loader may resume this
        // continuation, which re-enters invokeSuspend and reads them.
        savedController = current
        resumeLabel = 1
        val loaded = Loader.load(this)
        if (loaded === coroutineSuspended) {
            val i2 = state
            val i3 = i2 + 23
            seed = i3 % 128
            val i4 = i3 % 2
            val i5 = i2 + 3
            seed = i5 % 128
            val i6 = i5 % 2
            return coroutineSuspended
        }
        // The loader finished without suspending, so onLoaded runs here rather than in the label-1
        // branch.
        BillingController.onLoaded(current, loaded as Parcelable?)
        return Unit
    }

    companion object {
        /**
         * XORed into every character by decode.
         */
        private var cipherKey: Long = -8465391895375264529L

        // Branch counters
        private var state = 0
        private var seed = 1

        // XOR-decodes s with the shared cipher state and stores the result in os[0]
        private fun decode(s: String?, i: Int, os: Array<Any?>) {
            val cs = s?.toCharArray()
            val s1 = synchronized(CipherState.lock) {
                CipherState.key = i
                val cs1 = CharArray(cs!!.size)
                CipherState.index = 0
                while (CipherState.index < cs.size) {
                    cs1[CipherState.index] =
                        ((cs[CipherState.index].code xor CipherState.index * CipherState.key).toLong() xor cipherKey).toInt().toChar()
                    CipherState.index++
                }
                String(cs1)
            }
            os[0] = s1
        }
    }
}
