/*
 * Renders a numeric keypad for entering an amount and reports each key press through three
 * callbacks, leaving the amount itself to the caller. AmountDialPad lays out a four-by-three grid
 * of key labels and hands each label to NumberRow, which draws one key and highlights it while
 * pressed. A key's label decides both its look and which callback fires, so the label list and the
 * when blocks must stay in step.
 */
package com.rensalia.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.white

@Composable
fun AmountDialPad(
   modifier: Modifier = Modifier,
   onValueChange: (String) -> Unit,
   onRemove: () -> Unit,
   onClear: () -> Unit
) {

   // "C" clears the amount, "clear" is the backspace key
   val menus = listOf(
      listOf("1", "2", "3"),
      listOf("4", "5", "6"),
      listOf("7", "8", "9"),
      listOf("C", "0", "clear")
   )

   // Each row takes weight 1f, so the four rows split the pad's height equally, and inside a row
   // each key also takes weight 1f, giving three equal-width keys.
   Column(
      modifier = modifier
         .fillMaxSize()
         .background(
            MaterialTheme.colorScheme.onSurfaceVariant,
            RoundedCornerShape(10.dp)
         )
         .padding(horizontal = 10.dp, vertical = 10.dp),
      verticalArrangement = Arrangement.spacedBy(0.dp),
      horizontalAlignment = Alignment.CenterHorizontally
   ) {
      menus.forEach { row ->
         Row(
            modifier = Modifier
               .fillMaxWidth()
               .fillMaxHeight()
               .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
         ) {
            row.forEach {
               // For "clear" the text is null and the back-key drawable is set, so NumberRow draws
               // an icon, while every other label is drawn as text.
               NumberRow(
                  modifier = Modifier.weight(1f),
                  text = when (it) {
                     "clear" -> null
                     "C" -> it
                     else -> it
                  },
                  image = when (it) {
                     "clear" -> R.drawable.ic_back_key
                     else -> null
                  },
               ) {
                  // Digits are passed as single-character strings, so tapping 7 calls
                  // onValueChange("7"), and appending or limiting the amount is up to the caller.
                  when (it) {
                     "C" -> onClear()
                     "clear" -> onRemove()
                     else -> onValueChange(it)
                  }
               }
            }
         }
      }
   }
}

@Composable
fun NumberRow(
   modifier: Modifier = Modifier,
   text: String? = null,
   @DrawableRes image: Int? = null,
   onClick: () -> Unit
) {
   // remember keeps one interaction source across recompositions, and sharing it with clickable
   // below lets collectIsPressedAsState follow this key's presses.
   val interactionSource = remember { MutableInteractionSource() }
   val isPressed by interactionSource.collectIsPressedAsState()
   val configuration = LocalConfiguration.current;
   // Screens 600dp wide or more get an extra 10dp inner padding around each key.
   val isTablet: Boolean = configuration.screenWidthDp >= 600

   // clip comes before background so the pressed color fills only the rounded shape, and with
   // indication set to null the color swap is the only press feedback.
   Box(
      modifier = modifier
         .padding(2.dp)
         .fillMaxHeight()
         .padding(if (isTablet) 10.dp else 0.dp)
         .clip(RoundedCornerShape(12.dp))
         .run {
            background(
               if (isPressed) blue316AFF else MaterialTheme.colorScheme.onSurfaceVariant
            )
         }
         .clickable(
            onClick = onClick,
            interactionSource = interactionSource,
            indication = null
         ),
      contentAlignment = Alignment.Center
   ) {
      // Text wins over image: when text is non-null the image is ignored, and when both are null
      // the key stays empty.
      text?.let {
         Text(
            text = it,
            color = if (!isPressed) MaterialTheme.colorScheme.surfaceDim else white,
            fontSize = 36.sp,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W800))
         )
      } ?: image?.let {
         Icon(
            painter = painterResource(id = it),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = if (!isPressed) MaterialTheme.colorScheme.inversePrimary else white
         )
      }
   }
}
