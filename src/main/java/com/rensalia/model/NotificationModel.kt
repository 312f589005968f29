/*
 * Plain notification record; every field has a default, so any can be omitted.
 */
package com.rensalia.model

data class NotificationModel(
    val id:Int = 0,
    val title:String = "",
    val descriptions:String= "",
    val date:String = ""
)
