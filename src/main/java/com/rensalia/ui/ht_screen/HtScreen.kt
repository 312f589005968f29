/*
 * Shows a loading dialog while the state, collected with lifecycle awareness, reports loading; an
 * error state draws nothing.
 */
package com.rensalia.ui.ht_screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.rensalia.dailog.LoadingDialog

// Stateful screen that takes its state from the ViewModel.
@Composable
fun HtScreenScreen(model: HtScreenViewModel = hiltViewModel()) {
    val state by model.state.collectAsStateWithLifecycle()
    // Loading is checked first, so it wins when both flags are set.
    when {
        state.isLoading -> LoadingDialog()
        state.isError -> { }
    }
}
