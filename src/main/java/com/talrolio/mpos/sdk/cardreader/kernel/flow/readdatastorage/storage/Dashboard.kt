/*
 * Keeps container contents in insertion order; Connect() returns a copy of the list, and
 * toByteArray feeds each content, in order, into a new com.s.dt.As and returns its result.
 */
package com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage

import com.s.dr.Stripe
import com.s.du.As

internal class Dashboard : Build, As {

    private val buffer = Stripe.Dashboard { com.s.dt.As() }
    private val containers = mutableListOf<ContainerContent>()

    override fun Connect(content: ContainerContent) {
        containers.add(content)
    }

    override fun Connect(): List<ContainerContent> = ArrayList(containers)

    override fun toByteArray(): ByteArray {
        val output = com.s.dt.As()
        containers.forEach { output.Connect(it.content) }
        return output.Connect()
    }
}
