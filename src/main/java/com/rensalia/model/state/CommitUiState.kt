package com.rensalia.model.state

/**
 * The commit screen's only event: the privacy box was tapped.
 */
sealed class CommitUiState {
    data object OnPrivacyChecked : CommitUiState()
}
