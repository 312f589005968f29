/*
 * Builds the app's text styles, five shape sizes and one custom outline once, in the static
 * initializer, and hands out the same instances through three getters. The seven styles go into a
 * single G2_2 in a fixed argument order. The outline is a c_2 whose callback is
 * buildTopBottomCutCircle, which adds to a path a rectangle with square top corners and bottom
 * corners rounded by half the size. Every field is static final, so each is set before any getter
 * can return it.
 */
package com.rensalia.ui.theme;

import Q0.N_2;
import Q0.O_2;
import Q0.U_2;

import android.graphics.Path;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.internal.mlkit_vision_face_bundled.L4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.rensalia.R;

import k0.c_2;

import kotlin.Unit;

import r1.H_2;

import u0.G2_2;
import u0.h2_2;

import w1.f_2;
import w1.i;
import w1.l_2;
import w1.t_2;
import w1.z_2;

import x3.X2_2;
import x3.Z2_2;

public final class TypeKt {
    private static final G2_2 Typography;
    private static final U_2 TopBottomCutCircleShape;
    private static final h2_2 shapes;

    static {
        f_2 defaultFontFamily = i.K;
        t_2 cardNumberWeight = t_2.P;
        long cardNumberFontSize = d0_2.b(16);
        long cardNumberLineHeight = d0_2.b(24);
        long cardNumberLetterSpacing = d0_2.a(0.5);
        // The card-number style is the only one built here with an explicit weight and line
        // height. The other styles pass null for the weight and 0L for the line height, and take
        // their weight from the font entry of their family.
        H_2 cardNumberTextStyle = new H_2(0L, cardNumberFontSize, cardNumberWeight, defaultFontFamily, cardNumberLetterSpacing, 0, cardNumberLineHeight, 16645977);
        long headlineSmallFontSize = d0_2.b(32);
        z_2[] interMediumFonts = new z_2[1];
        int interMedium = R.font.inter_medium;
        t_2 headingWeight = t_2.R;
        interMediumFonts[0] = Z2_2.a(interMedium, headingWeight);
        l_2 interMediumFamily = X2_2.a(interMediumFonts);
        // headlineSmall and titleLarge share size 32 and headingWeight and differ only in their
        // font file, inter_medium against inter_bold.
        H_2 headlineSmall = new H_2(0L, headlineSmallFontSize, null, interMediumFamily, 0L, 0, 0L, 16777181);
        z_2[] interBoldFonts = new z_2[1];
        long titleLargeFontSize = d0_2.b(32);
        interBoldFonts[0] = Z2_2.a(R.font.inter_bold, headingWeight);
        l_2 interBoldFamily = X2_2.a(interBoldFonts);
        H_2 titleLarge = new H_2(0L, titleLargeFontSize, null, interBoldFamily, 0L, 0, 0L, 16777181);
        long titleSmallFontSize = d0_2.b(20);
        long titleSmallLetterSpacing = d0_2.a(0.0);
        long white = ColorKt.getWhite();
        l_2 visbycfFamily = X2_2.a(Z2_2.a(R.font.visbycf_medium, headingWeight));
        // titleSmall is the only style whose first argument is not 0L; it carries
        // ColorKt.getWhite().
        H_2 titleSmall = new H_2(white, titleSmallFontSize, null, visbycfFamily, titleSmallLetterSpacing, 0, 0L, 16777052);
        long bodyLargeFontSize = d0_2.b(16);
        long bodyLargeLetterSpacing = d0_2.a(0.0);
        l_2 interRegularFamily = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
        H_2 bodyLarge = new H_2(0L, bodyLargeFontSize, null, interRegularFamily, bodyLargeLetterSpacing, 0, 0L, 16777053);
        long labelLargeFontSize = d0_2.b(14);
        long labelLargeLetterSpacing = d0_2.a(0.0);
        z_2[] labelFonts = new z_2[1];
        int interRegular = R.font.inter_regular;
        t_2 labelWeight = t_2.M;
        labelFonts[0] = Z2_2.a(interRegular, labelWeight);
        l_2 labelFamily = X2_2.a(labelFonts);
        H_2 labelLarge = new H_2(0L, labelLargeFontSize, null, labelFamily, labelLargeLetterSpacing, 0, 0L, 16777053);
        long centeredFontSize = d0_2.b(14);
        long centeredLetterSpacing = d0_2.a(0.0);
        // centeredFamily repeats labelFamily's font and weight as a separate family object. The
        // style built from it differs from labelLarge only by passing 5 rather than 0 as its sixth
        // argument, and by its last argument.
        l_2 centeredFamily = X2_2.a(Z2_2.a(R.font.inter_regular, labelWeight));
        // The constructor receives titleLarge, titleSmall, headlineSmall, the card-number style,
        // bodyLarge, the centered style and labelLarge, followed by 12711, so reordering them
        // moves a style into another slot.
        Typography = new G2_2(titleLarge, titleSmall, headlineSmall, cardNumberTextStyle, bodyLarge, new H_2(0L, centeredFontSize, null, centeredFamily, centeredLetterSpacing, 5, 0L, 16744285), labelLarge, 12711);
        // The lambda casts its three untyped arguments, and the body later casts the path again to
        // Q0.k_2, so the path passed in must be of that class.
        TopBottomCutCircleShape = new c_2((shapePath, size, layoutDirection) -> buildTopBottomCutCircle((N_2) shapePath, (P0.f_2) size, (LayoutDirection) layoutDirection));
        // Five corner sizes, passed in the order 14, 8, 16, 24, 40.
        shapes = new h2_2(k0.f_2.a(14), k0.f_2.a(8), k0.f_2.a(16), k0.f_2.a(24), k0.f_2.a(40));
    }

