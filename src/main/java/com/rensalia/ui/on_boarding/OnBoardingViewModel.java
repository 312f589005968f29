/*
 * Holds onboarding state in an observable value, and uiEvent exposes that same object. Building
 * the view model calls setBoardingScreen(false) on the given Preferences.
 */
package com.rensalia.ui.on_boarding;

import androidx.lifecycle.ViewModel;

import com.rensalia.model.state.OnboardingState;
import com.rensalia.utils.Preferences;

import runtime.MutableValue;
import runtime.StateFunctions;
import runtime.StatePolicies;

public final class OnBoardingViewModel extends ViewModel {
	public static final int $stable = 8;
	private final MutableValue _uiState = StateFunctions.createState(new OnboardingState(null, 1, null), StatePolicies.DEFAULT);
	private final MutableValue uiEvent;

	public OnBoardingViewModel(Preferences preferences) {
		this.uiEvent = this._uiState;
		// Runs on every construction, so each new instance writes false again.
		preferences.setBoardingScreen(false);
	}

	public final MutableValue getUiEvent() {
		return this.uiEvent;
	}
}
