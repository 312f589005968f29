/*
 * Holds the state for the ID-type choice screen in one observable holder. The holder starts with
 * an empty RegisterIdState, and the constructor then sets it to a copy that carries three document
 * options.
 */
package com.rensalia.ui.register.select_id;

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

public final class SelectIdViewmodel extends ViewModel {
    public static final int $stable = 8;
    private final X_2 _uiState = d_2.M(new RegisterIdState(null, 1, null), P_2.P);
    /**
     * This is the same object as _uiState, and getUiEvent hands out this holder directly.
     */
    private final X_2 uiEvent = _uiState;

    public SelectIdViewmodel() {
        ((e0_2) uiEvent).setValue(((RegisterIdState) ((e0_2) uiEvent).getValue()).copy(getSelectIdList()));
    }

    public final X_2 getUiEvent() {
        return uiEvent;
    }

    /**
     * Private, so only the constructor uses it. Every entry gets id 1, so the options differ only
     * in their text and drawable.
     */
    private final List<OnboardingModel> getSelectIdList() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new OnboardingModel(1, null, "Passport", R.drawable.img_passport, 0.0f, 18, null));
        arrayList.add(new OnboardingModel(1, null, "UK Driving License", R.drawable.img_licence, 0.0f, 18, null));
        arrayList.add(new OnboardingModel(1, null, "National ID", R.drawable.img_national_id, 0.0f, 18, null));
        return arrayList;
    }
}
