/*
 * Composes the profile screen as a restartable group. Unless it is skipped, it substitutes a
 * default modifier when needed and remembers an integer state that starts at 0. It then registers
 * a restart lambda that reaches ProfileScreen again via restartProfileScreen. The lambda$1 and
 * lambda$2 helpers read and write that remembered integer.
 */
package com.rensalia.ui.profile;

import lang.UnitValue;

import ui.EmptyUiModifier;
import ui.UiModifier;

import lambdas.ScreenRestartLambda;

import navigation.NavigationController;

import runtime.MutableIntValue;
import runtime.RestartScope;
import runtime.SlotMarkers;
import runtime.SnapshotMutableIntValue;
import runtime.StateFunctions;
import runtime.UiComposer;
import runtime.UiComposerImpl;

public final class ProfileScreenKt {
	public static final void ProfileScreen(UiModifier modifier, final NavigationController navController, UiComposer composer, final int $changed, final int $default) {
		UiComposerImpl $composer = (UiComposerImpl)composer;
		// Opens the restart group that endRestartGroup closes below. Both branches fall through to
		// that call, so the group is always closed.
		$composer.startRestartGroup(-1213444526);
		// Skip the body when nothing changed and the composer allows skipping
		if (($changed & 1) == 0 && $composer.isSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			// Bit 0 of $default marks an omitted modifier. For example, $default = 1 makes the
			// screen use EmptyUiModifier.
			if (($default & 1) != 0) {
				modifier = (UiModifier)EmptyUiModifier.INSTANCE;
			}

			$composer.startReplaceGroup(1849434622);
			Object remembered = $composer.rememberedValue();
			// An EMPTY slot means nothing is stored yet, so a state holding 0 is created and
			// saved. Otherwise the saved state is reused, which carries its value across
			// recompositions.
			if (remembered == SlotMarkers.EMPTY) {
				remembered = StateFunctions.createIntState(0);
				$composer.updateRememberedValue(remembered);
			}

			final MutableIntValue state = (MutableIntValue)remembered;
			$composer.endGroup(false);
		}

		RestartScope scope = $composer.endRestartGroup();
		if (scope != null) {
			// A null scope gets no lambda. Otherwise the lambda captures the same arguments so a
			// restart can call ProfileScreen with them.
			scope.block = new ScreenRestartLambda(modifier, navController, $changed, $default, 0);
		}

	}

	private static final int ProfileScreen$lambda$1(MutableIntValue state) {
		return ((SnapshotMutableIntValue) state).getIntValue();
	}

	private static final void ProfileScreen$lambda$2(MutableIntValue state, int value) {
		((SnapshotMutableIntValue) state).setIntValue(value);
	}

	private static final UnitValue ProfileScreen$lambda$3(UiModifier modifier, NavigationController navController, int $changed, int $default, UiComposer composer, int force) {
		// ORing 1 sets bit 0 of $changed, the bit the skip test checks. For example, 0 becomes 1
		// before updateChangedFlags adjusts it.
		ProfileScreen(modifier, navController, composer, StateFunctions.updateChangedFlags($changed | 1), $default);
		return UnitValue.INSTANCE;
	}

	// Called by the restart lambda to recompose the screen
	public static UnitValue restartProfileScreen(UiModifier modifier, NavigationController navController, int $changed, int $default, UiComposer composer, int force) {
		return ProfileScreen$lambda$3(modifier, navController, $changed, $default, composer, force);
	}
}
