/*
 * Draws the same 14 sp pound-sign label as the black variant. Its colour comes from a value read
 * through composer.consume, so the text follows what the composition supplies where it is called.
 */
package com.rensalia.ui.items_sell

import androidx.compose.material3.w_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.TextComponent_ku2mprE

@Suppress("ktlint:standard:function-naming")
internal object PoundLabelLocalColor : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Same skip test as the black label: if the low two bits equal 2 and the composer can
        // skip, the group is skipped. Otherwise the else branch draws the text.
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Font and size match the black label, so the two differ only in colour and in the
            // flag value passed after the composer.
            val fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.f))
            val fontSize = 14.sp
            // Arguments after the composer: change flags and default-parameter mask
            TextComponent_ku2mprE(
                null,
                "\u00a3",
                composer.consume(w_2.a).m,
                fontFamily,
                fontSize,
                null,
                null,
                0,
                0,
                composer,
                24624,
                481,
            )
        }
    }
}
