package com.rensalia.ui.payment_link

import androidx.collection.E_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.text.v
import androidx.compose.material3.s1_2
import androidx.compose.material3.u1_2
import androidx.compose.material3.w_2
import androidx.compose.runtime.V0
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.u0_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.p_2
import androidx.compose.ui.text.L_2
import androidx.compose.ui.text.font.k_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.y_2
import androidx.compose.ui.text.font.z_2
import androidx.navigation.q_2

import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.ErrorTextComponent_oDZyuQE
import com.rensalia.component.TextFieldComponent_7FinNUg
import com.rensalia.model.state.PaymentLinkState
import com.rensalia.model.state.PaymentLinkUiState
import com.rensalia.navigation.PaymentLinkSuccess
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidEmail
import com.rensalia.utils.roundTo2Decimals
import com.rensalia.utils.toNonNullString

import units.TextUnits

public fun EmailLinkTab(
    columnScope: u_2,
    navController: q_2,
    modifier: p_2?,
    viewmodel: PaymentLinkViewmodel,
    composer: i?,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as n_2
    composerImpl.Y(1576215478)
    var dirty: Int
    // The top bit of defaults marks columnScope as supplied by default. It is then treated as
    // unchanged (6) without comparing it.
    if (defaults and 0x80000000.toInt() != 0) {
        dirty = changed or 6
    } else if (changed and 6 == 0) {
        dirty = (if (composerImpl.g(columnScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (defaults and 1 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.i(navController)) 32 else 16)
    }
    val modifierDefault: Int = defaults and 2
    var actualModifier: p_2? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    if (defaults and 4 != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composerImpl.i(viewmodel)) 2048 else 1024)
    }
    // The body is skipped only when every parameter's bit pair reads as unchanged or defaulted.
    // For example, 0x493 keeps one bit per pair (0x3, 0x10, 0x80, 0x400), and 1170 is 0x492, so
    // the columnScope pair must read 2 and the others their upper bit. A defaulted pair (6, 0x30,
    // 0x180, 0xc00) passes the same test.
    if (dirty and 0x493 == 1170 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        if (modifierDefault != 0) {
            // The default modifier is applied only when bit 2 of defaults is set. It is done after
            // the skip check, so a skipped call never needs it.
            actualModifier = m_2.b
        }
        // Both fields and the send handler use this one snapshot of the state for the whole
        // composition.
        val state: PaymentLinkState = viewmodel.uiEvent.value

        // Remembered flag that shows the invalid email error
        composerImpl.W(1849434622)
        var remembered: Any? = composerImpl.M()
        val empty: d0_2 = h_2.a
        // The flag is created as false only on the first composition and then reused, so the error
        // survives recompositions until an email edit clears it.
        if (remembered === empty) {
            remembered = androidx.compose.runtime.c_2.C(false)
            composerImpl.g0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val isErrorState = remembered as c0_2<Boolean>
        composerImpl.q(false)

        // Column holding both input fields
        val columnModifier: p_2 = u_2.a(columnScope, actualModifier, 1.0f)
        val measurePolicy: t_2 = s_2.a(
            androidx.compose.foundation.layout.i.c,
            androidx.compose.ui.b_2.m,
            composerImpl,
            0
        )
        val compositeKeyHash: Int = composerImpl.P
        val localMap: o0_2 = composerImpl.n()
        val materializedModifier: p_2 = androidx.compose.ui.a_2.c(composerImpl, columnModifier)
        val factory = g_2.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.c_2.L(composerImpl, measurePolicy, g_2.f)
        androidx.compose.runtime.c_2.L(composerImpl, localMap, g_2.e)
        val setCompositeKeyHash = g_2.g
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            E_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.L(composerImpl, materializedModifier, g_2.d)

        val emailBackground = Grey_F5F5F5
        val email: String = state.email
        val typographyLocal: V0 = u1_2.a
        val emailBaseStyle: L_2 = (composerImpl.l(typographyLocal) as s1_2).l
        val emailColor = Black2C2C2C
        val fontWeight: r_2 = r_2.f
        val fonts: Array<z_2> = arrayOf(y_2.a(R.font.inter_medium, fontWeight, 0, 12))
        val emailFontFamily: k_2 = y_2.b(*fonts)
        val emailStyle: L_2 = L_2.a(
            emailBaseStyle,
            emailColor,
            TextUnits.sp(16),
            null,
            emailFontFamily,
            0L,
            0,
            0L,
            null,
            null,
            16777180
        )
        val emailKeyboardOptions = v(0, 6, 6, 115)
        composerImpl.W(-1633490746)
        val emailViewmodelChanged: Boolean = composerImpl.i(viewmodel)
        var onEmailChange: Any? = composerImpl.M()
        if (emailViewmodelChanged || onEmailChange === empty) {
            // Any edit of the email hides the error again, so the message only reflects the last
            // send attempt.
            onEmailChange = { it: String ->
                isErrorState.value = false
                viewmodel.event(PaymentLinkUiState.OnEmailChange(it))
            }
            composerImpl.g0(onEmailChange)
        }
        @Suppress("UNCHECKED_CAST")
        val emailChangeHandler = onEmailChange as Function1<String, Unit>
        composerImpl.q(false)
        TextFieldComponent_7FinNUg(
            null,
            null,
            email,
            "Enter customer email",
            false,
            false,
            false,
            0,
            0,
            false,
            null,
            null,
            null,
            false,
            false,
            emailBackground,
            null,
            0.0f,
            0.0f,
            0.0f,
            null,
            null,
            emailStyle,
            emailKeyboardOptions,
            null,
            emailChangeHandler,
            composerImpl,
            3072,
            221184,
            3072,
            20922355
        )
        composerImpl.W(545625504)
        if (isErrorState.value) {
            ErrorTextComponent_oDZyuQE(
                actualModifier,
                "Enter a valid email address",
                0L,
                null,
                (composerImpl.l(w_2.a) as androidx.compose.material3.u_2).w,
                composerImpl,
                dirty shr 6 and 0xe or 0x30,
                12
            )
        }
        composerImpl.q(false)
        androidx.compose.foundation.layout.c_2.e(composerImpl, s0_2.g(actualModifier, 16f))

        val nameBackground = Grey_F5F5F5
        val customerName: String = state.customerName
        val nameBaseStyle: L_2 = (composerImpl.l(typographyLocal) as s1_2).l
        val nameColor = Black2C2C2C
        val nameFontFamily: k_2 = y_2.b(y_2.a(R.font.inter_medium, fontWeight, 0, 12))
        val nameStyle: L_2 = L_2.a(
            nameBaseStyle,
            nameColor,
            TextUnits.sp(16),
            null,
            nameFontFamily,
            0L,
            0,
            0L,
            null,
            null,
            16777180
        )
        val nameKeyboardOptions = v(0, 1, 7, 115)
        composerImpl.W(5004770)
        val nameViewmodelChanged: Boolean = composerImpl.i(viewmodel)
        var onNameChange: Any? = composerImpl.M()
        if (nameViewmodelChanged || onNameChange === empty) {
            // Name edits leave the error flag alone, since only the email is validated.
            onNameChange = { it: String ->
                viewmodel.event(PaymentLinkUiState.OnCustomerNameChange(it))
            }
            composerImpl.g0(onNameChange)
        }
        @Suppress("UNCHECKED_CAST")
        val nameChangeHandler = onNameChange as Function1<String, Unit>
        composerImpl.q(false)
        TextFieldComponent_7FinNUg(
            null,
            null,
            customerName,
            "Customer name (optional)",
            false,
            false,
            false,
            0,
            0,
            false,
            null,
            null,
            null,
            false,
            false,
            nameBackground,
            null,
            0.0f,
            0.0f,
            0.0f,
            null,
            null,
            nameStyle,
            nameKeyboardOptions,
            null,
            nameChangeHandler,
            composerImpl,
            3072,
            221184,
            3072,
            20922355
        )
        composerImpl.q(true)

        composerImpl.W(-1746271574)
        // The send handler captures the state read for this composition, so it is rebuilt whenever
        // state or navController differs. Otherwise a click would validate a stale email.
        val inputsChanged: Boolean = composerImpl.i(state) or composerImpl.i(navController)
        var onSendClick: Any? = composerImpl.M()
        if (inputsChanged || onSendClick === empty) {
            onSendClick = {
                val enteredEmail = state.email
                if (enteredEmail != null && enteredEmail.length != 0 && state.email.isValidEmail()) {
                    // A valid email navigates only when isResume() is true. Otherwise the click
                    // does nothing and leaves the error flag untouched.
                    if (navController.isResume()) {
                        q_2.u(
                            navController,
                            PaymentLinkSuccess(
                                email = state.email.toNonNullString(),
                                amount = state.totalAmount.roundTo2Decimals()
                            ),
                            null,
                            6
                        )
                    }
                } else {
                    isErrorState.value = true
                }
            }
            composerImpl.g0(onSendClick)
        }
        @Suppress("UNCHECKED_CAST")
        val sendClickHandler = onSendClick as Function0<Unit>
        composerImpl.q(false)
        ButtonComponent(
            null,
            "Send Email Link",
            false,
            false,
            null,
            sendClickHandler,
            null,
            null,
            composerImpl,
            48,
            221
        )
        androidx.compose.foundation.layout.c_2.e(composerImpl, s0_2.g(actualModifier, 20f))
    }
    val restartScope: u0_2? = composerImpl.v()
    if (restartScope != null) {
        // A restart re-enters with the already resolved modifier and with bit 1 forced into
        // changed. Defaults are passed on unchanged.
        restartScope.d = { nextComposer: i?, _: Int ->
            EmailLinkTab(
                columnScope,
                navController,
                actualModifier,
                viewmodel,
                nextComposer,
                androidx.compose.runtime.c_2.R(changed or 1),
                defaults
            )
        }
    }
}
