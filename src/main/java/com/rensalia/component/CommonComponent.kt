/*
 * Shared Compose building blocks for the screens: text, buttons, a divider, a top bar, page dots,
 * a one-time-code field, a general text field, a drawable image and access to the soft keyboard.
 * Several take alias parameters for one setting and merge them with elvis chains or a
 * first-specified lookup, so the first non-null or specified alias wins and the plain parameter is
 * usually the fallback. ButtonComponent and ActionBarWithBackButton draw their text through
 * TextComponent, and TextFieldComponent draws its placeholder through it. The only mutable state
 * kept here is the code typed into OTPTextField and the focus flag of TextFieldComponent.
 */
package com.rensalia.component

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.rensalia.R
import com.rensalia.ui.theme.Black1E1E1E
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Red_E22D57
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.grey_B3B3B3
import com.rensalia.ui.theme.grey_D9D9D9
import com.rensalia.ui.theme.red_900B09
import com.rensalia.ui.theme.transparent
import com.rensalia.utils.toNonNullString

/**
 * A text; a null text shows as empty. The parameters after maxLines are the other spellings the
 * screens call it with (textColor for color, size for fontSize, textStyle for style, ...); a
 * given one stands for its main parameter.
 */
@Composable
fun TextComponent(
    modifier: Modifier = Modifier,
    text: String? = null,
    color: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    style: TextStyle = TextStyle.Default,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
    title: String? = null,
    value: String? = null,
    textColor: Color = Color.Unspecified,
    fontColor: Color = Color.Unspecified,
    font: FontFamily? = null,
    textFontFamily: FontFamily? = null,
    fontType: FontFamily? = null,
    fontsResource: FontFamily? = null,
    size: TextUnit = TextUnit.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    textFontSize: TextUnit = TextUnit.Unspecified,
    fontsize: TextUnit = TextUnit.Unspecified,
    textStyle: TextStyle? = null,
    fontStyle: TextStyle? = null,
    spanStyle: TextStyle? = null,
    type: TextStyle? = null
) {
    // The first non-null style alias wins, and style is used only when all four are null. When
    // textAlign is given, it replaces the alignment inside the chosen style below.
    val shownStyle = textStyle ?: fontStyle ?: spanStyle ?: type ?: style
    // Colour and size aliases are chosen by isSpecified rather than by null: the first of color,
    // textColor and fontColor that is not Unspecified wins, so an explicit color hides textColor.
    // When none is specified, Unspecified is passed and Text falls back to the style's colour.
    // Font family aliases are merged by null instead.
    Text(
        text = (text ?: title ?: value).toNonNullString(),
        modifier = modifier,
        color = listOf(color, textColor, fontColor).firstOrNull { it.isSpecified } ?: Color.Unspecified,
        fontSize = listOf(fontSize, size, textSize, textFontSize, fontsize).firstOrNull { it.isSpecified } ?: TextUnit.Unspecified,
        fontWeight = fontWeight,
        fontFamily = fontFamily ?: font ?: textFontFamily ?: fontType ?: fontsResource,
        maxLines = maxLines,
        style = if (textAlign != null) shownStyle.copy(textAlign = textAlign) else shownStyle
    )
}

/** A label followed by a red " *" in the same font, marking a required field. */
@Composable
fun RequiredTextLabelComponent(
    modifier: Modifier = Modifier,
    text: String? = null,
    color: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    style: TextStyle = TextStyle.Default,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE
) {
    // modifier goes to the label only and the asterisk gets a bare Modifier. Both texts share the
    // font settings, so the asterisk matches the label's size and weight.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = text.toNonNullString(), modifier = modifier, color = color, fontSize = fontSize,
            fontWeight = fontWeight, fontFamily = fontFamily, maxLines = maxLines, style = style
        )
        Text(
            text = " *", modifier = Modifier, color = Red_E22D57, fontSize = fontSize,
            fontWeight = fontWeight, fontFamily = fontFamily, maxLines = maxLines, style = style
        )
    }
}

/**
 * The app's elevated button: rounded 14, padding 16, its text centred in inter_semi_bold 16.
 * While isLoading it shows a spinner and takes no click. The parameters after isLoading are the
 * other spellings the screens call it with.
 */
