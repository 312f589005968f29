/*
 * Builds the Compose screen where the user chooses which ID to upload during registration,
 * together with the callbacks it installs. SelectIdScreen resolves its view model, creating one
 * from the ViewModelStoreOwner when the default flag asks for it. It reads the RegisterIdState
 * list from that view model and lays out a header, back arrow, title texts, a lazy list filled by
 * populateRegisterIdList with one SelectIdRowItem per entry, and a Continue button.
 * onContinueClick navigates when the camera permission is already held and otherwise launches a
 * permission request; onCameraPermissionResult sets showDialog to true on a denial, which shows
 * the camera-access dialog until hidePermissionDialog clears it.
 */
package com.rensalia.ui.register.select_id;

import B.h_2;

import C4.A_2;

import J0.b_2;
import J0.n_2;
import J0.q_2;

import S4.j_2;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.C_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Y6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.m0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w6;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.HeaderProgressKt;
import com.rensalia.dailog.CustomAlertDialogKt;
import com.rensalia.model.OnboardingModel;
import com.rensalia.model.RegisterModel;
import com.rensalia.model.state.RegisterIdState;
import com.rensalia.ui.register.business_type.BusinessTypeCallback;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.e_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import java.util.List;

import k0.f_2;

import p2.H_2;
import p2.s_2;

import u0.T0_2;
import u0.u_2;

import w1.l_2;
import w1.t_2;

import w4.g_2;

