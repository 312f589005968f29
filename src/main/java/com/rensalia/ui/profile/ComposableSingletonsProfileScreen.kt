package com.rensalia.ui.profile

import androidx.compose.material3.f_2
import androidx.compose.material3.l1_2
import androidx.compose.material3.p1_2
import androidx.compose.material3.q1_2
import androidx.compose.material3.u_2
import androidx.compose.material3.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.unit.sp

/**
 * Singleton composable lambdas used by the profile screen.
 */
@OptIn(InternalComposeApi::class)
object ComposableSingletonsProfileScreen {
    // Title text of the profile top bar.
    internal val profileTitle: Function2<Composer, Int, Unit> = a_2(
        false,
        840233614,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                // Composes the fixed "Profile" title at 20.sp whenever the change flags report a
                // change or the composer cannot skip.
                l1_2.b(
                    "Profile",
                    null,
                    0L,
                    20.sp,
                    null,
                    r_2.p,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199686,
                    0,
                    131030
                )
            } else {
                // Nothing changed and skipping is allowed, so the group is skipped and the earlier
                // output is kept.
                composer.skipToGroupEnd()
            }
        }
    )

    // Top bar of the profile screen, built from the default colours with overrides.
    internal val profileTopBar: Function2<Composer, Int, Unit> = a_2(
        false,
        -278446646,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                // Skipped the same way as the title, so the colours below are read only when this
                // lambda actually recomposes.
                composer.skipToGroupEnd()
            } else {
                val containerColor = (composer.consume(w_2.a) as u_2).a
                val titleColor = y_2.f
                val iconColor = y_2.l
                // Defaults come from the same consumed value as the container colour; the icon
                // colour fills three of the five colour slots.
                val defaultColors = q1_2.a(composer.consume(w_2.a) as u_2)
                // 16L marks an unspecified colour, which falls back to the default one.
                f_2.b(
                    profileTitle,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    p1_2(
                        if (containerColor == 16L) defaultColors.a else containerColor,
                        if (iconColor != 16L) iconColor else defaultColors.b,
                        if (iconColor != 16L) iconColor else defaultColors.c,
                        if (titleColor == 16L) defaultColors.d else titleColor,
                        if (iconColor == 16L) defaultColors.e else iconColor
                    ),
                    composer,
                    6,
                    190
                )
            }
        }
    )
}
