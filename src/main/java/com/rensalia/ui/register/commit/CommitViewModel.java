/*
 * Holds the commit screen's one state value, a CommitState whose privacy flag starts false, and
 * replaces it with a copy that has the flag negated on each OnPrivacyChecked event.
 */
package com.rensalia.ui.register.commit;

import C.o_2;

import androidx.lifecycle.ViewModel;

import com.rensalia.model.state.CommitState;
import com.rensalia.model.state.CommitUiState;

import x0.P_2;
import x0.X_2;
import x0.d_2;

public final class CommitViewModel extends ViewModel {
    public static final int $stable = 8;
    private final X_2 _uiState;
    private final X_2 uiEvent;

    public CommitViewModel() {
        _uiState = d_2.M(new CommitState(false, 1, null), P_2.P);
        // uiEvent is the same object as _uiState, so readers see every value set through onEvent.
        uiEvent = _uiState;
    }

    public final X_2 getUiEvent() {
        return uiEvent;
    }

    public final void onEvent(CommitUiState event) {
        // OnPrivacyChecked is the only event handled; any other event throws o_2 and leaves the
        // state unchanged.
        if (!event.equals(CommitUiState.OnPrivacyChecked.INSTANCE)) {
            throw new o_2();
        }
        boolean privacyAccept = ((CommitState) _uiState.getValue()).isPrivacyAccept();
        _uiState.setValue(((CommitState) _uiState.getValue()).copy(!privacyAccept));
    }
}
