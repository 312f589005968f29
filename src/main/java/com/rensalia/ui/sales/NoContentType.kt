/*
 * A content-type function that returns null for every item it receives.
 */
package com.rensalia.ui.sales

object NoContentType : Function1<Any?, Nothing?> {

    override fun invoke(p1: Any?): Nothing? {

        return null
    }

}
