/*
 * With no subclasses, this sealed type can have no instances at all.
 */
package com.rensalia.model.state

sealed class StatementUiState {

}
