/*
 * Builds the add-item form for a sell listing: a header with close and confirm icons, a tappable
 * image slot, a name field, a category dropdown, a two-page colour swatch pager, pricing, tax-rate
 * pills and a description. Data moves one way. Each control reads from the view model's UI state
 * and sends edits back as AddItemSellUiState events through viewmodel.onEvent, so the screen keeps
 * only the colour list, the dropdown flag and the pager state itself. The confirm icon calls
 * isValid() before addProductItem(), and the screen closes when screenIntent emits. ItemVat,
 * ItemPrice and LabeledDropdown draw their parts only from values and callbacks passed in here.
 */
package com.rensalia.ui.items_sell

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil3.compose.rememberAsyncImagePainter
import com.rensalia.R
import androidx.compose.ui.text.input.TextFieldValue
import com.rensalia.utils.toHex
import com.rensalia.component.IndicatorComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.SellItemCategory
import com.rensalia.model.VariantPriceModel
import com.rensalia.model.VatTaxModel
import com.rensalia.model.state.AddItemSellUiState
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_B3B3B3
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White
import com.rensalia.utils.copyUriToFile
import com.rensalia.utils.isResume
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString
import com.rensalia.utils.listOfColor as defaultColors
import kotlinx.coroutines.flow.collectLatest

/**
 * Takes the NavHostController only to pop this screen. The view model defaults to hiltViewModel(),
 * so callers can pass their own instance instead.
 */
