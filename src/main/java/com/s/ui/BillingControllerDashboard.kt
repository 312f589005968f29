/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function. invoke
 * delegates to factory, which reads activity.defaultViewModelProviderFactory on each call. The
 * companion counters state and seed are shared by all instances, and their parity picks the branch
 * taken.
 */
package com.s.ui

import android.view.ViewConfiguration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class BillingControllerDashboard(activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    private val activity: ComponentActivity
    private fun factory(): ViewModelProvider.Factory {
        val i = 2 % 2
        val i1 = seed + 29
        state = i1 % 128
        if (i1 % 2 != 0) {
            activity.defaultViewModelProviderFactory
            ViewConfiguration.getKeyRepeatDelay()
            throw NullPointerException()
        }
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            activity.defaultViewModelProviderFactory
        // The result of getKeyRepeatDelay is discarded.
        ViewConfiguration.getKeyRepeatDelay()
        val i2 = state + 91
        seed = i2 % 128
        val i3 = i2 % 2
        return defaultViewModelProviderFactory
    }

    public override operator fun invoke(): ViewModelProvider.Factory {
        val i = 2 % 2
        val i1 = seed + 21
        state = i1 % 128
        val i2 = i1 % 2
        val factory = factory()
        // Trace from fresh counters: invoke sets state 22, factory sets state 30 (even) and then
        // seed 121, and here i3 is 73, which is odd, so the factory is returned.
        val i3 = state + 43
        seed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return factory
    }

    init {
        this.activity = activity
    }

    companion object {
        // Branch counters
        private var state = 0
        private var seed = 1
        private var flag = true
        private var cipherChars = charArrayOf()
        private var secondFlag = true
        private var cipherBase = 191
    }
}
