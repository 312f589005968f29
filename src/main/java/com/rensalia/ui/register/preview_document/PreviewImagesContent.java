/*
 * Draws the front and back document photos named by a RegisterModel as list item content.
 * buildPreviewList creates it with the model and modifier. The generic invoke unboxes its three
 * arguments and forwards them to the typed invoke. Each image is loaded from the file path the
 * model returns, with imageHeight 200, the fill-width element and cornerRadius 20. The back image
 * is also offset 48 from the top.
 */
package com.rensalia.ui.register.preview_document;

import C4.A_2;

import J0.q_2;

import R4.f_2;

import S4.j_2;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.a_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.rensalia.model.RegisterModel;

import g1.K_2;

import java.io.File;

import x0.m_2;
import x0.p_2;

import x3.B3_2;

import z2.i;

final class PreviewImagesContent implements f_2 {
    final q_2 modifier;
    final RegisterModel registerModel;

    public PreviewImagesContent(RegisterModel registerModel, q_2 modifier) {
        this.registerModel = registerModel;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((a_2) itemScope, (m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(a_2 itemScope, m_2 composer, int changed) {
        j_2.f("$this$item", itemScope);
        // Skipping is possible only when bit 4 is set and bit 0 is clear, then only if B() allows
        // it. Example: changed = 16 gives 16, so B() decides; changed = 17 gives 17, so both
        // images are always drawn.
        if ((changed & 17) == 16) {
            p_2 currentComposer = (p_2) composer;
            if (currentComposer.B()) {
                currentComposer.O();
                return;
            }
        }
        // A null front path makes the File constructor throw NullPointerException.
        i frontImage = B3_2.a(Uri.fromFile(new File(this.registerModel.getFrontDocument())), composer);
        K_2 contentScale = g1.i.e;
        float imageHeight = 200;
        FillElement fillWidth = c_2.a;
        float cornerRadius = 20;
        D5.a(frontImage, "", E4_2.a(c_2.f(this.modifier, imageHeight).m(fillWidth), k0.f_2.a(cornerRadius)), null, contentScale, 0.0f, composer, 24624, 104);
        // The back image repeats the front one's settings, with a top offset of 48.
        D5.a(B3_2.a(Uri.fromFile(new File(this.registerModel.getBackDocument())), composer), "", E4_2.a(c_2.f(androidx.compose.foundation.layout.a_2.l(this.modifier, 0.0f, 48, 0.0f, 0.0f, 13), imageHeight).m(fillWidth), k0.f_2.a(cornerRadius)), null, contentScale, 0.0f, composer, 24624, 104);
    }
}
