/*
 * Holds the state for the ID-requirements screen in one observable holder. The holder starts with
 * an empty RegisterIdState, and the constructor then replaces it with a copy that carries three
 * guidance items. Within this class, only the constructor writes to it.
 */
package com.rensalia.ui.register.register_id;

import androidx.lifecycle.ViewModel;

import com.rensalia.R;
import com.rensalia.model.OnboardingModel;
import com.rensalia.model.state.RegisterIdState;

import java.util.ArrayList;
import java.util.List;

import x0.P_2;
import x0.X_2;
import x0.d_2;
import x0.e0_2;

public final class RegisterIdViewmodel extends ViewModel {
    public static final int $stable = 8;
    private final X_2 _uiState = d_2.M(new RegisterIdState(null, 1, null), P_2.P);
    /**
     * Refers to the same object as _uiState, so getUiEvent returns the holder the constructor
     * filled.
     */
    private final X_2 uiEvent = _uiState;

    public RegisterIdViewmodel() {
        ((e0_2) uiEvent).setValue(((RegisterIdState) ((e0_2) uiEvent).getValue()).copy(getRequiredIdList()));
    }

    public final X_2 getUiEvent() {
        return uiEvent;
    }

    /**
     * Builds a new list on each call. Ids run from 1 to 3, and every item shares the trailing
     * 0.0f, 18, null arguments.
     */
    public final List<OnboardingModel> getRequiredIdList() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new OnboardingModel(1, null, "Keep your ID straight in the frame.", R.drawable.img_id, 0.0f, 18, null));
        arrayList.add(new OnboardingModel(2, null, "Avoid photos that are glarey, blurry, or unclear.", R.drawable.img_photo, 0.0f, 18, null));
        arrayList.add(new OnboardingModel(3, null, "Use official documents.", R.drawable.img_id_behind, 0.0f, 18, null));
        return arrayList;
    }
}
