/*
 * Three anchor positions, start, center and end, for a drag.
 */
package com.rensalia.utils

enum class DragAnchors {
    Start,
    Center,
    End
}
