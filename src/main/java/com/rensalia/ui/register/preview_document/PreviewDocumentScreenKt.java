/*
 * Renders the document preview step of registration with Jetpack Compose and wires up its three
 * actions. PreviewDocumentScreen lays out a header, a back icon, a title, hint text, a lazy list
 * filled by buildPreviewList, and Confirm and Retake buttons. Each action is a lambda that is kept
 * between calls and rebuilt only when a parameter it captures is reported changed. Those lambdas
 * call navigateBack, confirmDocument and retake. renderScreen lets the screen be run again later
 * with the same arguments.
 */
package com.rensalia.ui.register.preview_document;

import B.h_2;

import C4.A_2;

import D4.s_2;

import J0.b_2;
import J0.g_2;
import J0.n_2;
import J0.q_2;

import S4.j_2;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.i5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w6;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.HeaderProgressKt;
import com.rensalia.model.RegisterModel;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.V_2;
import d0.e_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import java.util.ArrayList;

import p2.B_2;
import p2.E_2;
import p2.H_2;

import u0.T0_2;
import u0.u_2;

import w1.t_2;

import x0.O0_2;
import x0.P_2;
import x0.d_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class PreviewDocumentScreenKt {

    /**
     * Body of the lambda stored in t2.d at the end of PreviewDocumentScreen: it calls the screen
     * again with the same modifier, navController, registerModel and defaults, passing
     * d_2.Y(changed | 1) as the flags; scopeChanged is not read.
     */
    private static A_2 renderScreen(final q_2 modifier, final H_2 navController, final RegisterModel registerModel, int changed, int defaults, m_2 composer, int scopeChanged) {
        PreviewDocumentScreen(modifier, navController, registerModel, composer, d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Folds changed and defaults into dirty, which decides whether the body may be skipped; the
     * body builds two column blocks and caches three lambdas that capture navController and
     * registerModel.
     */
    public static final void PreviewDocumentScreen(q_2 modifier, final H_2 navController, final RegisterModel registerModel, m_2 composer, int changed, int defaults) {
        int dirty;
        j_2.f("navController", navController);
        j_2.f("registerModel", registerModel);
        p_2 currentComposer = (p_2) composer;
        currentComposer.V(2131742604);
        // Each parameter owns three bits of dirty, starting at bits 1, 4 and 7, and the masks 6,
        // 48 and 384 cover the lower two of each. A slot already set in changed is kept; otherwise
        // the check writes the higher value (4, 32 or 256) or the lower one (2, 16 or 128).
        // Defaults bits 1, 2 and 4 fill the whole mask for modifier, navController and
        // registerModel.
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (currentComposer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.h(navController) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= currentComposer.h(registerModel) ? 256 : 128;
        }
        // 147 selects bit 0 plus the low bit of each slot, so the result equals 146 only when bit
        // 0 is clear and every slot holds its lower value. Example: changed = 0 with all three
        // checks false gives dirty = 2 | 16 | 128 = 146, so B() decides. If modifier is reported
        // changed, dirty = 4 | 16 | 128 = 148, 148 & 147 = 144, and the body runs.
        if ((dirty & 147) == 146 && currentComposer.B()) {
            currentComposer.O();
        } else {
            // With defaults bit 0 set, the passed modifier is replaced by n_2.b. The restart
            // lambda receives the same defaults, so the replacement repeats on each later call.
            if (defaultModifier != 0) {
                modifier = n_2.b;
            }
            // screenPadding (24) is reused for the outer padding, the back icon, the title offset
            // and the list.
            float screenPadding = 24;
            q_2 paddedModifier = a_2.i(modifier, screenPadding);
            e_2 verticalArrangement = k_2.c;
            g_2 horizontalAlignment = b_2.W;
            // The outer and inner blocks use the same arrangement, alignment and setters. The
            // outer block gets modifier padded by screenPadding, and the inner block gets
            // z_2.a(modifier).
            y_2 columnPolicy = w_2.a(verticalArrangement, horizontalAlignment, currentComposer, 0);
            int compositeKeyHash = currentComposer.P;
            h0_2 localMap = currentComposer.m();
            q_2 materializedModifier = J0.a_2.c(paddedModifier, currentComposer);
            i1.k_2.I.getClass();
            o_2 nodeFactory = i1.j_2.b;
            currentComposer.X();
            if (currentComposer.O) {
                currentComposer.l(nodeFactory);
            } else {
                currentComposer.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            d_2.U(setMeasurePolicy, columnPolicy, currentComposer);
            i setLocalMap = i1.j_2.d;
            d_2.U(setLocalMap, localMap, currentComposer);
            i setCompositeKeyHash = i1.j_2.f;
            // The key-hash setter runs only when O is true or K() differs from compositeKeyHash;
            // the measure policy, local map and modifier setters are passed to d_2.U every time
            // this path runs.
            if (currentComposer.O || !j_2.a(currentComposer.K(), compositeKeyHash)) {
                h_2.t(compositeKeyHash, currentComposer, compositeKeyHash, setCompositeKeyHash);
            }
            i setModifier = i1.j_2.c;
            d_2.U(setModifier, materializedModifier, currentComposer);
            q_2 innerModifier = z_2.a(modifier);
            y_2 innerColumnPolicy = w_2.a(verticalArrangement, horizontalAlignment, currentComposer, 0);
            int innerKeyHash = currentComposer.P;
            h0_2 innerLocalMap = currentComposer.m();
            q_2 innerMaterializedModifier = J0.a_2.c(innerModifier, currentComposer);
            currentComposer.X();
            if (currentComposer.O) {
                currentComposer.l(nodeFactory);
            } else {
                currentComposer.g0();
            }
            d_2.U(setMeasurePolicy, innerColumnPolicy, currentComposer);
            d_2.U(setLocalMap, innerLocalMap, currentComposer);
            if (currentComposer.O || !j_2.a(currentComposer.K(), innerKeyHash)) {
                h_2.t(innerKeyHash, currentComposer, innerKeyHash, setCompositeKeyHash);
            }
            d_2.U(setModifier, innerMaterializedModifier, currentComposer);
            HeaderProgressKt.HeaderProgress(null, 8, 0, currentComposer, 48, 5);
            V0.b_2 backIcon = s7.a(R.drawable.ic_back_arrow, currentComposer, 0);
            float topPadding = 16;
            q_2 backModifier = a_2.i(c_2.m(a_2.l(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13), screenPadding), 5);
            // All three actions follow this pattern. The stored value is read with K(), and a new
            // lambda is built and stored with d0 only when the capture check reports a change or
            // the stored value is l_2.a. While navController is unchanged, the back click handler
            // therefore stays the same object.
            currentComposer.T(5004770);
            boolean backChanged = currentComposer.h(navController);
            Object backCallback = currentComposer.K();
            P_2 empty = l_2.a;
            if (backChanged || backCallback == empty) {
                backCallback = (R4.a_2) () -> navigateBack(navController);
                currentComposer.d0(backCallback);
            }
            R4.a_2 onBack = (R4.a_2) backCallback;
            currentComposer.p(false);
            q_2 clickableModifier = androidx.compose.foundation.a_2.d(backModifier, false, null, onBack, 7);
            O0_2 colorSchemeLocal = u0.w_2.a;
            T0_2.a(backIcon, null, clickableModifier, ((u_2) currentComposer.k(colorSchemeLocal)).e, currentComposer, 48, 0);
            w1.l_2 semiBoldFont = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
            q_2 titleModifier = a_2.l(modifier, 0.0f, screenPadding, 0.0f, 0.0f, 13);
            long sp = d0_2.b(24);
            CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "Please check the photo.", ((u_2) currentComposer.k(colorSchemeLocal)).g, semiBoldFont, sp, null, null, 0, currentComposer, 24624, 224);
            long sp2 = d0_2.b(14);
            q_2 l = a_2.l(modifier, 0.0f, 8, 0.0f, 0.0f, 13);
            w1.l_2 regularFont = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
            CommonComponentKt.TextComponent_wjTgwRQ(l, "Make sure your ID information is correct and is clearly visible in the frame.", ((u_2) currentComposer.k(colorSchemeLocal)).v, regularFont, sp2, null, null, 0, currentComposer, 24624, 224);
            q_2 listModifier = a_2.k(modifier, 0.0f, screenPadding, 1);
            currentComposer.T(-1633490746);
            // The list lambda captures registerModel and modifier. (dirty & 14) == 4 is true for a
            // changed modifier (4 & 14 = 4), but not for an unchanged one (2) or a defaulted one
            // (6).
            boolean listChanged = currentComposer.h(registerModel) | (dirty & 14) == 4;
            Object listContent = currentComposer.K();
            if (listChanged || listContent == empty) {
                // modifier is reassigned above, so Java requires this final copy before a lambda
                // can capture it.
                final q_2 itemModifier = modifier;
                listContent = (R4.c_2) listScope -> buildPreviewList(registerModel, itemModifier, (e0.u_2) listScope);
                currentComposer.d0(listContent);
            }
            R4.c_2 onListContent = (R4.c_2) listContent;
            currentComposer.p(false);
            w6.a(listModifier, null, null, null, null, null, false, onListContent, currentComposer, 0, 254);
            currentComposer.p(true);
            currentComposer.T(-1633490746);
            // Non-short-circuit | runs both checks every time; a change in either captured
            // parameter rebuilds the Confirm lambda.
            boolean confirmChanged = currentComposer.h(navController) | currentComposer.h(registerModel);
            Object confirmCallback = currentComposer.K();
            if (confirmChanged || confirmCallback == empty) {
                confirmCallback = (R4.a_2) () -> confirmDocument(navController, registerModel);
                currentComposer.d0(confirmCallback);
            }
            R4.a_2 onConfirm = (R4.a_2) confirmCallback;
            currentComposer.p(false);
            CommonComponentKt.ButtonComponent(null, "Confirm", false, onConfirm, null, currentComposer, 48, 21);
            q_2 l2 = a_2.l(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
            V_2 buttonDefaults = u0.j_2.a;
            long containerColor = ((u_2) currentComposer.k(colorSchemeLocal)).D;
            long black1E1E1E = ColorKt.getBlack1E1E1E();
            long disabledContentColor = Q0.w_2.d;
            // Only Retake passes custom colours, built from the colour scheme and
            // ColorKt.getBlack1E1E1E(); Confirm passes null in that argument.
            u0.i retakeColors = u0.j_2.a(containerColor, black1E1E1E, Q0.w_2.b(0.5f, ((u_2) currentComposer.k(colorSchemeLocal)).a), disabledContentColor, currentComposer);
            currentComposer.T(5004770);
            boolean retakeChanged = currentComposer.h(navController);
            Object retakeCallback = currentComposer.K();
            if (retakeChanged || retakeCallback == empty) {
                retakeCallback = (R4.a_2) () -> retake(navController);
                currentComposer.d0(retakeCallback);
            }
            R4.a_2 onRetake = (R4.a_2) retakeCallback;
            currentComposer.p(false);
            CommonComponentKt.ButtonComponent(l2, "Retake", false, onRetake, retakeColors, currentComposer, 48, 4);
            currentComposer.p(true);
        }
        // The restart lambda is attached only when t() returns non-null. It captures modifier2
        // along with the original changed and defaults, so a later call reproduces this one.
        l0_2 t2 = currentComposer.t();
        if (t2 != null) {
            // modifier may have been reassigned, so this final copy is what the lambda captures.
            final q_2 modifier2 = modifier;
            t2.d = (scopeComposer, scopeChanged) -> renderScreen(modifier2, navController, registerModel, changed, defaults, (m_2) scopeComposer, ((Number) scopeChanged).intValue());
        }
    }

    // Navigates up; when only one destination is on the back stack, relaunches the task at the parent destination.
    private static A_2 navigateBack(H_2 navController) {
        // When i() returns 1, the path is chosen by whether the activity intent's extras hold an
        // int array under the deepLinkIds key; any other count leads to a single t() call.
        if (navController.i() == 1) {
            Activity activity = navController.b;
            Intent intent;
            BaseBundle extras;
            if (activity != null && (intent = activity.getIntent()) != null) {
                extras = intent.getExtras();
            } else {
                extras = null;
            }
            // Without deep-link ids, the code walks up from the current destination. A parent
            // whose U equals the id reached so far is passed over, and the walk continues with
            // that parent's P. Example: current P = 5, parent A with U = 5 and P = 10, grandparent
            // B with U = 7. A is passed over, 7 differs from 10, so B's P becomes the target. If
            // no parent differs, nothing is done.
            if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                B_2 currentDestination = navController.h();
                j_2.c(currentDestination);
                int destinationId = currentDestination.P;
                for (E_2 parent = currentDestination.L; parent != null; parent = parent.L) {
                    if (parent.U != destinationId) {
                        Bundle args = new Bundle();
                        // The current intent, and any arguments its deep-link match in the graph
                        // extracts, are added only when the activity intent carries data;
                        // otherwise args stays empty.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            E_2 graph = navController.l(navController.g);
                            Intent activityIntent = activity.getIntent();
                            j_2.e("activity!!.intent", activityIntent);
                            p2.z_2 match = graph.h(new D.d_2(activityIntent), true, graph);
                            if ((match != null ? match.L : null) != null) {
                                args.putAll(match.K.b(match.L));
                            }
                        }
                        // The builder's list is cleared so that the parent id is its only
                        // destination, and z() runs only when M is non-null. The extras are
                        // attached before j().c(), the activity is finished if present, and break
                        // ends the walk at the first target.
                        M.a_2 deepLinkBuilder = new M.a_2(navController);
                        int parentId = parent.P;
                        ArrayList destinations = (ArrayList) deepLinkBuilder.N;
                        destinations.clear();
                        destinations.add(new p2.y_2(parentId, null));
                        if ((E_2) deepLinkBuilder.M != null) {
                            deepLinkBuilder.z();
                        }
                        ((Intent) deepLinkBuilder.L).putExtra("android-support-nav:controller:deepLinkExtras", args);
                        deepLinkBuilder.j().c();
                        if (activity != null) {
                            activity.finish();
                        }
                        break;
                    }
                    destinationId = parent.P;
                }
            } else if (navController.f) {
                j_2.c(activity);
                Intent activityIntent = activity.getIntent();
                Bundle intentExtras = activityIntent.getExtras();
                j_2.c(intentExtras);
                int[] deepLinkIds = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                j_2.c(deepLinkIds);
                ArrayList deepLinkIdList = D4.l_2.A(deepLinkIds);
                ArrayList deepLinkArgs = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                if (deepLinkIdList.size() >= 2) {
                    // leafId comes from s_2.m applied to the id list. If that id resolves to a
                    // graph, it is replaced by the P of x3.E_2.a for that graph.
                    int leafId = ((Number) s_2.m(deepLinkIdList)).intValue();
                    if (deepLinkArgs != null) {
                        s_2.m(deepLinkArgs);
                    }
                    E_2 graph = navController.j();
                    int index = 0;
                    B_2 leafDestination = p2.s_2.e(leafId, graph, null, false);
                    if (leafDestination instanceof E_2) {
                        int graphFlag = E_2.X;
                        leafId = x3.E_2.a((E_2) leafDestination).P;
                    }
                    B_2 currentDestination = navController.h();
                    // The relaunch happens only when the current destination's P equals leafId;
                    // otherwise the method returns without navigating.
                    if (currentDestination != null && leafId == currentDestination.P) {
                        M.a_2 deepLinkBuilder = new M.a_2(navController);
                        // args starts with the activity intent under the deepLinkIntent key, then
                        // takes in the earlier deepLinkExtras bundle when one exists.
                        Bundle args = i5_2.a(new C4.j_2("android-support-nav:controller:deepLinkIntent", activityIntent));
                        Bundle deepLinkExtras = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (deepLinkExtras != null) {
                            args.putAll(deepLinkExtras);
                        }
                        ((Intent) deepLinkBuilder.L).putExtra("android-support-nav:controller:deepLinkExtras", args);
                        // Ids are added in order, each with the Bundle at the same index in
                        // deepLinkArgs, or null when that list is absent. A list that is present
                        // needs an entry for every index, or get throws IndexOutOfBoundsException.
                        // index goes negative only after int overflow; then D4.n_2.h() is called,
                        // and throw null raises a NullPointerException if it returns.
                        for (Object id : deepLinkIdList) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                D4.n_2.h();
                                throw null;
                            }
                            int destinationId = ((Number) id).intValue();
                            Bundle destinationArgs = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index) : null;
                            ((ArrayList) deepLinkBuilder.N).add(new p2.y_2(destinationId, destinationArgs));
                            if ((E_2) deepLinkBuilder.M != null) {
                                deepLinkBuilder.z();
                            }
                            index = nextIndex;
                        }
                        // The builder is run once, after all ids are added, and then the activity
                        // is finished.
                        deepLinkBuilder.j().c();
                        activity.finish();
                    }
                }
            }
        } else {
            // Any count other than 1 makes exactly one t() call, the same call retake makes twice.
            navController.t();
        }
        return A_2.a;
    }

    /**
     * Passes one PreviewImagesContent, built from the model and the unpadded modifier, to
     * e0.u_2.b, wrapped in F0.d_2 with -2120050932 and true.
     */
    private static A_2 buildPreviewList(RegisterModel registerModel, q_2 modifier, e0.u_2 listScope) {
        j_2.f("$this$LazyColumn", listScope);
        PreviewImagesContent content = new PreviewImagesContent(registerModel, modifier);
        e0.u_2.b(listScope, new F0.d_2(-2120050932, content, true), 3);
        return A_2.a;
    }

    private static A_2 confirmDocument(H_2 navController, RegisterModel registerModel) {
        // When isResume returns false, the tap does nothing.
        if (ExtensionsKt.isResume(navController)) {
            // The type is set on the shared model before it is passed on, so p2.s_2.r receives the
            // model already marked face_recognize_screen; the list lambda holds the same object.
            registerModel.setType("face_recognize_screen");
            p2.s_2.r(navController, registerModel, null, 6);
        }
        return A_2.a;
    }

    // Pops both the preview and the capture screen.
    private static A_2 retake(H_2 navController) {
        navController.t();
        navController.t();
        return A_2.a;
    }
}
