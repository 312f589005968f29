/*
 * Draws a pound-sign text label in a fixed dark colour at 14 sp in a medium font, using the shared
 * text component. When Compose allows it, the body skips; otherwise it builds the font and passes
 * it with the composer and flag arguments.
 */
package com.rensalia.ui.items_sell

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.TextComponent_ku2mprE
import com.rensalia.ui.theme.black2C2C2C

@Suppress("ktlint:standard:function-naming")
internal object PoundLabelBlack : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the low two bits of changed are tested. For example, changed = 6 gives 6 and 3 = 2,
        // so if the composer is skipping, the earlier output stays and nothing below runs.
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // A new font family is built on every run that is not skipped.
        val fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.f))
        val fontSize = 14.sp
        // Arguments after the composer: change flags and default-parameter mask
        TextComponent_ku2mprE(
            null,
            "£",
            black2C2C2C,
            fontFamily,
            fontSize,
            null,
            null,
            0,
            0,
            composer,
            25008,
            481,
        )
    }
}
