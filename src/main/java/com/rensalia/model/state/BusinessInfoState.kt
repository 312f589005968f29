/*
 * Holds the business info form's text fields; only address can be reassigned in place.
 */
package com.rensalia.model.state

data class BusinessInfoState(
    val nameOrNumber:String ="",
    val doorNumber:String ="",
    val postcode:String ="",
    var address:String =""
)