@Composable
fun ButtonComponent(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    colors: ButtonColors = ButtonDefaults.elevatedButtonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = Color.White,
        disabledContainerColor = MaterialTheme.colorScheme.onSurfaceVariant,
        disabledContentColor = grey_B3B3B3
    ),
    shape: Shape = RoundedCornerShape(14.dp),
    border: BorderStroke? = null,
    isLoading: Boolean = false,
    title: String? = null,
    buttonText: String? = null,
    label: String? = null,
    buttonName: String? = null,
    isEnabled: Boolean? = null,
    isEnable: Boolean? = null,
    enable: Boolean? = null,
    isButtonEnabled: Boolean? = null,
    onOkClick: (() -> Unit)? = null,
    clickEvent: (() -> Unit)? = null,
    buttonColors: ButtonColors? = null,
    rounded: Shape? = null,
    borderStroke: BorderStroke? = null,
    buttonBorder: BorderStroke? = null,
    outlineModifier: BorderStroke? = null,
    loading: Boolean? = null
) {
    // loading, when given, overrides isLoading, even when it is false.
    val busy = loading ?: isLoading
    // The aliases take precedence over onClick: onOkClick first, then clickEvent.
    val click = onOkClick ?: clickEvent ?: onClick
    // The busy check sits inside the click lambda rather than in enabled, so a loading button
    // keeps its enabled colours while taps do nothing. enabled follows the first non-null of
    // isEnabled, isEnable, enable and isButtonEnabled. A border is drawn only when one of the four
    // border parameters is given.
    ElevatedButton(
        onClick = { if (!busy) click() },
        modifier = modifier,
        enabled = isEnabled ?: isEnable ?: enable ?: isButtonEnabled ?: enabled,
        shape = rounded ?: shape,
        colors = buttonColors ?: colors,
        border = border ?: borderStroke ?: buttonBorder ?: outlineModifier,
        contentPadding = PaddingValues(16.dp)
    ) {
        if (busy) {
            // The spinner is always white at 20 dp with a 2 dp stroke, whatever colours are passed
            // in.
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            // The width alone: a button in a column with a weighted part above it keeps its own height.
            TextComponent(
                modifier = Modifier.fillMaxWidth(),
                text = title ?: buttonText ?: label ?: buttonName ?: text,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.Medium)),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/** The colours of a light grey button (Cancel, Try Again) for ButtonComponent: dark text on surfaceBright. */
@Composable
fun secondaryButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = MaterialTheme.colorScheme.surfaceBright,
    contentColor = Black1E1E1E,
    disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
    disabledContentColor = Color.White
)

/**
 * thickness is used only when both height and thinkness are null; when both are given, height
 * wins.
 */
@Composable
fun HorizontalDividerComponent(
    modifier: Modifier = Modifier,
    thickness: Dp = 0.3.dp,
    color: Color = grey_D9D9D9,
    height: Dp? = null,
    thinkness: Dp? = null
) {
    // height and thinkness are the callers' other spellings of thickness
    HorizontalDivider(modifier = modifier, thickness = height ?: thinkness ?: thickness, color = color)
}

/**
 * A bar 48 high: the back arrow at the start (when showBack) and the title in inter_bold 22,
 * placed by titleAlignment (centred). The parameters after titleAlignment are the other spellings
 * the screens call it with.
 */
@Composable
fun ActionBarWithBackButton(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    showBack: Boolean = true,
    title: String? = null,
    titleAlignment: Alignment = Alignment.Center,
    alignment: Alignment? = null,
    onBackButtonClick: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    backBtnClick: (() -> Unit)? = null,
    onBackClickListener: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    isBackVisible: Boolean? = null,
    visibleBackButton: Boolean? = null,
    showBackButton: Boolean? = null,
    text: String? = null,
    titleText: String? = null,
    showShadow: Boolean = false
) {
    // The first non-null of the five callback aliases wins; onBackClick, which defaults to doing
    // nothing, is the fallback.
    val back = onBackButtonClick ?: onBack ?: backBtnClick ?: onBackClickListener ?: onClick ?: onBackClick
    // Any non-null alias overrides showBack, so isBackVisible = false hides the arrow even when
    // showBack is true.
    val withBack = isBackVisible ?: visibleBackButton ?: showBackButton ?: showBack
    // The height stays at 48 dp whatever the title size; the shadow is added only when showShadow
    // is true.
    Box(modifier = modifier.fillMaxWidth().height(48.dp).then(if (showShadow) Modifier.shadow(2.dp) else Modifier)) {
        if (withBack) {
            // The icon is clipped to a circle before clickable, so the ripple is round. The whole
            // 24 dp takes the tap, while the 5 dp padding leaves the glyph drawn at 14 dp.
            Icon(
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clip(CircleShape)
                    .clickable(onClick = back)
                    .size(24.dp)
                    .padding(5.dp),
                tint = MaterialTheme.colorScheme.inversePrimary
            )
        }
        // The title is placed over the whole box, not after the arrow, so a centred title stays
        // centred whether or not the arrow shows. alignment overrides titleAlignment.
        TextComponent(
            modifier = modifier.align(alignment ?: titleAlignment),
            text = title ?: text ?: titleText,
            color = MaterialTheme.colorScheme.inversePrimary,
            fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.SemiBold)),
            fontSize = 22.sp
        )
    }
}

