/*
 * Supplies the activity's ViewModelStore as a no-argument function. invoke calls viewModelStore,
 * which reads activity.viewModelStore on each call and returns it. The results of the TextUtils
 * and KeyEvent calls are discarded. The companion counters state and seed are shared by all
 * instances and advance on every call.
 */
package com.s.ui

import android.text.TextUtils
import android.view.KeyEvent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class BillingControllerBuild(activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    private val activity: ComponentActivity

    init {
        this.activity = activity
    }

    private fun viewModelStore(): ViewModelStore {
        val i = 2 % 2
        val i1 = state + 35
        // Example: state 0 gives i1 35, so seed becomes 35.
        seed = i1 % 128
        val i2 = i1 % 2
        val viewModelStore: ViewModelStore = activity.viewModelStore
        TextUtils.getOffsetBefore("", 0)
        TextUtils.lastIndexOf("", '0', 0, 0)
        KeyEvent.getModifierMetaStateMask()
        val i3 = state + 19
        seed = i3 % 128
        val i4 = i3 % 2
        return viewModelStore
    }

    public override operator fun invoke(): ViewModelStore {
        val i = 2 % 2
        val i1 = state + 113
        seed = i1 % 128
        val i2 = i1 % 2
        val store = viewModelStore()
        if (i2 == 0) {
            val i3 = 24 / 0
        }
        return store
    }

    companion object {
        // Branch counters
        private var state = 0
        private var seed = 1
        private var cipherChars = charArrayOf()
        private var cipherKey: Long = -6056801355995472226L
    }
}
