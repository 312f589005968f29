package com.rensalia.ui.theme

// Getter spellings some callers use.
fun getWhite() = white
fun getBlue316AFF() = blue316AFF
fun getLight959FB8() = light959FB8