    public static final G2_2 getTypography() {
        return Typography;
    }

    public static final h2_2 getShapes() {
        return shapes;
    }

    public static final U_2 getTopBottomCutCircleShape() {
        return TopBottomCutCircleShape;
    }

    /**
     * Public entry for the c_2 callback that forwards to the private body, which always returns
     * Unit.INSTANCE.
     */
    public static Unit buildTopBottomCutCircle(N_2 shapePath, P0.f_2 size, LayoutDirection layoutDirection) {
        return TopBottomCutCircleShape$lambda$1(shapePath, size, layoutDirection);
    }

    /**
     * Example: for a width of 100 and a height of 40, both top radii are 0 and each bottom radius
     * is 50 by 20. The two bottom corners meet at x = 50, so the lower 20 units form one
     * half-ellipse under a straight-sided upper part.
     */
    private static final Unit TopBottomCutCircleShape$lambda$1(N_2 shapePath, P0.f_2 size, LayoutDirection layoutDirection) {
        // Round rect over the whole size, with the bottom corners rounded by half the width and height
        Q0.k_2 roundRectPath = O_2.h();
        float width = P0.f_2.d(size.a);
        long packedSize = size.a;
        float height = P0.f_2.b(packedSize);
        long topLeftRadius = L4_2.a(0.0F, 0.0F);
        long topRightRadius = L4_2.a(0.0F, 0.0F);
        float cornerWidth = P0.f_2.d(packedSize);
        float divisor = 2;
        long bottomLeftRadius = L4_2.a(cornerWidth / divisor, P0.f_2.b(packedSize) / divisor);
        long bottomRightRadius = L4_2.a(P0.f_2.d(packedSize) / divisor, P0.f_2.b(packedSize) / divisor);
        N_2.b(roundRectPath, new P0.e_2(0.0F, 0.0F, width, height, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
        // Append the round rect to the shape's path at offset zero
        Q0.k_2 targetPath = (Q0.k_2) shapePath;
        Path internalPath = roundRectPath.a;
        float offsetX = P0.c_2.d(0L);
        float offsetY = P0.c_2.e(0L);
        // addPath appends the rounded rectangle to whatever the target path already holds rather
        // than replacing it.
        targetPath.a.addPath(internalPath, offsetX, offsetY);
        return Unit.INSTANCE;
    }
}