/** A row of count dots 6 high; the selected one is 18 wide and rounded. */
@Composable
fun IndicatorComponent(
    modifier: Modifier = Modifier,
    count: Int = 0,
    selectedIndex: Int = 0,
    selectedColor: Color = Blue316AFF,
    unselectedColor: Color = grey_D9D9D9
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A count of 0 or less draws nothing. A selectedIndex outside 0 until count leaves every
        // dot unselected.
        for (index in 0 until count) {
            val selected = index == selectedIndex
            // A 3 dp radius on a 6 dp height makes the selected dot a pill; the others are 6 by 6
            // circles.
            Box(
                modifier = Modifier
                    .width(if (selected) 18.dp else 6.dp)
                    .height(6.dp)
                    .background(
                        if (selected) selectedColor else unselectedColor,
                        if (selected) RoundedCornerShape(3.dp) else CircleShape
                    )
            )
            // A 6 dp gap follows every dot, the last one included.
            Spacer(modifier = Modifier.padding(start = 6.dp))
        }
    }
}

/**
 * A one-time-code field of otpCount cells. Each accepted change (never longer than otpCount)
 * goes to onValueChange; the cell awaiting the next digit has the primary border, the others red
 * when isError. An empty cell shows a grey "0".
 */
@Composable
fun OTPTextField(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = FocusRequester(),
    isError: Boolean = false,
    otpCount: Int = 4,
    onValueChange: (String) -> Unit
) {
    // The typed code lives here, not with the caller: the caller only hears about changes and
    // cannot preset or clear the cells.
    var otpCode by remember { mutableStateOf("") }
    // Remembers the first requester passed in, so a different FocusRequester passed on a later
    // recomposition is not used. A caller that moves focus here must keep one instance and pass it
    // each time.
    val requester = remember { focusRequester }
    BasicTextField(
        value = otpCode,
        onValueChange = {
            if (it.length <= otpCount) {
                // Input longer than otpCount is dropped whole rather than trimmed: pasting six
                // digits into a four-cell field keeps the old code and sends no change.
                otpCode = it
                onValueChange(otpCode)
            }
        },
        modifier = modifier.focusRequester(requester),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        decorationBox = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                for (index in 0 until otpCount) {
                    // Cells past the typed length stay empty.
                    val digit = if (index >= otpCode.length) "" else otpCode[index].toString()
                    // The cell at index otpCode.length awaits the next digit: with otpCount 4 and
                    // the code "12", cell 2 is active. Once the code is full, no index equals its
                    // length, so no cell gets the primary border.
                    val active = (otpCode.isEmpty() && index == 0) || index == otpCode.length
                    val borderColor = when {
                        // The awaiting cell outranks the error colour, so with isError only the
                        // other cells turn red.
                        active -> MaterialTheme.colorScheme.primary
                        isError -> red_900B09
                        else -> MaterialTheme.colorScheme.surfaceContainerLow
                    }
                    // weight(1f) gives every cell an equal share of the width. The 8 dp end
                    // padding and the 10 dp spacer after the box together make the gap between
                    // cells.
                    Row(
                        modifier = Modifier.weight(1f).padding(end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .height(54.dp)
                                .fillMaxWidth()
                                .border(1.dp, borderColor, RoundedCornerShape(10.dp))
                                .padding(1.dp)
                                .clip(RoundedCornerShape(10.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Typed digits use inversePrimary. The grey "0" only fills an empty
                            // cell and is never part of the value.
                            Text(
                                text = digit.ifEmpty { "0" },
                                color = if (digit.isNotEmpty()) MaterialTheme.colorScheme.inversePrimary
                                else MaterialTheme.colorScheme.scrim,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
                            )
                        }
                        Spacer(modifier = Modifier.padding(start = 10.dp))
                    }
                }
            }
        }
    )
}

