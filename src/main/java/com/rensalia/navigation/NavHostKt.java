/*
 * Builds a navigation host and the table of routes it can show, each route wired to one screen
 * function. NavHost works out which of its three arguments changed and then either skips its body
 * or passes navController, the resolved modifier and a cached BottomNavigationLambda to i2.a. It
 * ends by storing a PinScreenUpdater whose arguments match restartNavHost's parameter list.
 * buildNavGraph fills an F_2 builder with ten routes keyed by plain strings through g2_2.a and
 * thirteen keyed by route classes through q2.j_2. The RegisterModel route decodes its arguments
 * from the back stack entry and picks one of sixteen screens by the model's type string.
 */
package com.rensalia.navigation;

import C4.A_2;

import D4.C_2;

import F0.d_2;

import J0.n_2;
import J0.q_2;

import R4.c_2;
import R4.g_2;

import S4.j_2;
import S4.v_2;

import android.os.Bundle;

import com.rensalia.biometric.BottomNavigationLambda;
import com.rensalia.dailog.PinScreenUpdater;
import com.rensalia.model.RegisterModel;
import com.rensalia.ui.billing_info.BillingInfoScreenKt;
import com.rensalia.ui.card_history.CardHistoryScreenKt;
import com.rensalia.ui.card_report.CardReportScreenKt;
import com.rensalia.ui.card_setting.CardSettingScreenKt;
import com.rensalia.ui.confirm_request.RequestSuccessOrFailScreenKt;
import com.rensalia.ui.confirm_transfer.PaymentSuccessOrFailScreenKt;
import com.rensalia.ui.contact_info.ContactInfoScreenKt;
import com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberKt;
import com.rensalia.ui.forget_password.reset_success.ResetPasswordSuccessScreenKt;
import com.rensalia.ui.forget_password.set_new_password.SetNewPasswordScreenKt;
import com.rensalia.ui.forget_password.verify_otp.VerifyOtpScreenKt;
import com.rensalia.ui.home_page.DashboardScreenKt;
import com.rensalia.ui.login.LoginScreenKt;
import com.rensalia.ui.notification.NotificationScreenKt;
import com.rensalia.ui.on_boarding.OnBoardingKt;
import com.rensalia.ui.pin.PinScreenKt;
import com.rensalia.ui.register.business_info.BusinessInfoScreenKt;
import com.rensalia.ui.register.business_type.BusinessTypeScreenKt;
import com.rensalia.ui.register.capture_document.CaptureBackDocumentScreenKt;
import com.rensalia.ui.register.capture_document.CaptureDocumentScreenKt;
import com.rensalia.ui.register.capture_photo.CapturePhotoScreenKt;
import com.rensalia.ui.register.commit.CommitScreenKt;
import com.rensalia.ui.register.director_info.DirectorInfoScreenKt;
import com.rensalia.ui.register.face_recognize.FaceRecognizeScreenKt;
import com.rensalia.ui.register.mobile.PhoneNumberScreenKt;
import com.rensalia.ui.register.preview_document.PreviewDocumentScreenKt;
import com.rensalia.ui.register.register_id.RegisterIdScreenKt;
import com.rensalia.ui.register.select_id.SelectIdScreenKt;
import com.rensalia.ui.register.setup_pin.ConfirmPinScreenKt;
import com.rensalia.ui.register.setup_pin.SetUpPinScreeKt;
import com.rensalia.ui.register.success_register.SuccessRegisterScreenKt;
import com.rensalia.ui.register.verify_document.VerifyDocumentScreenKt;
import com.rensalia.ui.register.verify_mobile.VerifyMobileScreenKt;
import com.rensalia.ui.request_amount.RequestAmountScreenKt;
import com.rensalia.ui.splash.SplashScreenKt;
import com.rensalia.ui.transaction.SearchTransactionScreenKt;
import com.rensalia.ui.transaction_detail.TransactionDetailScreenKt;
import com.rensalia.ui.transfer.TransferScreenKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import m5.a_2;

import p2.F_2;
import p2.H_2;
import p2.V_2;
import p2.h_2;
import p2.s_2;

import q2.i;

