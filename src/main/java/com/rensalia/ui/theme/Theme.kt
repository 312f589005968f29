/*
 * Chooses the colour scheme for the whole app and wraps the content in MaterialTheme, together
 * with the shapes and Typography from Type.kt. Two fixed schemes map Material role names onto
 * palette colours. Screens read those roles directly as their text and surface colours, so
 * inversePrimary is the dark text colour (black232323) in light mode and white in dark mode. On
 * Android 12 and up, dynamicColor replaces both fixed schemes with colours taken from the system.
 */
package com.rensalia.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

// The fixed schemes of ThemeKt.java; the screens read these roles as their text and surface colours.
private val DarkColorScheme = darkColorScheme(
    primary = blue316AFF,
    onPrimary = white,
    primaryContainer = black171717,
    onPrimaryContainer = black111315,
    inversePrimary = white,
    secondary = white,
    onSecondary = white,
    tertiary = black232323,
    onTertiary = black282828,
    tertiaryContainer = black131313,
    background = black111315,
    onBackground = black111315,
    surface = grey_D9D9D9,
    onSurface = black2C2C2C,
    onSurfaceVariant = black171717,
    inverseSurface = black232323,
    inverseOnSurface = white,
    outline = black171717,
    outlineVariant = grey_D9D9D9,
    scrim = grey_676767,
    surfaceBright = white,
    surfaceContainerHigh = white,
    surfaceContainerLow = black333333,
    surfaceDim = white
)

/**
 * Roles that are not listed here, such as surfaceContainer, keep lightColorScheme's defaults.
 */
private val LightColorScheme = lightColorScheme(
    primary = blue316AFF,
    onPrimary = blue316AFF,
    primaryContainer = white,
    onPrimaryContainer = grey_F5F5F5,
    inversePrimary = black232323,
    secondary = black0A0E19,
    onSecondary = black1E1E1E,
    tertiary = white,
    onTertiary = grey_D9D9D9,
    tertiaryContainer = grey_F9F9F9,
    onTertiaryContainer = black2C2C2C,
    background = white,
    onBackground = blue316AFF,
    surface = black1E1E1E,
    onSurface = grey_F5F5F5,
    onSurfaceVariant = grey_F5F5F5,
    inverseSurface = blue316AFF,
    inverseOnSurface = grey_757575,
    outline = grey_757575,
    outlineVariant = grey_F4F4F4,
    scrim = grey_B3B3B3,
    surfaceBright = grey_F5F5F5,
    surfaceContainerHigh = black303030,
    surfaceContainerLow = grey_D9D9D9,
    surfaceDim = blue17223C
)

/**
 * The app theme: the fixed light or dark scheme, or the system's colours when dynamicColor is
 * asked for on Android 12 and up.
 */
@Composable
fun RensaLiaTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // The dynamic branch is tested first, so it takes priority over the fixed schemes. darkTheme
    // then only picks between the two dynamic variants.
    val colorScheme = when {
        // With dynamicColor true on an API 30 device this check fails, and the fixed scheme for
        // darkTheme is used instead.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    // shapes and Typography are the top-level values defined in Type.kt.
    MaterialTheme(colorScheme = colorScheme, shapes = shapes, typography = Typography, content = content)
}
