/*
 * Defines the text styles, the Material shape set and one custom outline for the app theme;
 * RensaLiaTheme hands all three to MaterialTheme. Typography sets seven styles and leaves every
 * other style at its Material default. headlineMedium carries a fixed white colour, which does not
 * follow the light or dark scheme. Each Font sits alone in its own FontFamily, so text in that
 * style is drawn from that one font file.
 */
package com.rensalia.ui.theme

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R

// The app typography (TypeKt.java): the styles it sets, every other one the Material default.
val Typography = Typography(
    headlineLarge = TextStyle(
        fontSize = 32.sp,
        fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Medium))
    ),
    headlineMedium = TextStyle(
        color = white,
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.visbycf_medium, FontWeight.Medium)),
        letterSpacing = 0.sp
    ),
    titleLarge = TextStyle(
        fontSize = 32.sp,
        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
    ),
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    bodyMedium = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
        letterSpacing = 0.sp
    ),
    bodySmall = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Medium)),
        letterSpacing = 0.sp,
        textAlign = TextAlign.Start
    ),
    labelSmall = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Medium)),
        letterSpacing = 0.sp
    )
)

/** The typography under the name some screens use. */
val AppTypography = Typography

/**
 * The corner radii do not grow with the size class: extraSmall (14dp) is rounder than small (8dp).
 */
val shapes = Shapes(
    extraSmall = RoundedCornerShape(14.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(24.dp),
    extraLarge = RoundedCornerShape(40.dp)
)

/** Square top corners; each bottom corner rounded by half the width and half the height. */
val TopBottomCutCircleShape = GenericShape { size, _ ->
    val bottom = CornerRadius(size.width / 2, size.height / 2)
    // For a box 200 wide and 40 high, each bottom corner is an ellipse quarter 100 wide and 20
    // high, so the two corners meet at the middle of the bottom edge. The result is a rectangle
    // for the top 20 and a half-ellipse for the bottom 20.
    addRoundRect(
        RoundRect(
            left = 0f, top = 0f, right = size.width, bottom = size.height,
            topLeftCornerRadius = CornerRadius.Zero,
            topRightCornerRadius = CornerRadius.Zero,
            bottomRightCornerRadius = bottom,
            bottomLeftCornerRadius = bottom
        )
    )
}