import r2.e_2;

import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.G_2;
import x3.g2_2;
import x3.i2;

/**
 * Holds only static members: the NavHost entry point, the route table builder and the restart
 * bridge. No state is shared between calls except what the controllers themselves carry.
 */
public final class NavHostKt {
    /**
     * Builds an int mask, dirty, that records for each of the three arguments whether it was given
     * a default, found unchanged or found changed. It then uses that mask both to decide whether
     * to skip and to build the mask passed on to i2.a. Bit 0 of defaults means the caller left
     * modifier out. Bits 1 and 2 of defaults do the same for the two controllers.
     */
    public static final void NavHost(q_2 modifier, H_2 navController, s_2 navHostController, m_2 composer, int changed, int defaults) {
        int dirty;
        q_2 resolvedModifier;
        j_2.f("navController", navController);
        j_2.f("navHostController", navHostController);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(746320126);
        // Read both here and at the modifier fallback below, so that a caller who set bit 0 of
        // defaults gets n_2.b instead of whatever was passed as modifier.
        int modifierDefault = defaults & 1;
        // Collect which parameters changed since the last composition.
        if (modifierDefault != 0) {
            // A defaulted modifier fills both modifier bits (6 = 2 | 4). The bits of changed are
            // kept on every path, so a bit 0 set in changed survives into dirty.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Only asked when the caller's changed bits say nothing about modifier: 4 if
            // f(modifier) is true, else 2. For example, changed 0 with f false gives 2.
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            // The caller already supplied the modifier bits in changed, so they are taken as they
            // are.
            dirty = changed;
        }
        // The navController slot sits in bits 4 and 5: 48 when defaulted, otherwise 32 or 16 by
        // h(navController), unless changed already fills that slot.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.h(navController) ? 32 : 16;
        }
        // The navHostController slot sits in bits 7 and 8: 384 when defaulted, otherwise 256 or
        // 128 by h(navHostController).
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.h(navHostController) ? 256 : 128;
        }
        // 147 picks bits 0, 1, 4 and 7, and 146 asks that bit 0 be clear and bits 1, 4 and 7 be
        // set. With changed 0, f false and both h calls false, dirty is 2|16|128 = 146, so B()
        // decides. If f is true instead, dirty is 148 and 148 & 147 = 144, so the body runs. Any
        // changed value with bit 0 set makes the masked value odd, so it never equals 146.
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.O();
            // On the skip path the modifier is kept exactly as passed, even a left-out one. The
            // stored defaults still carry bit 0, so a later rerun can still swap in n_2.b.
            resolvedModifier = modifier;
        } else {
            // Chosen from defaults and not from dirty, because dirty's modifier bits are also set
            // when the caller passed a real modifier that changed.
            q_2 companion = modifierDefault != 0 ? n_2.b : modifier;
            composerImpl.T(-1633490746);
            // Both h calls run every time, with no short-circuit, so each controller is checked on
            // every pass.
            boolean builderChanged = composerImpl.h(navController) | composerImpl.h(navHostController);
            Object graphBuilder = composerImpl.K();
            // The value K() returned is reused unless a controller changed or it equals l_2.a.
            // Only then is a new builder made and handed to d0.
            if (builderChanged || graphBuilder == l_2.a) {
                // The tag 2 and the same two controllers that buildNavGraph takes are the only
                // state the builder object carries.
                graphBuilder = new BottomNavigationLambda(2, navController, navHostController);
                composerImpl.d0(graphBuilder);
            }
            composerImpl.p(false);
            resolvedModifier = companion;
            // The mask moves navController's bits from 4–5 down to 1–2 and the modifier's bits
            // from 1–2 up to 7–8. navHostController's bits are dropped, since it is not passed to
            // i2.a directly. Example: dirty 148 gives ((148 >> 3) & 14) = 2 and ((148 << 6) & 896)
            // = 256, so the mask is 258. The five nulls fill i2.a's optional parameters.
            i2.a(navController, companion, null, null, null, null, null, (c_2) graphBuilder, composerImpl, (dirty >> 3) & 14 | ((dirty << 6) & 896));
        }
        // Runs on both paths, skipped or not, so the PinScreenUpdater is stored whenever t()
        // returns a non-null scope.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            // Keeps the original changed and defaults rather than dirty, plus resolvedModifier and
            // the tag 3. These match restartNavHost's parameters, which re-enter NavHost with the
            // same values.
            scope.d = new PinScreenUpdater(resolvedModifier, navController, navHostController, changed, defaults, 3);
        }
    }

    /**
     * Adds every destination to navGraphBuilder in source order and returns A_2.a. The builder
     * argument is passed to j_2.f with the label "$this$NavHost" first. Of the two controllers,
     * navHostController reaches only the HomePage screen. Every other screen gets navController
     * alone.
     */
    public static A_2 buildNavGraph(H_2 navController, s_2 navHostController, F_2 navGraphBuilder) {
        j_2.f("$this$NavHost", navGraphBuilder);
        // String-keyed routes go through g2_2.a with the route name and a d_2 that wraps the
        // screen lambda. Each d_2 has its own int key and the flag true.
        g2_2.a(navGraphBuilder, "Splash", new d_2(-1933576261, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                // The untyped four-argument entry casts scope, entry and composer and unboxes
                // changed through Number.intValue. It then forwards to the typed overload and
                // returns A_2.a as its result.
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                // In every screen call in this file, the final int has bit k set for each leading
                // argument k passed as null or false. Here the nulls sit at positions 0 and 2, so
                // the value is 1 + 4 = 5. NavHost reads bit 0 of its own defaults the same way to
                // replace a left-out modifier.
                SplashScreenKt.SplashScreen(null, navController, null, composer, 0, 5);
            }
        }, true));
        g2_2.a(navGraphBuilder, "OnBoarding", new d_2(-512928604, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                OnBoardingKt.OnBoardingScreen(null, navController, null, composer, 0, 5);
            }
        }, true));
        g2_2.a(navGraphBuilder, "Login", new d_2(-258539197, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                LoginScreenKt.LoginScreen(null, navController, null, composer, 0, 5);
            }
        }, true));
        // Same shape as the routes before it: the back stack entry is passed to j_2.f and never
        // read, so these screens get no route arguments.
        g2_2.a(navGraphBuilder, "Pin", new d_2(-4149790, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                PinScreenKt.PinScreen(null, navController, null, composer, 0, 5);
            }
        }, true));
        g2_2.a(navGraphBuilder, "RegisterCommit", new d_2(250239617, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                CommitScreenKt.CommitScreen(null, navController, null, composer, 0, 5);
            }
        }, true));
        g2_2.a(navGraphBuilder, "PhoneNumber", new d_2(504629024, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                PhoneNumberScreenKt.PhoneNumberScreen(null, navController, null, composer, 0, 5);
            }
        }, true));
        // Built before registration because this route is keyed by the RegisterModel class, not by
        // a string. The d_2 is attached further down with q2.j_2 and navGraphBuilder.d.
        d_2 content = new d_2(-2862880, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            // Decodes the RegisterModel route and shows the registration step named by its type.
            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                p_2 composerImpl = (p_2) composer;
                // An entry with no Bundle gets a new empty one, so the decoder below is always
                // built from a Bundle object.
                Bundle bundle = backStackEntry.a();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // The map is taken from backStackEntry.L.O. Its size sets the LinkedHashMap's
                // starting capacity through C_2.b, and the LinkedHashMap keeps the keys in the
                // order the loop adds them.
                Map arguments = C_2.f(backStackEntry.L.O);
                LinkedHashMap argumentTypes = new LinkedHashMap(C_2.b(arguments.size()));
                Iterator it = arguments.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Only each argument's field a is kept, so the decoder sees one value per
                    // argument key alongside the Bundle.
                    argumentTypes.put(entry.getKey(), ((h_2) entry.getValue()).a);
                }
                a_2 serializer = RegisterModel.Companion.serializer();
                j_2.f("<this>", serializer);
                // The decoder e_2 pairs the Bundle with that key map, and the RegisterModel
                // serializer turns them into the model whose getType() drives the choice of screen
                // below.
                RegisterModel registerModel = (RegisterModel) serializer.deserialize(new e_2(bundle, argumentTypes));
                // Tests the type against sixteen literals in a fixed order, and the first j_2.a
                // match wins. Each branch opens with its own T number and closes with p(false), so
                // every type yields one open–close pair around at most one screen.
                if (j_2.a(registerModel.getType(), "verify_mobile_screen")) {
                    composerImpl.T(611394234);
                    VerifyMobileScreenKt.VerifyMobileScreen(null, navController, null, registerModel, composerImpl, 0, 5);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "business_type_screen")) {
                    composerImpl.T(611541050);
                    BusinessTypeScreenKt.BusinessTypeScreen(null, navController, null, registerModel, composerImpl, 0, 5);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "business_info_screen")) {
                    composerImpl.T(611687866);
                    // Here registerModel comes third and the null fourth, so the final mask is 1 +
                    // 8 = 9 rather than 5.
                    BusinessInfoScreenKt.BusinessInfoScreen(null, navController, registerModel, null, composerImpl, 0, 9);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "director_info_screen")) {
                    composerImpl.T(611834682);
                    DirectorInfoScreenKt.DirectorInfoScreen(null, navController, registerModel, null, composerImpl, 0, 9);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "register_id_screen")) {
                    composerImpl.T(611979452);
                    RegisterIdScreenKt.RegisterIdScreen(null, navController, registerModel, null, composerImpl, 0, 9);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "select_id_screen")) {
                    composerImpl.T(612120254);
                    SelectIdScreenKt.SelectIdScreen(null, navController, registerModel, null, composerImpl, 0, 9);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "capture_document_screen")) {
                    composerImpl.T(612266295);
                    // These document and photo steps take no fourth argument, and only position 0
                    // is null, so the mask is 1.
                    CaptureDocumentScreenKt.CaptureDocumentScreen(null, navController, registerModel, composerImpl, 0, 1);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "capture_back_document_screen")) {
                    composerImpl.T(612423155);
                    CaptureBackDocumentScreenKt.CaptureBackDocumentScreen(null, navController, registerModel, composerImpl, 0, 1);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "preview_document_screen")) {
                    composerImpl.T(612579767);
                    PreviewDocumentScreenKt.PreviewDocumentScreen(null, navController, registerModel, composerImpl, 0, 1);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "face_recognize_screen")) {
                    composerImpl.T(612730489);
                    FaceRecognizeScreenKt.FaceRecognizeScreen(null, navController, registerModel, composerImpl, 0, 1);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "capture_photo_screen")) {
                    composerImpl.T(612878266);
                    CapturePhotoScreenKt.CapturePhotoScreen(null, navController, registerModel, composerImpl, 0, 1);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "verify_document_screen")) {
                    composerImpl.T(613027128);
                    VerifyDocumentScreenKt.VerifyDocumentScreen(null, navController, registerModel, composerImpl, 0, 1);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "set_new_password_screen")) {
                    composerImpl.T(613177912);
                    // Password-reset types share the RegisterModel route, so SetNewPasswordScreen
                    // gets its model the same way the registration steps do.
                    SetNewPasswordScreenKt.SetNewPasswordScreen(null, navController, null, registerModel, composerImpl, 0, 5);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "from_forget_password_screen")) {
                    composerImpl.T(613332509);
                    // The type "from_forget_password_screen" leads to VerifyOtpScreen and not to a
                    // forgot-password screen.
                    VerifyOtpScreenKt.VerifyOtpScreen(null, navController, null, registerModel, composerImpl, 0, 5);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "set_up_pin_screen")) {
                    composerImpl.T(613472350);
                    SetUpPinScreeKt.SetUpPinScreen(null, navController, registerModel, null, composerImpl, 0, 9);
                    composerImpl.p(false);
                } else if (j_2.a(registerModel.getType(), "confirm_pin_screen")) {
                    composerImpl.T(613613276);
                    ConfirmPinScreenKt.ConfirmPinScreen(null, navController, registerModel, null, composerImpl, 0, 9);
                    composerImpl.p(false);
                } else {
                    // Any type not listed, including one that decodes as empty, gets the
                    // open–close pair alone and no screen.
                    composerImpl.T(613718769);
                    composerImpl.p(false);
                }
            }
        }, true);
        // The builder's field g serves every class-keyed route below. getClass() throws
        // NullPointerException if g is null, before any screen is registered for a class route.
        V_2 provider = navGraphBuilder.g;
        provider.getClass();
        // The navigator is fetched from provider.b with G_2.a(i.class), and the same fetch is
        // repeated for each of the thirteen class routes.
        i navigator = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass = v_2.a(RegisterModel.class);
        // The q2.j_2 pairs the navigator, the route class from v_2.a and the content, and
        // navGraphBuilder.d adds it to the graph. This sits between PhoneNumber and ForgotPassword
        // in the route order.
        navGraphBuilder.d(new q2.j_2(navigator, routeClass, content));
        // String routes resume here. The forgot-password entry takes no route arguments, so any
        // model for later password steps has to arrive through the RegisterModel route.
        g2_2.a(navGraphBuilder, "ForgotPassword", new d_2(1013407838, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                ForgetPasswordMobileNumberKt.ForgetPasswordMobileNumber(null, navController, null, composer, 0, 5);
            }
        }, true));
        g2_2.a(navGraphBuilder, "SuccessRegisterScreen", new d_2(1267797245, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                // SuccessRegisterScreen takes no third argument, so only position 0 is null and
                // the mask is 1.
                SuccessRegisterScreenKt.SuccessRegisterScreen(null, navController, composer, 0, 1);
            }
        }, true));
        g2_2.a(navGraphBuilder, "ResetPasswordSuccessScreen", new d_2(1522186652, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                ResetPasswordSuccessScreenKt.ResetPasswordSuccessScreen(null, navController, null, composer, 0, 5);
            }
        }, true));
        g2_2.a(navGraphBuilder, "HomePage", new d_2(-720986832, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                // The only screen given both controllers, navHostController first and
                // navController second. Only the leading null is marked, so the mask is 1.
                DashboardScreenKt.DashboardScreen(null, navHostController, navController, composer, 0, 1);
            }
        }, true));
        // From here every route is class-keyed: a d_2 is built, the navigator is fetched, the
        // class comes from v_2.a, and the pair goes to navGraphBuilder.d. None of these lambdas
        // reads the back stack entry.
        d_2 content2 = new d_2(1684885710, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                SearchTransactionScreenKt.SearchTransactionScreen(null, navController, null, composer, 0, 5);
            }
        }, true);
        // The navigator is looked up again with the same argument instead of reusing the one
        // fetched for RegisterModel. Each route therefore gets whatever provider.b returns at that
        // point.
        i navigator2 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass2 = v_2.a(SearchTransaction.class);
        navGraphBuilder.d(new q2.j_2(navigator2, routeClass2, content2));
        d_2 content3 = new d_2(1939275117, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                NotificationScreenKt.NotificationScreen(null, navController, null, composer, 0, 5);
            }
        }, true);
        i navigator3 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass3 = v_2.a(Notification.class);
        navGraphBuilder.d(new q2.j_2(navigator3, routeClass3, content3));
        d_2 content4 = new d_2(-2101302772, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                // TransactionDetailScreen receives no data from its route class here. Only
                // navController is passed, with the mask 1 for the leading null.
                TransactionDetailScreenKt.TransactionDetailScreen(null, navController, composer, 0, 1);
            }
        }, true);
        i navigator4 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass4 = v_2.a(TransactionDetail.class);
        navGraphBuilder.d(new q2.j_2(navigator4, routeClass4, content4));
        d_2 content5 = new d_2(-1846913365, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                TransferScreenKt.TransferScreen(null, navController, null, composer, 0, 5);
            }
        }, true);
        i navigator5 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass5 = v_2.a(TransferAmount.class);
        navGraphBuilder.d(new q2.j_2(navigator5, routeClass5, content5));
        d_2 content6 = new d_2(-1592523958, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                // The third argument is the literal false, and bit 4 of the mask 5 is set for it
                // just as for a null, alongside bit 1 for position 0.
                PaymentSuccessOrFailScreenKt.PaymentSuccessOrFailScreen(null, navController, false, composer, 0, 5);
            }
        }, true);
        i navigator6 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass6 = v_2.a(PaymentSuccessOrFail.class);
        navGraphBuilder.d(new q2.j_2(navigator6, routeClass6, content6));
        d_2 content7 = new d_2(-1338134551, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                RequestAmountScreenKt.RequestAmountScreen(null, navController, composer, 0, 1);
            }
        }, true);
        i navigator7 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass7 = v_2.a(RequestAmount.class);
        navGraphBuilder.d(new q2.j_2(navigator7, routeClass7, content7));
        d_2 content8 = new d_2(-1083745144, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                // Same form as the payment result route: false in third position and mask 5. Both
                // the request and payment result routes always pass that same false.
                RequestSuccessOrFailScreenKt.RequestSuccessOrFailScreen(null, navController, false, composer, 0, 5);
            }
        }, true);
        i navigator8 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass8 = v_2.a(RequestSuccessOrFail.class);
        navGraphBuilder.d(new q2.j_2(navigator8, routeClass8, content8));
        d_2 content9 = new d_2(-829355737, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                CardSettingScreenKt.CardSettingScreen(null, navController, null, composer, 0, 5);
            }
        }, true);
        i navigator9 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass9 = v_2.a(CardSetting.class);
        navGraphBuilder.d(new q2.j_2(navigator9, routeClass9, content9));
        d_2 content10 = new d_2(-574966330, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                CardHistoryScreenKt.CardHistoryScreen(null, navController, composer, 0, 1);
            }
        }, true);
        i navigator10 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass10 = v_2.a(CardHistory.class);
        navGraphBuilder.d(new q2.j_2(navigator10, routeClass10, content10));
        d_2 content11 = new d_2(726633328, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                BillingInfoScreenKt.BillingInfoScreen(null, navController, null, composer, 0, 5);
            }
        }, true);
        i navigator11 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass11 = v_2.a(BillingInfo.class);
        navGraphBuilder.d(new q2.j_2(navigator11, routeClass11, content11));
        d_2 content12 = new d_2(981022735, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                ContactInfoScreenKt.ContactInfoScreen(null, navController, null, composer, 0, 5);
            }
        }, true);
        i navigator12 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass12 = v_2.a(ContactInfo.class);
        // Card-related routes follow the same pattern. CardReport and CardHistory take two
        // arguments and mask 1, while CardSetting, BillingInfo and ContactInfo take a null third
        // argument and mask 5.
        navGraphBuilder.d(new q2.j_2(navigator12, routeClass12, content12));
        d_2 content13 = new d_2(1235412142, new g_2() {
            @Override
            public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
                invoke((W.l_2) scope, (p2.m_2) backStackEntry, (m_2) composer, ((Number) changed).intValue());
                return A_2.a;
            }

            public final void invoke(W.l_2 scope, p2.m_2 backStackEntry, m_2 composer, int changed) {
                j_2.f("$this$composable", scope);
                j_2.f("it", backStackEntry);
                CardReportScreenKt.CardReportScreen(null, navController, composer, 0, 1);
            }
        }, true);
        i navigator13 = (i) provider.b(G_2.a(i.class));
        S4.d_2 routeClass13 = v_2.a(CardReport.class);
        navGraphBuilder.d(new q2.j_2(navigator13, routeClass13, content13));
        // A_2.a is returned after all twenty-three destinations have been passed to the builder.
        return A_2.a;
    }

    /**
     * Takes the values PinScreenUpdater stores plus composer and a trailing int. Of these, only
     * modifier, both controllers, changed, defaults and composer reach NavHost.
     */
    public static A_2 restartNavHost(q_2 modifier, H_2 navController, s_2 navHostController, int changed, int defaults, m_2 composer, int force) {
        // changed has bit 0 set before it is passed through x0.d_2.Y, and defaults is passed
        // unchanged. The modifier given here is the one NavHost resolved on the earlier pass.
        NavHost(modifier, navController, navHostController, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }
}
