/*
 * Adapts a Kotlin callback into a Play services success listener and passes each success value
 * straight through.
 */
package com.s.integrity

import com.google.android.gms.tasks.OnSuccessListener

internal class SuccessForwarder(
    private val callback: (Any?) -> Unit,
) : OnSuccessListener<Any?> {
    init {
        android.os.Process.myPid()
    }

    override fun onSuccess(value: Any?) = callback(value)
}