@Composable
fun AddItemScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: AddItemViewmodel = hiltViewModel()
) {
    //region variables
    val focusManager = LocalFocusManager.current
    // Every field below reads from this one value taken from viewmodel.uiEvent, except the colour
    // swatches, which read viewmodel.uiEvent.value again inside the pager.
    val state = viewmodel.uiEvent.value

    // Captured so the image-picker callback can copy the chosen content Uri through
    // context.copyUriToFile.
    val context = LocalContext.current

    //Product image launcher
    val productImageLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            uri?.let {
                // The picker returns null when the user backs out, and uri?.let skips that case,
                // so the current image stays. Otherwise the Uri is copied first and the resulting
                // file is what the view model receives, not the Uri itself.
                val file = context.copyUriToFile(it)
                viewmodel.onEvent(AddItemSellUiState.OnProductImageChange(file))
            }
        }

    //listOfColor
    val listOfColor = remember {
        // The list is created empty and filled by the LaunchedEffect below. On the very first
        // frame both pager pages have no swatches, and they appear once the effect has run.
        SnapshotStateList<Int>()
    }

    // Owned by the screen rather than the view model. LabeledDropdown only flips it through the
    // onExpandedChange callback passed to it.
    val dropDownExpanded = remember { mutableStateOf(false) }            //Dropdown

    //endregion

    //region LaunchedEffect

    LaunchedEffect(Unit) {
        // clear() runs before addAll, so the list always ends up equal to defaultColors and never
        // holds a doubled copy if this effect runs again.
        listOfColor.clear()
        listOfColor.addAll(defaultColors)
    }

    // Keyed on a constant, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(true) {
        // Every emission on screenIntent closes the screen. collectLatest drops any earlier
        // handling still in progress. The pop is conditional on navController.isResume(), the same
        // guard the close icon uses.
        viewmodel.screenIntent.collectLatest {
            if (navController.isResume()) navController.popBackStack()
        }
    }

    //endregion

    if (state.isLoading) {
        // The dialog is drawn in addition to the form, not instead of it, and shows for as long as
        // state.isLoading is true.
        LoadingDialog()
    }

    Column {

        //region Header
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp)
        ) {
            // The icon is clipped to a circle before clickable, so the touch ripple stays round.
            // The 4dp padding comes after size, so the drawn glyph is 14dp inside a 22dp target.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable {
                        // The close icon pops only while navController.isResume() holds, the same
                        // guard as the screenIntent collector.
                        if (navController.isResume()) navController.popBackStack()
                    }
                    .size(22.dp)
                    .padding(4.dp),
            )

            // The title is weighted to 1f, so it takes all the width left between the two 22dp
            // icons and is centred in that space.
            TextComponent(
                modifier = modifier.weight(1f),
                text = "Add item",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    textAlign = TextAlign.Center
                )
            )

            // Unlike the close icon, this button has a solid blue circle background drawn under a
            // white tint.
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                tint = White,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Blue316AFF, CircleShape)
                    .clickable {
                        // addProductItem() is reached only when isValid() returns true. A tap on
                        // an invalid form sends nothing to the view model from here.
                        if (viewmodel.isValid()) {
                            viewmodel.addProductItem()
                        }
                    }
                    .size(22.dp)
                    .padding(4.dp),
            )
        }
        //endregion

        // Tapping outside the fields clears the focus
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // With no indication, a tap on empty form space shows no ripple and only drops
                    // keyboard focus.
                    focusManager.clearFocus()
                }
                .padding(start = 24.dp, end = 24.dp, bottom = 300.dp)
        ) {

            //region Product image
            Box(
                modifier = modifier
                    .align(Alignment.CenterHorizontally)
                    .size(width = 120.dp, height = 100.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .clickable {
                        // ImageOnly limits the system picker to images, so the callback above
                        // never gets a video Uri.
                        productImageLauncher.launch(
                            PickVisualMediaRequest(
                                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                            )
                        )
                    }
                    .background(MaterialTheme.colorScheme.surfaceBright, RoundedCornerShape(5.dp))
            ) {
                // The image slot switches on nullness alone. Any non-null productImage is handed
                // to Coil's painter and cropped to fill the 120x100 box. Null shows the plus icon.
                if (state.productImage != null) {
                    Image(
                        painter = rememberAsyncImagePainter(state.productImage),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = modifier.fillMaxSize()
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.ic_plus),
                        contentDescription = null,
                        modifier = modifier
                            .size(40.dp)
                            .padding(8.dp)
                            .align(Alignment.Center),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
            // The same 22dp gap is used again before the category dropdown to keep the sections
            // evenly spaced.
            Spacer(modifier = modifier.height(22.dp))

            //endregion

            //region item name
            TextFieldComponent(
                value = state.name,
                onValueChange = { text ->
                    viewmodel.onEvent(AddItemSellUiState.OnNameChange(text))
                },
                label = "Name",
                shape = RoundedCornerShape(5.dp),
                singleLine = false,
                containerColor = MaterialTheme.colorScheme.surfaceBright,
                horizontalPadding = 14.dp
            )
            //endregion

            //region category dropdown
            Spacer(modifier = modifier.height(22.dp))

            // The shown text comes from selectedCategory?.name through toNonNullString(), so a
            // null category or a null name is handled there and never reaches Text. Picking an
            // option sends the whole SellItemCategory, not just its name.
            LabeledDropdown(
                options = state.listOfItemsCategory,
                selectedOption = state.selectedCategory?.name.toNonNullString(),
                onOptionSelected = { category ->
                    viewmodel.onEvent(AddItemSellUiState.OnCategoryChange(category))
                },
                expanded = dropDownExpanded.value,
                onExpandedChange = {
                    dropDownExpanded.value = !dropDownExpanded.value
                }
            )
            //endregion

            //region select a colour
            TextComponent(
                modifier = modifier.padding(top = 22.dp),
                text = "Select a colour",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    textAlign = TextAlign.Start
                )
            )

            // The page count is fixed at 2 no matter how many colours listOfColor holds.
            val pagerState = rememberPagerState(pageCount = { 2 })

            // Each page shows a fixed window of ten colours. Page 0 takes indices 0 to 9 and page
            // 1 takes 10 to 19. With 15 colours, page 1 shows five. With ten or fewer, page 1 is
            // empty, and any colour past index 19 never appears.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(top = 8.dp),
                snapPosition = SnapPosition.Start
            ) { page ->
                val pageColors = listOfColor.drop(page * 10).take(10)
                // SpaceEvenly spreads whatever number of swatches the page got across the full
                // width, so a short page has wider gaps.
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Selection is compared by hex string, not by the Int colour. Two list entries
                    // that toHex turns into the same string would both show the check mark.
                    pageColors.forEach { color ->
                        val isSelected = color.toHex() == viewmodel.uiEvent.value.productColor
                        // Padding comes before drawBehind, so each circle is drawn inside a 22dp
                        // area of the 30dp box. The radius is half of the smaller side, which
                        // keeps the circle round.
                        Box(
                            modifier = Modifier
                                .size(width = 30.dp, height = 30.dp)
                                .padding(4.dp)
                                .drawBehind {
                                    // The Int from the list is read as ARGB by Color(Int). The
                                    // selection event stores color.toHex(), not the Int itself.
                                    drawCircle(
                                        color = Color(color),
                                        radius = size.minDimension / 2
                                    )
                                }
                                .selectable(
                                    selected = isSelected,
                                    onClick = {
                                        viewmodel.onEvent(
                                            AddItemSellUiState.OnProductColorChange(color.toHex())
                                        )
                                    }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Only a selected swatch draws the white check. Unselected swatches
                            // are just the circle painted behind an empty box.
                            if (isSelected) {
                                Icon(
                                    imageVector = Icons.Default.Check,
                                    contentDescription = "Selected",
                                    tint = White
                                )
                            }
                        }
                    }
                }
            }

            // The indicator takes the fixed page count of 2 and the pager's current page. It does
            // not follow how many colours each page actually holds.
            IndicatorComponent(
                modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                pagerState.pageCount,
                pagerState.currentPage,
                MaterialTheme.colorScheme.primary
            )
            //endregion

            //region item price
            TextComponent(
                modifier = modifier.padding(top = 25.dp),
                text = "Pricing",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    textAlign = TextAlign.Start
                )
            )

            // The single price field shows only while there are no variants. Once the first
            // variant is added, this field is replaced by one ItemPrice row per variant, and
            // state.price is no longer shown.
            if (state.variants.isEmpty()) {
                // Only the text of the stored TextFieldValue is shown. Each edit wraps the new
                // string in a fresh TextFieldValue(str), so only the text goes back to the view
                // model.
                val tfv = state.price
                TextFieldComponent(
                    value = tfv.text,
                    onValueChange = { str ->
                        viewmodel.onEvent(AddItemSellUiState.OnPriceChange(TextFieldValue(str)))
                    },
                    label = "0.00",
                    horizontalPadding = 14.dp,
                    verticalPadding = 0.dp,
                    shape = RoundedCornerShape(5.dp),
                    singleLine = false,
                    containerColor = MaterialTheme.colorScheme.surfaceBright,
                    leadingIcon = { Text(text = "£") },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    )
                )
            } else {
                // Each row sits inside key(model.id), so ItemPrice's remembered price text stays
                // with its own variant. Deleting a middle row does not move another row's typed
                // text into its place.
                state.variants.forEach { model ->
                    key(model.id) {
                        // Price text becomes a Float through toFloatOrNull() ?: 0.0f. For example,
                        // "12.5" becomes 12.5f, while "", "1,5" or "abc" all become 0.0f. The row
                        // itself keeps showing the raw typed text. Name edits and price edits each
                        // send a copy of this model with only that one field changed.
                        ItemPrice(
                            modifier = modifier,
                            item = model,
                            onPriceChange = { newPrice ->
                                viewmodel.onEvent(
                                    AddItemSellUiState.OnUpdateVariant(
                                        model.copy(
                                            price = newPrice.toFloatOrNull() ?: 0.0f
                                        )
                                    )
                                )
                            },
                            onNameChange = { newName ->
                                viewmodel.onEvent(AddItemSellUiState.OnUpdateVariant(model.copy(name = newName)))
                            },
                            onDelete = {
                                viewmodel.onEvent(AddItemSellUiState.OnVariantsChange(model, false))
                            }
                        )
                    }
                }
            }

            // Adding sends OnVariantsChange(null, true), while a row's delete sends (model,
            // false). The same event type covers both directions, with the Boolean choosing which.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier
                    .padding(top = 4.dp)
                    .clickable {
                        viewmodel.onEvent(AddItemSellUiState.OnVariantsChange(null, true))
                    }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_plus),
                    contentDescription = null,
                    tint = White,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Blue316AFF, CircleShape)
                        .size(24.dp)
                        .padding(6.dp)
                )

                TextComponent(
                    modifier = modifier.padding(start = 10.dp),
                    text = "Add variant",
                    style = TextStyle(
                        color = Blue316AFF,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                        textAlign = TextAlign.Start
                    )
                )
            }
            //endregion

            //region item vat
            TextComponent(
                modifier = modifier.padding(top = 25.dp, bottom = 10.dp),
                text = "Tax rate",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    textAlign = TextAlign.Start
                )
            )

            // The pills are laid out in one non-scrolling row 20dp apart, each 90dp wide. A long
            // tax list can therefore run past the screen width.
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Works by index so the same index reads the item for both display and the click
                // event.
                repeat(state.listOfVatTax.size) {
                    // Matches by id, not by object equality. When nothing is selected, the left
                    // side is null, so only an item whose own id is null could show as selected.
                    val isSelected = state.selectedVatTax?.id == state.listOfVatTax[it].id
                    ItemVat(
                        isSelected = isSelected,
                        item = state.listOfVatTax[it],
                        onClick = {
                            viewmodel.onEvent(AddItemSellUiState.OnVatTaxChange(state.listOfVatTax[it]))
                        }
                    )
                }
            }
            //endregion

            //region description
            TextComponent(
                modifier = modifier.padding(top = 25.dp, bottom = 10.dp),
                text = "Description",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    textAlign = TextAlign.Start
                )
            )

            // minLines and maxLines are both 5, so the box keeps a fixed five-line height however
            // much text it holds.
            TextFieldComponent(
                label = "Add description",
                value = state.description,
                onValueChange = { str ->
                    viewmodel.onEvent(AddItemSellUiState.OnDescriptionChange(str))
                },
                readOnly = false,
                maxLines = 5,
                minLines = 5,
                shape = RoundedCornerShape(5.dp),
                singleLine = false,
                containerColor = MaterialTheme.colorScheme.surfaceBright,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Unspecified,
                    imeAction = ImeAction.Unspecified
                )
            )
            //endregion
        }
    }
}

