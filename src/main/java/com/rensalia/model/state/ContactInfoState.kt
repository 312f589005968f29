/*
 * Contact fields are plain strings starting empty, date of birth included.
 */
package com.rensalia.model.state

data class ContactInfoState(
    val firstName:String="",
    val lastName:String="",
    val email:String="",
    val phoneNumber:String="",
    val dateOfBirth: String=""
)