import x0.D_2;
import x0.O0_2;
import x0.P_2;
import x0.X_2;
import x0.d_2;
import x0.h0_2;
import x0.l0_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class SelectIdScreenKt {

	/**
	 * Draws one entry: a column holding a row with the model's image and title, then a divider.
	 * Bit 0 of defaults marks modifier as omitted and bit 1 marks model as omitted. For each
	 * argument, dirty gets 4 or 2 (modifier) and 32 or 16 (model) from composerImpl.f unless
	 * changed already carries that slot's bits.
	 */
	public static final void SelectIdRowItem(q_2 modifier, OnboardingModel model, m_2 composer, int changed,
			int defaults) {
		j_2.f("model", model);
		p_2 composerImpl = (p_2) composer;
		composerImpl.V(-1537591318);
		int modifierDefault = defaults & 1;
		int dirty;
		q_2 itemModifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
			itemModifier = modifier;
		} else if ((changed & 6) == 0) {
			itemModifier = modifier;
			dirty = changed | (composerImpl.f(modifier) ? 4 : 2);
		} else {
			itemModifier = modifier;
			dirty = changed;
		}
		if ((defaults & 2) != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty |= composerImpl.f(model) ? 32 : 16;
		}
		// 0x13 keeps bit 0 and the low bit of each slot. 18 is 2 plus 16, so both arguments took
		// the "false" result and bit 0 is clear. Example: defaulted modifier (6) with model at 16
		// gives 22, and 22 & 0x13 = 18. Only then, and if B() is true, is O() called instead of
		// building the item.
		if ((dirty & 0x13) == 18 && composerImpl.B()) {
			composerImpl.O();
		} else {
			n_2 companion = n_2.b;
			// The fallback is applied only on the path that builds the item. The restart lambda at
			// the end captures whatever itemModifier holds at that point.
			if (modifierDefault != 0) {
				itemModifier = companion;
			}
			y_2 columnPolicy = w_2.a(k_2.c, b_2.W, composerImpl, 0);
			int columnHash = composerImpl.P;
			h0_2 columnLocals = composerImpl.m();
			// The column's modifier starts from companion, not itemModifier. A caller's modifier
			// therefore reaches the row, image and title but not the outer column.
			q_2 columnModifier = J0.a_2.c(companion, composerImpl);
			i1.k_2.I.getClass();
			o_2 nodeFactory = i1.j_2.b;
			composerImpl.X();
			if (composerImpl.O) {
				composerImpl.l(nodeFactory);
			} else {
				composerImpl.g0();
			}
			i setMeasurePolicy = i1.j_2.e;
			d_2.U(setMeasurePolicy, columnPolicy, composerImpl);
			i setLocals = i1.j_2.d;
			d_2.U(setLocals, columnLocals, composerImpl);
			i setHash = i1.j_2.f;
			// h_2.t runs only when O is true or the stored K() value differs from columnHash. An
			// unchanged hash is therefore not written again.
			if (composerImpl.O || !j_2.a(composerImpl.K(), columnHash)) {
				h_2.t(columnHash, composerImpl, columnHash, setHash);
			}
			i setModifier = i1.j_2.c;
			d_2.U(setModifier, columnModifier, composerImpl);
			J0.h_2 centerVertically = b_2.U;
			// itemModifier is also the starting point for the image and the title below, so a
			// caller-supplied modifier is applied in all three places.
			q_2 rowPaddingModifier = androidx.compose.foundation.layout.a_2.k(itemModifier, 0.0F, 16, 1);
			b0_2 rowPolicy = a0_2.a(k_2.a, centerVertically, composerImpl, 48);
			int rowHash = composerImpl.P;
			h0_2 rowLocals = composerImpl.m();
			q_2 rowModifier = J0.a_2.c(rowPaddingModifier, composerImpl);
			composerImpl.X();
			if (composerImpl.O) {
				composerImpl.l(nodeFactory);
			} else {
				composerImpl.g0();
			}
			d_2.U(setMeasurePolicy, rowPolicy, composerImpl);
			d_2.U(setLocals, rowLocals, composerImpl);
			if (composerImpl.O || !j_2.a(composerImpl.K(), rowHash)) {
				h_2.t(rowHash, composerImpl, rowHash, setHash);
			}
			d_2.U(setModifier, rowModifier, composerImpl);

			V0.b_2 imagePainter = s7.a(model.getImage(), composerImpl, 0);
			// The image box is sized 79 by 60 and gets the D colour from the local colour scheme,
			// with shape f_2.a(8).
			q_2 sizedModifier = c_2.n(itemModifier, 79, 60);
			O0_2 localColors = u0.w_2.a;
			q_2 backgroundModifier = androidx.compose.foundation.a_2.a(sizedModifier,
					((u_2) composerImpl.k(localColors)).D, f_2.a(8));
			float horizontalPadding = 12;
			// An empty string is passed as the image description. The 12 stored in
			// horizontalPadding is reused as the title's leading value.
			D5.a(imagePainter, "", androidx.compose.foundation.layout.a_2.j(backgroundModifier, horizontalPadding, 4),
					null, null, 0.0F, composerImpl, 48, 120);
			String title = model.getTitle();
			long titleSize = d0_2.b(14);
			long color = ((u_2) composerImpl.k(localColors)).g;
			l_2 titleFont = X2_2.a(
					Z2_2.a(R.font.inter_semi_bold, t_2.R));

			// The title begins from itemModifier with 12 as its first padding value, so the gap
			// after the image matches the 12 used around the image.
			CommonComponentKt.TextComponent_wjTgwRQ(
					androidx.compose.foundation.layout.a_2.l(itemModifier, horizontalPadding, 0.0F, 0.0F, 0.0F, 14),
					title, color, titleFont, titleSize, null, null, 0, composerImpl, 24576, 224);

			// This p(true) matches the row opened above and the one after the divider matches the
			// column, so the divider follows the row inside the column.
			composerImpl.p(true);
			CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(null, 0.0F, 0L, composerImpl, 0, 7);
			composerImpl.p(true);
		}

		// When t() returns a scope, the item can be rerun with the same modifier, model, changed
		// and defaults through renderRowItem.
		l0_2 scope = composerImpl.t();
		if (scope != null) {
			com.rensalia.ui.register.register_id.RowItemLambda restartLambda = new com.rensalia.ui.register.register_id.RowItemLambda(itemModifier, model, changed, defaults, 1);

			scope.d = restartLambda;
		}
	}

	public static A_2 renderRowItem(q_2 modifier, OnboardingModel onboardingModel, int changed, int defaults,
			m_2 composer, int flags) {
		// Sets bit 0 of changed before passing it through d_2.Y. Bit 0 is the bit the skip test
		// requires to be clear.
		SelectIdRowItem(modifier, onboardingModel, composer, d_2.Y(changed | 1), defaults);
		return A_2.a;
	}

	/**
	 * Bits 0 to 3 of defaults mark modifier, navController, registerModel and viewmodel as
	 * omitted. Their slots in changed/dirty are 6, 0x30, 0x180 and 0xc00, filled by f or h when
	 * the caller left them empty.
	 */
	public static final void SelectIdScreen(q_2 modifier, H_2 navController, RegisterModel registerModel,
			SelectIdViewmodel selectIdViewmodel, m_2 composer, int changed, int defaults) {
		j_2.f("navController", navController);
		j_2.f("registerModel", registerModel);
		p_2 composerImpl = (p_2) composer;
		composerImpl.V(45333557);
		int modifierDefault = defaults & 1;
		int dirty;
		q_2 screenModifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
			screenModifier = modifier;
		} else if ((changed & 6) == 0) {
			screenModifier = modifier;
			dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
		} else {
			screenModifier = modifier;
			dirty = changed;
		}
		if ((defaults & 2) != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty |= composerImpl.h(navController) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 0x180;
		} else if ((changed & 0x180) == 0) {
			dirty |= composerImpl.h(registerModel) ? 256 : 128;
		}
		SelectIdViewmodel viewmodel;
		// A defaulted view model always contributes 1024, the "same" value, so it never blocks the
		// skip test on its own.
		if ((changed & 0xc00) == 0) {
			int viewmodelBits;
			if ((defaults & 8) == 0) {
				viewmodel = selectIdViewmodel;
				if (composerImpl.h(selectIdViewmodel)) {
					viewmodelBits = 2048;
				} else {
					viewmodelBits = 1024;
				}
			} else {
				viewmodel = selectIdViewmodel;
				viewmodelBits = 1024;
			}
			dirty |= viewmodelBits;
		} else {
			viewmodel = selectIdViewmodel;
		}
		// 0x493 is 1171 and 1170 is 2+16+128+1024. Every slot must report its lower value and bit
		// 0 must be clear before O() can replace the body.
		if ((dirty & 0x493) == 1170 && composerImpl.B()) {
			composerImpl.O();
		} else {
			composerImpl.Q();
			// With bit 0 of changed set and z() false, the incoming arguments are kept as they
			// are. Otherwise the defaults below are filled in.
			if ((changed & 1) != 0 && !composerImpl.z()) {
				composerImpl.O();
			} else {
				if (modifierDefault != 0) {
					screenModifier = n_2.b;
				}
				// The view model is created from the current ViewModelStoreOwner with a factory
				// from Y6.a. Creation extras come from the owner when it is an
				// androidx.lifecycle.j_2, otherwise l2.a_2.b is used. With no owner, an
				// IllegalStateException is thrown.
				if ((defaults & 8) != 0) {
					composerImpl.U(1890788296);
					c0_2 storeOwner = m2.b_2.a(
							composerImpl);
					if (storeOwner == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via "
								+ "LocalViewModelStoreOwner");
					}
					g_2 factory = Y6.a(
							storeOwner, composerImpl);
					composerImpl.U(1729797275);
					l2.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2
							? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : l2.a_2.b;
					W_2 createdViewmodel = k7.c(SelectIdViewmodel.class, storeOwner, factory, extras, composerImpl);
					composerImpl.p(false);
					composerImpl.p(false);
					viewmodel = (SelectIdViewmodel) createdViewmodel;
				}
			}
			composerImpl.q();
			// The state is read on every composition of this body and cast to RegisterIdState.
			RegisterIdState registerIdState = (RegisterIdState) viewmodel.getUiEvent().getValue();
			O0_2 localContext = AndroidCompositionLocals_androidKt.b;
			Context context = (Context) composerImpl.k(localContext);
			Object[] inputs = new Object[0];
			composerImpl.T(1849434622);
			// The remember pattern used throughout: K() returns x0.l_2.a for an empty slot, a new
			// object is built only then (or when keys differ), and d0 stores it.
			Object stateInit = composerImpl.K();
			P_2 empty = x0.l_2.a;
			if (stateInit == empty) {
				stateInit = new C2.l_2(22);
				composerImpl.d0(stateInit);
			}
			R4.a_2 stateFactory = (R4.a_2) stateInit;

			composerImpl.p(false);
			X_2 showDialog = (X_2) m0_2.b(inputs, null, stateFactory, composerImpl, 3072, 6);
			C_2 permissionContract = new C_2(2);
			composerImpl.T(-1746271574);
			// The result callback is rebuilt whenever navController, registerModel or showDialog
			// changes, so it never uses older instances.
			boolean resultChanged = composerImpl.h(navController) | composerImpl.h(registerModel)
					| composerImpl.f(showDialog);
			Object resultObj = composerImpl.K();
			if (resultChanged || resultObj == empty) {
				resultObj = new com.rensalia.ui.forget_password.verify_otp.PermissionResultLambda(navController,
						registerModel, showDialog);
				composerImpl.d0(resultObj);
			}
			R4.c_2 onPermissionResult = (R4.c_2) resultObj;

			composerImpl.p(false);
			d_2.Q(permissionContract, composerImpl);
			X_2 currentOnResult = d_2.Q(onPermissionResult, composerImpl);
			String launcherKey = (String) m0_2.b(new Object[0], null, c.b_2.L,
					composerImpl, 3072, 6);
			e.k_2 registryOwner =
					(e.k_2) composerImpl.k(c.f_2.a);
			if (registryOwner == null) {
				composerImpl.T(1006590171);
				// Walk the ContextWrapper chain until a registry owner is found.
				Context ownerContext = (Context) composerImpl.k(localContext);
				// A context that is not a ContextWrapper ends the walk with null. Example: a
				// wrapper that is not an owner steps to its base context, and if that base is both
				// a wrapper and an e.k_2 it becomes registryOwner.
				while (true) {
					if (ownerContext instanceof ContextWrapper) {
						if (!(ownerContext instanceof e.k_2)) {
							ownerContext = ((ContextWrapper) ownerContext).getBaseContext();
							continue;
						}
					} else {
						ownerContext = null;
					}
					registryOwner = (e.k_2) ownerContext;
					break;
				}
			} else {
				composerImpl.T(1006589303);
			}
			composerImpl.p(false);
			if (registryOwner == null) {
				throw new IllegalStateException("No ActivityResultRegistryOwner was provided via "
						+ "LocalActivityResultRegistryOwner");
			}
			e.j_2 activityResultRegistry = registryOwner.getActivityResultRegistry();
			// launcherRef and permissionLauncher are built once per slot with no keys, so the same
			// launcher object survives recompositions. onContinueClick reaches launcherRef through
			// permissionLauncher.a.
			Object launcherRefObj = composerImpl.K();
			if (launcherRefObj == empty) {
				launcherRefObj = new c.a_2();
				composerImpl.d0(launcherRefObj);
			}
			c.a_2 launcherRef = (c.a_2) launcherRefObj;
			Object launcherObj = composerImpl.K();
			if (launcherObj == empty) {
				launcherObj = new c.h_2(launcherRef);
				composerImpl.d0(launcherObj);
			}
			c.h_2 permissionLauncher = (c.h_2) launcherObj;
			// The effect body is rebuilt when any of its five inputs change, but D_2 is replaced
			// only when registry, launcherKey or contract change.
			boolean effectChanged = composerImpl.h(launcherRef) | composerImpl.h(activityResultRegistry)
					| composerImpl.f(launcherKey) | composerImpl.h(permissionContract) | composerImpl.f(currentOnResult);
			Object effectBodyObj = composerImpl.K();
			if (effectChanged || effectBodyObj == empty) {
				effectBodyObj = new I1.l_2(launcherRef, activityResultRegistry, launcherKey, permissionContract,
						currentOnResult);
				composerImpl.d0(effectBodyObj);
			}
			R4.c_2 effectBody = (R4.c_2) effectBodyObj;
			boolean effectKeysChanged = composerImpl.f(activityResultRegistry) | composerImpl.f(
					launcherKey) | composerImpl.f(permissionContract);

			Object effectObj = composerImpl.K();
			if (effectKeysChanged || effectObj == empty) {
				effectObj = new D_2(effectBody);

				composerImpl.d0(effectObj);
			}
			D_2 disposableEffect = (D_2) effectObj;
			composerImpl.T(615900668);
			// The dialog is composed only while showDialog holds true.
			if (((Boolean) showDialog.getValue()).booleanValue()) {
				composerImpl.T(5004770);
				boolean dialogChanged = composerImpl.f(showDialog);
				Object dismissObj = composerImpl.K();
				if (dialogChanged || dismissObj == empty) {
					// Rebuilt whenever showDialog changes, with 0 passed alongside it.
					dismissObj = new HideDialogLambda(showDialog, 0);

					composerImpl.d0(dismissObj);
				}
				R4.a_2 onDismiss = (R4.a_2) dismissObj;

				Object emptyActionObj = h.w_2.d(composerImpl, false, 1849434622);
				if (emptyActionObj == empty) {
					emptyActionObj = new C2.l_2(23);
					composerImpl.d0(emptyActionObj);
				}
				R4.a_2 onEmptyAction = (R4.a_2) emptyActionObj;
				composerImpl.p(false);
				// The dialog receives fixed camera-access texts, onDismiss as its dismiss action
				// and onEmptyAction as its other action.
				CustomAlertDialogKt.CustomAlertDialog(null,
						"To capture and verify your documents, we need access to your device’s camera.",
						"Allow camera access", onDismiss, onEmptyAction,
						composerImpl, 25008, 1);
			}
			composerImpl.p(false);

			float padding = 24;
			// 24 is reused below as the back arrow's size value and in the title and list
			// modifiers.
			q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(screenModifier, padding);
			e_2 top = k_2.c;
			J0.g_2 start = b_2.W;
			y_2 outerPolicy = w_2.a(top, start, composerImpl, 0);
			int outerHash = composerImpl.P;
			h0_2 outerLocals = composerImpl.m();
			q_2 outerModifier = J0.a_2.c(paddedModifier, composerImpl);
			i1.k_2.I.getClass();
			o_2 nodeFactory = i1.j_2.b;
			composerImpl.X();
			if (composerImpl.O) {
				composerImpl.l(nodeFactory);
			} else {
				composerImpl.g0();
			}
			i setMeasurePolicy = i1.j_2.e;
			d_2.U(setMeasurePolicy, outerPolicy, composerImpl);
			i setLocals = i1.j_2.d;
			d_2.U(setLocals, outerLocals, composerImpl);
			i setHash = i1.j_2.f;
			if (composerImpl.O || !j_2.a(composerImpl.K(), outerHash)) {
				h_2.t(outerHash, composerImpl, outerHash, setHash);
			}
			i setModifier = i1.j_2.c;
			d_2.U(setModifier, outerModifier, composerImpl);
			// The inner column holds the header through the list. It is closed by the p(true)
			// after the list, so the button is placed after it in the outer column.
			q_2 weightedModifier = z_2.a(screenModifier);
			y_2 innerPolicy = w_2.a(top, start, composerImpl, 0);
			int innerHash = composerImpl.P;
			h0_2 innerLocals = composerImpl.m();
			q_2 innerModifier = J0.a_2.c(weightedModifier, composerImpl);
			composerImpl.X();
			if (composerImpl.O) {
				composerImpl.l(nodeFactory);
			} else {
				composerImpl.g0();
			}
			d_2.U(setMeasurePolicy, innerPolicy, composerImpl);
			d_2.U(setLocals, innerLocals, composerImpl);
			if (composerImpl.O || !j_2.a(composerImpl.K(), innerHash)) {
				h_2.t(innerHash, composerImpl, innerHash, setHash);
			}
			d_2.U(setModifier, innerModifier, composerImpl);
			HeaderProgressKt.HeaderProgress(null, 7, 0, composerImpl, 48, 5);
			V0.b_2 backArrowPainter = s7.a(
					R.drawable.ic_back_arrow, composerImpl, 0);
			// The back arrow's modifier gets 16 as a padding value, 24 from c_2.m, and then 5.
			q_2 backModifier = androidx.compose.foundation.layout.a_2.i(c_2.m(
					androidx.compose.foundation.layout.a_2.l(screenModifier, 0.0F, 16, 0.0F, 0.0F, 13), padding), 5);
			composerImpl.T(5004770);
			boolean navChanged = composerImpl.h(navController);
			Object backObj = composerImpl.K();
			if (navChanged || backObj == empty) {
				// Rebuilt only when navController changes. The 7 is passed to BusinessTypeCallback
				// as given.
				backObj = new BusinessTypeCallback(navController, 7);
				composerImpl.d0(backObj);
			}
			R4.a_2 onBack = (R4.a_2) backObj;
			composerImpl.p(false);
			q_2 clickableBackModifier = androidx.compose.foundation.a_2.d(backModifier, false, null, onBack, 7);
			O0_2 localColors = u0.w_2.a;
			T0_2.a(backArrowPainter, null, clickableBackModifier,
					((u_2) composerImpl.k(localColors)).e, composerImpl, 48, 0);
			l_2 titleFont = X2_2.a(
					Z2_2.a(R.font.inter_semi_bold, t_2.N));
			q_2 titleModifier = androidx.compose.foundation.layout.a_2.l(screenModifier, 0.0F, padding, 0.0F, 0.0F,
					13);
			long titleSize = d0_2.b(24);

			// Title at size 24 in semi-bold Inter, coloured with the g colour from the local
			// colour scheme.
			CommonComponentKt.TextComponent_wjTgwRQ(
					titleModifier, "Select ID to upload", ((u_2) composerImpl.k(
							localColors)).g, titleFont, titleSize, null, null, 0, composerImpl, 24624, 224);
			long subtitleSize = d0_2.b(14);
			q_2 subtitleModifier = androidx.compose.foundation.layout.a_2.l(screenModifier,
					0.0F, 8, 0.0F, 0.0F,
					13);
			l_2 subtitleFont = X2_2.a(
					Z2_2.a(R.font.inter_regular, t_2.L));
			String subtitle = "Choose which ID you wish to upload.";

			// The subtitle uses the v colour, unlike the title's g colour.
			long subtitleColor = ((u_2) composerImpl.k(localColors)).v;

			CommonComponentKt.TextComponent_wjTgwRQ(
					subtitleModifier, subtitle, subtitleColor, subtitleFont, subtitleSize, null, null, 0,
					composerImpl, 24624, 224);
			q_2 listModifier = androidx.compose.foundation.layout.a_2.k(screenModifier, 0.0F, padding, 1);

			composerImpl.T(5004770);

			// The list content is rebuilt when h reports a different registerIdState, so a new
			// state object yields a list built from its own entries.
			boolean stateChanged = composerImpl.h(registerIdState);
			Object listContentObj = composerImpl.K();

			if (stateChanged || listContentObj == empty) {
				listContentObj = new com.rensalia.ui.register.register_id.ListContentLambda(registerIdState, 1);
				composerImpl.d0(listContentObj);
			}
			R4.c_2 listContent = (R4.c_2) listContentObj;

			composerImpl.p(false);
			w6.a(listModifier, null, null, null, null, null, false, listContent,
					composerImpl, 0, 254);
			composerImpl.p(true);
			composerImpl.T(-1224400529);
			// The Continue callback is rebuilt if the context, model, controller or launcher
			// changes.
			boolean continueChanged = composerImpl.h(context) | composerImpl.h(registerModel)
					| composerImpl.h(navController) | composerImpl.h(permissionLauncher);
			Object continueObj = composerImpl.K();
			if (continueChanged || continueObj == empty) {
				com.rensalia.ui.card.ContinueClickLambda continueLambda = new com.rensalia.ui.card.ContinueClickLambda(
						context, registerModel, navController, permissionLauncher, 1);
				composerImpl.d0(continueLambda);
				continueObj = continueLambda;
			}
			R4.a_2 onContinue = (R4.a_2) continueObj;

			composerImpl.p(false);
			CommonComponentKt.ButtonComponent(
					null, "Continue", false, onContinue, null, composerImpl, 48, 21);
			composerImpl.p(true);
		}
		// The restart lambda captures viewmodel after resolution, so a created view model is
		// passed back in on a rerun.
		l0_2 scope = composerImpl.t();
		if (scope != null) {
			com.rensalia.dailog.ScreenRestartLambda restartLambda = new com.rensalia.dailog.ScreenRestartLambda(
					screenModifier, navController, registerModel, viewmodel, changed, defaults, 12);

			scope.d = restartLambda;
		}
	}

	public static A_2 invokeSelectIdScreen(q_2 modifier, H_2 navController, RegisterModel registerModel,
			SelectIdViewmodel selectIdViewmodel, int changed, int defaults, m_2 composer,
			int flags) {
		// Like renderRowItem, this sets bit 0 of changed through d_2.Y before rerunning the
		// screen.
		SelectIdScreen(modifier, navController, registerModel, selectIdViewmodel, composer,
				d_2.Y(changed | 1), defaults);
		return A_2.a;
	}

	/**
	 * Registers one lazy item per list entry. SelectIdKey returns null for every entry, so all
	 * items share the same content type. itemContent reads entries from the same list, and F0.d_2
	 * wraps it under the key -632812321.
	 */
	public static A_2 populateRegisterIdList(RegisterIdState registerIdState, e0.u_2 lazyListScope) {
		j_2.f("$this$LazyColumn", lazyListScope);

		// With an empty list, size is 0 and no items are added.
		List<OnboardingModel> list = registerIdState.getList();
		SelectIdKey contentTypeLambda = SelectIdKey.INSTANCE;

		int size = list.size();
		SelectIdScreenKt$SelectIdScreen$lambda$18$lambda$15$lambda$14$lambda$13$$inlined$items$default$3 contentTypeByIndex = new SelectIdScreenKt$SelectIdScreen$lambda$18$lambda$15$lambda$14$lambda$13$$inlined$items$default$3(contentTypeLambda, list);

		SelectIdScreenKt$SelectIdScreen$lambda$18$lambda$15$lambda$14$lambda$13$$inlined$items$default$4 itemContent = new SelectIdScreenKt$SelectIdScreen$lambda$18$lambda$15$lambda$14$lambda$13$$inlined$items$default$4(list);

		F0.d_2 composableItem = new F0.d_2(-632812321, itemContent, true);
		((e0.i) lazyListScope).h(size, null, contentTypeByIndex, composableItem);

		return A_2.a;
	}

	public static A_2 navigateBack(H_2 navController) {
		// navController.t() is called only when isResume is true; otherwise the call does nothing.
		if (ExtensionsKt.isResume(navController)) {
			navController.t();
		}
		return A_2.a;
	}

	/**
	 * On a grant, the model's type is set and navigation happens only while isResume holds. On a
	 * denial, showDialog is set to true so the dialog appears on the next composition.
	 */
	public static A_2 onCameraPermissionResult(H_2 navController, RegisterModel registerModel, X_2 showDialog,
			boolean granted) {
		if (granted) {
			if (ExtensionsKt.isResume(navController)) {
				registerModel.setType("capture_document_screen");
				s_2.r(navController, registerModel, null, 6);
			}
		} else {
			showDialog.setValue(true);
		}
		return A_2.a;
	}

	/**
	 * Returns without doing anything; it serves as the dialog's second action.
	 */
	public static A_2 emptyAction() {
		return A_2.a;
	}

	public static X_2 createDialogState() {
		// The dialog state starts false, so no dialog is shown until a denial arrives.
		return d_2.M(Boolean.FALSE, P_2.P);
	}

	// Opens the capture screen when the camera permission is granted, otherwise requests it.
	public static A_2 onContinueClick(Context context, RegisterModel registerModel, H_2 navController,
			c.h_2 permissionLauncher) {
		// 0 is Android's PERMISSION_GRANTED value. The type is set before registerModel is handed
		// to s_2.r.
		if (A4_2.a(context, "android.permission.CAMERA") == 0) {
			registerModel.setType("capture_document_screen");
			s_2.r(navController, registerModel, null, 6);
		} else {
			// The launcher is read from permissionLauncher.a.a. When it is null, nothing is
			// launched and an IllegalStateException is thrown.
			e.i launcher = permissionLauncher.a.a;
			A_2 launched;
			if (launcher != null) {
				launcher.a("android.permission.CAMERA");
				launched = A_2.a;
			} else {
				launched = null;
			}
			if (launched == null) {
				throw new IllegalStateException("Launcher has not been initialized");
			}
		}
		return A_2.a;
	}

	/**
	 * Setting the value to false removes the dialog from the next composition.
	 */
	public static A_2 hidePermissionDialog(X_2 showDialog) {
		showDialog.setValue(false);
		return A_2.a;
	}
}
