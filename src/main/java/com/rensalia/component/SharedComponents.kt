package com.rensalia.component

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.grey_B3B3B3
import com.rensalia.ui.theme.grey_D9D9D9
import com.rensalia.ui.theme.grey_F5F5F5
import com.rensalia.ui.theme.red_C00F0C
import com.rensalia.ui.theme.white

// Shared pieces the screens call that stand nowhere else, written from their callers.

private val interMedium = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
private val interSemiBold = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))

/** A failed load: the message and a "Retry" button calling onRetry. */
@Composable
fun RetryErrorView(modifier: Modifier = Modifier, message: String, onRetry: () -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextComponent(text = message, color = MaterialTheme.colorScheme.inversePrimary, fontFamily = interMedium, fontSize = 14.sp)
        TextButton(onClick = onRetry) {
            TextComponent(text = "Retry", color = blue316AFF, fontFamily = interSemiBold, fontSize = 14.sp)
        }
    }
}

/** The outlined counterpart of ButtonComponent (a secondary action such as "Close"). */
@Composable
fun OutlineButtonComponent(modifier: Modifier = Modifier, text: String = "", onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        border = BorderStroke(1.dp, blue316AFF)
    ) {
        TextComponent(modifier = Modifier.padding(vertical = 6.dp), text = text, color = blue316AFF, fontFamily = interSemiBold, fontSize = 16.sp)
    }
}

/** The filter button; a count above zero shows as a badge. */
@Composable
fun FilterBox(modifier: Modifier = Modifier, count: Int? = null, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .size(48.dp)
            .border(1.dp, grey_D9D9D9, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(painter = painterResource(R.drawable.ic_filter), contentDescription = "Filter", tint = MaterialTheme.colorScheme.inversePrimary)
        if (count != null && count > 0) {
            Box(
                modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).size(16.dp).background(blue316AFF, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(text = count.toString(), color = white, fontSize = 10.sp)
            }
        }
    }
}

/** A yes/no question: "Cancel" calls onDismiss, "Confirm" calls onConfirm. */
@Composable
fun CommonConfirmationDialog(
    modifier: Modifier = Modifier,
    message: String,
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        title = { TextComponent(text = title, fontFamily = interSemiBold, fontSize = 18.sp) },
        text = { TextComponent(text = message, fontFamily = interMedium, fontSize = 14.sp) },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Confirm", color = blue316AFF) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel", color = grey_B3B3B3) } }
    )
}

/** Two texts in one line, each in its own style. */
@Composable
fun MultiText(text1: String, text2: String, style1: SpanStyle, style2: SpanStyle, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = buildAnnotatedString {
            withStyle(style1) { append(text1) }
            withStyle(style2) { append(text2) }
        }
    )
}

/** A validation message under a field. */
@Composable
fun ErrorTextComponent(modifier: Modifier = Modifier, text: String, color: Color = red_C00F0C) {
    TextComponent(modifier = modifier, text = text, color = color, fontFamily = interMedium, fontSize = 12.sp)
}

/**
 * A text action with its icon (e.g. "Remove discount"); it acts and shows the icon and the
 * active colour only when showIcon, else it is greyed out.
 */
@Composable
fun ActionTextButton(
    text: String,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showIcon: Boolean = true,
    color: Color = red_C00F0C,
    inActiveColor: Color = grey_B3B3B3
) {
    Row(
        modifier = modifier.clickable(enabled = showIcon, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showIcon) {
            Icon(painter = painterResource(icon), contentDescription = null, tint = color, modifier = Modifier.size(18.dp))
        }
        TextComponent(
            modifier = Modifier.padding(start = 6.dp),
            text = text,
            color = if (showIcon) color else inActiveColor,
            fontFamily = interSemiBold,
            fontSize = 14.sp
        )
    }
}

/** Tabs as a segmented row; the selected one is blue. */
@Composable
fun TabComponent(
    modifier: Modifier = Modifier,
    selectedTab: String,
    onTabSelected: (String) -> Unit,
    items: List<String> = listOf("Amount", "Items")
) {
    Row(
        modifier = modifier.fillMaxWidth().background(grey_F5F5F5, RoundedCornerShape(10.dp)).padding(4.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        items.forEach { tab ->
            val selected = tab == selectedTab
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(if (selected) blue316AFF else Color.Transparent, RoundedCornerShape(8.dp))
                    .clickable { onTabSelected(tab) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                TextComponent(text = tab, color = if (selected) white else MaterialTheme.colorScheme.inversePrimary, fontFamily = interSemiBold, fontSize = 14.sp)
            }
        }
    }
}

/** "Add" while none is in the cart, then "−  count  +". */
@Composable
fun AnimatedCartButton(modifier: Modifier = Modifier, count: Int, onAdd: () -> Unit, onRemove: () -> Unit) {
    Row(
        modifier = modifier.background(blue316AFF, RoundedCornerShape(10.dp)).padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (count <= 0) {
            TextComponent(modifier = Modifier.clickable(onClick = onAdd), text = "Add", color = white, fontFamily = interSemiBold, fontSize = 14.sp)
        } else {
            TextComponent(modifier = Modifier.clickable(onClick = onRemove).padding(horizontal = 6.dp), text = "−", color = white, fontFamily = interSemiBold, fontSize = 16.sp)
            TextComponent(modifier = Modifier.padding(horizontal = 6.dp), text = count.toString(), color = white, fontFamily = interSemiBold, fontSize = 14.sp)
            TextComponent(modifier = Modifier.clickable(onClick = onAdd).padding(horizontal = 6.dp), text = "+", color = white, fontFamily = interSemiBold, fontSize = 16.sp)
        }
    }
}

/** "£" small, then the amount large. */
@Composable
fun AmountTextWithSmallCurrencyComponent(modifier: Modifier = Modifier, amount: String) {
    Text(
        modifier = modifier,
        color = MaterialTheme.colorScheme.inversePrimary,
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontSize = 16.sp, fontFamily = interMedium)) { append("£") }
            withStyle(SpanStyle(fontSize = 28.sp, fontFamily = interSemiBold)) { append(amount) }
        }
    )
}

/** A centred spinner filling the given space. */
@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = blue316AFF)
    }
}

/** A moving light band over a placeholder (loading rows), in the given shape. */
fun Modifier.shimmerEffect(shape: Shape = RectangleShape): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val x = transition.animateFloat(0f, 1000f, infiniteRepeatable(tween(1000)), label = "shimmer").value
    background(
        Brush.linearGradient(
            colors = listOf(Color(0xFFE3E3E3), Color(0xFFF5F5F5), Color(0xFFE3E3E3)),
            start = Offset(x - 300f, 0f),
            end = Offset(x, 0f)
        ),
        shape
    )
}
