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
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.content.Context
import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.rensalia.R
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.grey_B3B3B3
import com.rensalia.ui.theme.grey_D9D9D9
import com.rensalia.ui.theme.grey_F5F5F5
import com.rensalia.ui.theme.red_C00F0C
import com.rensalia.ui.theme.red_EC221F
import com.rensalia.ui.theme.white
import com.rensalia.utils.isValidateEmpty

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

/**
 * The merchant screens' top bar: the business logo (the app logo when it has none) and name, then
 * the settings button; a count above zero shows as a red badge on it.
 */
@Composable
fun CommonTopRow(
    modifier: Modifier = Modifier,
    name: String?,
    imageUrl: String?,
    count: Int,
    onSettingClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.onBackground, RectangleShape)
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(38.dp).background(white, CircleShape).clip(CircleShape).padding(2.dp),
            painter = if (imageUrl.isNullOrEmpty()) painterResource(R.drawable.img_primary_color_logo) else rememberAsyncImagePainter(imageUrl),
            contentDescription = ""
        )
        TextComponent(
            modifier = Modifier.padding(start = 12.dp).weight(1f),
            text = name,
            color = white,
            fontSize = 16.sp,
            fontFamily = interSemiBold
        )
        Spacer(modifier = Modifier.width(10.dp))
        Box(modifier = Modifier.clickable(onClick = onSettingClick), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(R.drawable.ic_setting), contentDescription = "Setting", modifier = Modifier.size(18.dp), tint = white)
            if (count > 0) {
                Box(
                    modifier = Modifier.align(Alignment.TopEnd).padding(start = 22.dp, bottom = 20.dp).background(red_EC221F, CircleShape).size(19.dp),
                    contentAlignment = Alignment.Center
                ) {
                    TextComponent(text = count.toString(), color = white, fontSize = 12.sp, fontFamily = interMedium)
                }
            }
        }
    }
}

/**
 * The bar under a cart: the item count (opens the cart), "Charge £amount" and the more-payment-
 * ways button. amount is the total in pence; Charge takes a click only when it is above zero and
 * no charge is running (isLoading). The first button is the keypad for a keyed amount and cash for a
 * cart (isCartPayment); both call onKeypadClick.
 */
@Composable
fun PaymentActionRow(
    amount: String,
    formattedAmount: String,
    isLoading: Boolean,
    itemCount: Int,
    topPadding: Dp = 0.dp,
    isCartPayment: Boolean = false,
    onKeypadClick: () -> Unit,
    onChargeClick: () -> Unit,
    onMoreClick: () -> Unit,
    onItemsClick: () -> Unit
) {
    val canCharge = (amount.toLongOrNull() ?: 0L) > 0L && !isLoading
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = topPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A cart's first button is its cash payment (the items tab pays cash through it).
        Box(
            modifier = Modifier.size(48.dp).border(1.dp, grey_D9D9D9, RoundedCornerShape(10.dp)).clickable(onClick = onKeypadClick),
            contentAlignment = Alignment.Center
        ) {
            TextComponent(text = if (isCartPayment) "Cash" else "123", color = MaterialTheme.colorScheme.inversePrimary, fontFamily = interSemiBold, fontSize = 14.sp)
        }
        Box(
            modifier = Modifier.height(48.dp).border(1.dp, grey_D9D9D9, RoundedCornerShape(10.dp)).clickable(onClick = onItemsClick).padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            TextComponent(
                text = if (itemCount == 1) "1 item" else "$itemCount items",
                color = MaterialTheme.colorScheme.inversePrimary,
                fontFamily = interSemiBold,
                fontSize = 14.sp
            )
        }
        ButtonComponent(
            modifier = Modifier.weight(1f),
            text = "Charge £$formattedAmount",
            enabled = canCharge,
            isLoading = isLoading,
            onClick = onChargeClick
        )
        Box(
            modifier = Modifier.size(48.dp).border(1.dp, grey_D9D9D9, RoundedCornerShape(10.dp)).clickable(onClick = onMoreClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(painter = painterResource(R.drawable.ic_more_menu), contentDescription = "More", tint = MaterialTheme.colorScheme.inversePrimary)
        }
    }
}

/** The pull-to-refresh spinner in the app's blue. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshIndicator(state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier = Modifier) {
    PullToRefreshDefaults.Indicator(state = state, isRefreshing = isRefreshing, modifier = modifier, color = blue316AFF)
}

/**
 * Radio buttons under each other, one per option, showing the label of the same index (the option
 * itself when there is none). A click reports the option; the caller passes it back as selectedOption.
 */
@Composable
fun RadioGroup(
    selectedOption: String,
    onOptionRadioSelected: (String) -> Unit,
    options: List<String>,
    labels: List<String> = options,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        options.forEachIndexed { index, option ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onOptionRadioSelected(option) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = option == selectedOption, onClick = { onOptionRadioSelected(option) })
                TextComponent(text = labels.getOrNull(index) ?: option, fontFamily = interMedium, fontSize = 14.sp)
            }
        }
    }
}