/**
 * Draws one tax-rate pill. A rate of 20 is labelled "VAT 20%". Selection only changes colours:
 * blue fill, blue border and white text when selected, and a transparent fill, grey border and
 * outline-coloured text otherwise.
 */
@Composable
fun ItemVat(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    item: VatTaxModel,
    onClick: () -> Unit = {}
) {
    // Background and border are drawn before clickable and padding, so the ripple fills the whole
    // pill, and the 8dp padding only pads the label vertically.
    Box(
        modifier = modifier
            .width(90.dp)
            .background(if (isSelected) Blue316AFF else Transparent, RoundedCornerShape(25.dp))
            .border(1.dp, if (isSelected) Blue316AFF else Grey_B3B3B3, RoundedCornerShape(25.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        TextComponent(
            text = "VAT ${item.rate}%",
            style = TextStyle(
                color = if (isSelected) White else MaterialTheme.colorScheme.outline,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Draws one variant row with a name field, a price field and a delete icon. The parent owns the
 * variant data and gets every edit through the three callbacks.
 */
@Composable
fun ItemPrice(
    modifier: Modifier = Modifier,
    item: VariantPriceModel,
    onPriceChange: (String) -> Unit = {},
    onNameChange: (String) -> Unit = {},
    onDelete: () -> Unit = {}
) {
    // A row is treated as blank only when the name is empty and the price is exactly 0.0f. A new
    // blank row cannot be deleted, but typing any name or a non-zero price enables the trash icon.
    val isDeleteDisable = item.name.isEmpty() && item.price == 0.0f
    // The remember has no key, so the text is formatted from item.price only on the first
    // composition. After that it holds exactly what the user typed. Because the parent turns ""
    // into 0.0f, a cleared field shows empty here while the variant stores zero.
    val priceText = remember { mutableStateOf(item.price.toFormat()) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The name field takes twice the weight of the price field, giving it about two thirds of
        // the width left after the spacers and the icon.
        TextFieldComponent(
            modifier = modifier.weight(1f),
            value = item.name,
            onValueChange = { onNameChange(it) },
            label = "Variant name",
            shape = RoundedCornerShape(5.dp),
            singleLine = false,
            containerColor = MaterialTheme.colorScheme.surfaceContainer,
            horizontalPadding = 14.dp,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        Spacer(modifier = modifier.width(10.dp))

        // The local text is updated before onPriceChange, so the field shows the raw input, such
        // as a trailing dot, even though the parent only keeps the parsed Float.
        TextFieldComponent(
            modifier = modifier.weight(0.5f),
            value = priceText.value,
            onValueChange = {
                priceText.value = it
                onPriceChange(it)
            },
            label = "0.00",
            shape = RoundedCornerShape(5.dp),
            singleLine = false,
            containerColor = MaterialTheme.colorScheme.surfaceContainer,
            horizontalPadding = 14.dp,
            verticalPadding = 0.dp,
            leadingIcon = { Text(text = "£") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )

        Spacer(modifier = modifier.width(10.dp))

        // The same flag controls both the tint and clickable(enabled), so a greyed icon never
        // calls onDelete.
        Icon(
            painter = painterResource(R.drawable.ic_trash),
            contentDescription = null,
            tint = if (isDeleteDisable) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.error,
            modifier = Modifier
                .clip(CircleShape)
                .clickable(enabled = !isDeleteDisable, onClick = onDelete)
                .size(20.dp),
        )
    }
}

/**
 * Draws a category picker whose open state is owned by the caller. All open, close and dismiss
 * paths go through the single onExpandedChange callback, which the caller uses to flip the flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabeledDropdown(
    options: List<SellItemCategory>,
    selectedOption: String,
    onOptionSelected: (SellItemCategory) -> Unit,
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The box's own toggle request is passed straight on, so a tap on the anchor flips the
    // caller's flag.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { onExpandedChange() },
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        // menuAnchor() marks this row as the element the menu attaches to and as the target that
        // opens it.
        Row(
            modifier = modifier.menuAnchor(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A single line with ellipsis keeps a long category name from pushing the arrow icon
            // out of the row.
            Text(
                text = selectedOption,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // The arrow only mirrors the expanded value passed in. It has no click handler of its
            // own.
            Icon(
                imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null
            )
        }

        // Dismissing by tapping outside also calls onExpandedChange. Since the caller flips the
        // flag, an open menu closes.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = onExpandedChange
        ) {
            // Each option reports itself first, and then the same toggle closes the menu. An empty
            // options list opens an empty menu.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = option.name.toNonNullString()) },
                    onClick = {
                        onOptionSelected(option)
                        onExpandedChange()
                    }
                )
            }
        }
    }
}
