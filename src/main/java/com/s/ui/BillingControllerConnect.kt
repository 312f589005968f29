/*
 * Builds CreationExtras on demand. invoke calls extras, which prefers the result of the optional
 * extrasFactory and otherwise falls back to the activity's defaultViewModelCreationExtras. The
 * companion counters state and seed are shared by all instances, and each call updates them.
 */
package com.s.ui

import android.graphics.Color

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class BillingControllerConnect(
    extrasFactory: Function0<CreationExtras?>?,
    activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private val activity: ComponentActivity
    private val extrasFactory: Function0<CreationExtras?>?
    private fun extras(): CreationExtras {
        val i = 2 % 2
        val i1 = state + 59
        seed = i1 % 128
        val function: Function0<CreationExtras?>? = extrasFactory
        if (i1 % 2 == 0) {
            val i2 = 99 / 0
        }
        // The fallback applies when no factory was given and also when the factory returns null.
        // For example, a factory that returns null still yields the activity defaults.
        if (function != null) {
            val creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        val defaultViewModelCreationExtras: CreationExtras = activity.defaultViewModelCreationExtras
        // The results of these Color calls are discarded.
        Color.alpha(0)
        Color.argb(0, 0, 0, 0)
        val i2 = seed + 47
        state = i2 % 128
        val i3 = i2 % 2
        return defaultViewModelCreationExtras
    }

    public override operator fun invoke(): CreationExtras {
        val i = 2 % 2
        // Example: seed 1 gives i1 14, which is even, so the plain return path runs.
        val i1 = seed + 13
        state = i1 % 128
        if (i1 % 2 != 0) {
            extras()
            throw NullPointerException()
        }
        return extras()
    }

    init {
        this.extrasFactory = extrasFactory
        this.activity = activity
    }

    companion object {
        // Branch counters
        private var state = 0
        private var seed = 1
        private var cipherChar = '\u0005'
        private var cipherChars = charArrayOf()
    }
}