/** A labelled outlined field; fieldType "required" marks the label with a red " *". */
@Composable
fun FormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    fieldType: String = "",
    keyboardType: KeyboardOptions = KeyboardOptions.Default,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        if (fieldType == "required") {
            RequiredTextLabelComponent(text = label, fontFamily = interMedium, fontSize = 14.sp)
        } else {
            TextComponent(text = label, fontFamily = interMedium, fontSize = 14.sp)
        }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
            singleLine = true,
            keyboardOptions = keyboardType
        )
    }
}

/**
 * A filled button that takes one click per second: a second tap while the first one's work starts
 * (a double tap on "Add Subscription") is dropped.
 */
@Composable
fun OptimisedPrimaryPrimaryButton(
    context: Context,
    label: String,
    backgroundColor: Color,
    textColor: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    onOptimisedClick: () -> Unit
) {
    val lastClick = remember { longArrayOf(0L) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .clickable {
                val now = SystemClock.elapsedRealtime()
                if (lastClick[0] == 0L || now - lastClick[0] >= 1000L) {
                    lastClick[0] = now
                    onOptimisedClick()
                }
            }
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = label, style = TextStyle(color = textColor, fontSize = fontSize, fontFamily = interSemiBold))
    }
}

/** A bottom sheet's top: the handle, then the back arrow, the title and the close icon, both icons closing the sheet. */
@Composable
fun ColumnScope.SheetHeader(
    modifier: Modifier = Modifier,
    title: String,
    onClose: () -> Unit,
    titleColor: Color = MaterialTheme.colorScheme.surfaceDim
) {
    HorizontalDividerComponent(
        modifier = modifier.width(50.dp).clip(CircleShape).align(Alignment.CenterHorizontally),
        thickness = 6.dp
    )
    Row(modifier = modifier.fillMaxWidth().padding(top = 24.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painterResource(R.drawable.ic_back_arrow), null,
            Modifier.clip(CircleShape).clickable(onClick = onClose).size(24.dp).padding(4.dp),
            tint = MaterialTheme.colorScheme.inversePrimary
        )
        TextComponent(
            modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
            text = title,
            color = titleColor,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 18.sp
        )
        Icon(
            painterResource(R.drawable.ic_close), null,
            Modifier.clip(CircleShape).clickable(onClick = onClose).size(24.dp).padding(7.dp),
            tint = MaterialTheme.colorScheme.inversePrimary
        )
    }
}

/** A sheet's title row: the title (inter_semi_bold 22) and, at the end, the close icon calling onClose. */
@Composable
fun SheetTitleRow(modifier: Modifier = Modifier, title: String, onClose: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().padding(bottom = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComponent(
            text = title,
            color = MaterialTheme.colorScheme.surface,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 22.sp
        )
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Close Button",
            modifier = Modifier.clip(CircleShape).clickable(onClick = onClose).size(20.dp).padding(4.dp),
            tint = MaterialTheme.colorScheme.inversePrimary
        )
    }
}

/** A detail's name (inter_medium 16) with top above it; grey unless color says. */
@Composable
fun DetailLabel(text: String, top: Dp, color: Color = MaterialTheme.colorScheme.inverseOnSurface) {
    TextComponent(
        modifier = Modifier.padding(top = top),
        text = text,
        color = color,
        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Normal)),
        fontSize = 16.sp
    )
}

/** A detail's value (inter_semi_bold 16), 8 below its label unless modifier says; grey unless color says. */
@Composable
fun DetailValue(text: String, modifier: Modifier = Modifier.padding(top = 8.dp), color: Color = MaterialTheme.colorScheme.inverseOnSurface) {
    TextComponent(
        modifier = modifier,
        text = text,
        color = color,
        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
        fontSize = 16.sp
    )
}

/** A result page's foot: the grey button (text, top above it; no action yet), then "Home" calling onHome. */
@Composable
fun ResultButtons(modifier: Modifier, text: String, top: Dp, onHome: () -> Unit) {
    ButtonComponent(modifier = modifier.padding(top = top), text = text, colors = secondaryButtonColors(), onClick = { })
    ButtonComponent(modifier = modifier.padding(top = 24.dp), text = "Home", onClick = onHome)
}

/** A search field: the search icon before the text, a clear icon (empties it) once something is typed, the Search key. */
@Composable
fun SearchField(value: String, placeholder: String, onValueChange: (String) -> Unit) {
    TextFieldComponent(
        value = value,
        placeholder = placeholder,
        suffix = if (value.isValidateEmpty()) null else {
            {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp).clickable { onValueChange("") },
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
        },
        prefix = {
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.secondary
            )
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        onValueChange = onValueChange
    )
}
