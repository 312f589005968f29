/*
 * Holds two composable lambda instances, created once when the object is first used: one draws the
 * black pound label, the other the pound label coloured from the composition.
 */
package com.rensalia.ui.items_sell

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$AddItemScreenKt` {
    internal val `lambda$944569315`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        944569315,
        false,
        PoundLabelBlack,
    )

    /**
     * Its key is the negated number, matching the sign in the field name.
     */
    internal val `lambda$_1879415877`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1879415877,
        false,
        PoundLabelLocalColor,
    )
}
