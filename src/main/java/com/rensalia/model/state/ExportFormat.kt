/*
 * Lists export formats; toString gives the lowercase name, e.g. EXCEL gives "excel".
 */
package com.rensalia.model.state

enum class ExportFormat {
    PDF,
    EXCEL;

    override fun toString(): String {
        return name.lowercase()
    }

}
