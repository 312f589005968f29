/*
 * Keeps the notification screen's state in an observable mutable value created with a default
 * NotificationState. The constructor points uiEvent at that same value and then replaces its
 * content with copy(...) applied to a fixed sample list. Screens read the value through
 * getUiEvent.
 */
package com.rensalia.ui.notification;

import androidx.lifecycle.ViewModel;

import com.rensalia.model.NotificationModel;
import com.rensalia.model.state.NotificationState;

import java.util.ArrayList;
import java.util.List;

import runtime.MutableValue;
import runtime.SnapshotMutableValue;
import runtime.StateFunctions;
import runtime.StatePolicies;

public final class NotificationViewmodel extends ViewModel {
	public static final int $stable = 8;
	private final MutableValue _uiState = StateFunctions.createState(new NotificationState(null, 1, null), StatePolicies.DEFAULT);
	private final MutableValue uiEvent;

	public NotificationViewmodel() {
		// uiEvent is the same object as _uiState, not a snapshot of it, so the later setValue is
		// visible through getUiEvent.
		this.uiEvent = this._uiState;
		((SnapshotMutableValue) this._uiState).setValue(((NotificationState) ((SnapshotMutableValue) this._uiState).getValue()).copy(getNotificationList()));
	}

	// Sample notifications shown on the screen
	private final List<NotificationModel> getNotificationList() {
		List<NotificationModel> notificationList = new ArrayList<>();

		// Six passes, each adding an identical entry, so the screen gets six equal items.
		for(int i = 0; i < 6; ++i) {
			notificationList.add(new NotificationModel(1, "\ud83d\ude45 Avoid scams with these 3 ways!", "As more scams have occurred over the past few weeks, we have a few tips for avoiding the most common scams! Don't be one of those who get scammed.", "27 Jul"));
		}

		return notificationList;
	}

	public final MutableValue getUiEvent() {
		return this.uiEvent;
	}
}