/**
 * The app's text field: a bordered box (red on error, primary when focused, else grey) with the
 * prefix, the text (its grey placeholder while empty) and the suffix in a row. The parameters
 * after onValueChange are the other spellings the screens call it with (leadingIcon for prefix,
 * trailingIcon for suffix, label for placeholder, containerColor for backgroundColor).
 */
@Composable
fun TextFieldComponent(
    modifier: Modifier = Modifier,
    fieldModifier: Modifier = Modifier,
    value: String,
    placeholder: String = "",
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    isError: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions(),
    shape: Shape = MaterialTheme.shapes.extraSmall,
    suffix: (@Composable () -> Unit)? = null,
    initiallyFocused: Boolean = false,
    showBorder: Boolean = true,
    backgroundColor: Color = Color.Unspecified,
    focusRequester: FocusRequester = FocusRequester(),
    prefix: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    textStyle: TextStyle = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.secondary),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
    onValueChange: (String) -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    prefixIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    suffixIcon: (@Composable () -> Unit)? = null,
    label: String? = null,
    placeHolder: String? = null,
    hint: String? = null,
    placeholderText: String? = null,
    containerColor: Color = Color.Unspecified,
    horizontalPadding: Dp = 12.dp,
    verticalPadding: Dp = 14.dp
) {
    // These locals shadow the parameters, so the body sees only the merged values. For the prefix
    // and suffix slots the plain parameter wins over its aliases, but for the placeholder label
    // wins and placeholder is the last fallback.
    val prefix = prefix ?: leadingIcon ?: prefixIcon
    val suffix = suffix ?: trailingIcon ?: suffixIcon
    val placeholder = label ?: placeHolder ?: hint ?: placeholderText ?: placeholder
    // containerColor overrides backgroundColor only when it is specified.
    val backgroundColor = if (containerColor.isSpecified) containerColor else backgroundColor
    // Starts from initiallyFocused and is then replaced by each focus event. It only chooses the
    // border colour; nothing here requests focus.
    var focused by remember { mutableStateOf(initiallyFocused) }
    // An error outranks focus, so a focused invalid field stays red.
    val borderColor = when {
        isError -> Color.Red
        focused -> MaterialTheme.colorScheme.primary
        else -> grey_D9D9D9
    }
    // Modifier order matters here. The 6 dp top padding sits outside the border, the border and
    // background share the shape, and the last padding places the text inside them. The caller's
    // focusRequester is attached so the caller can move focus to this field.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .then(fieldModifier)
            .fillMaxWidth()
            .padding(top = 6.dp)
            .border(if (showBorder) 1.dp else 0.dp, if (showBorder) borderColor else transparent, shape)
            .background(backgroundColor, shape)
            .focusRequester(focusRequester)
            .onFocusChanged { focused = it.isFocused }
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(blue316AFF),
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                prefix?.invoke()
                // Takes the width left between the prefix and the suffix.
                Box(modifier = Modifier.weight(1f).padding(horizontal = 10.dp)) {
                    // The placeholder is drawn in the same Box beneath the inner text field, and
                    // it disappears with the first character.
                    if (value.isEmpty()) {
                        TextComponent(
                            text = placeholder,
                            color = grey_B3B3B3,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                            fontSize = 14.sp
                        )
                    }
                    // The decoration box must call this exactly once; it draws the editable text
                    // and the cursor.
                    innerTextField()
                }
                suffix?.invoke()
            }
        }
    )
}

/** Shows a drawable (a GIF too) through coil, loaded from its android.resource URI. */
@Composable
fun DrawableGifView(resource: Int, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Remembered per resource id. The android.resource URI, built from the package name and the
    // numeric id, lets coil, which loads from URIs, fetch a packaged drawable.
    val uri = remember(resource) { "android.resource://" + context.packageName + "/" + resource }
    // Fit scales the image to lie wholly inside the bounds, centred.
    AsyncImage(
        model = Uri.parse(uri),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit
    )
}

/**
 * Null when the composition has no software keyboard controller. It reads a composition local, so
 * it can only be called from a composable.
 */
@Composable
fun keyboardController(): SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
