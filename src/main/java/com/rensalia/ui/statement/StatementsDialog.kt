/*
 * Shows a bottom sheet listing payout statements, filtered by an optional date range, with a web
 * view for opening a statement. StatementsDialog keeps the chosen dates, the filter and viewer
 * visibility flags and the viewer URL in remembered state. Whenever either date changes, a
 * LaunchedEffect asks the view model to reload. The list then shows loading, error or row content
 * according to the view model's uiEvent. Rows receive the URL and viewer-flag MutableState holders
 * themselves, so they can write them and open the WebViewDialog. StatementRowItem draws one
 * statement's date range, view and download icons, and a divider.
 */
package com.rensalia.ui.statement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.dailog.WebViewDialog
import com.rensalia.model.StatementsModel
import com.rensalia.utils.MMMDD
import com.rensalia.utils.toFormat
import com.rensalia.utils.toLocalDate
import org.threeten.bp.LocalDate
import java.util.UUID

@Composable
fun StatementsDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit
) {
    // A per-instance key gives every dialog its own view model
    val uniqueKey = remember { UUID.randomUUID().toString() }
    // The holder is kept as well as the delegated var so it can be passed to statementItemContent.
    // Both read and write the same state.
    val isShowViewStatementState = remember { mutableStateOf(false) }
    var isShowViewStatement by isShowViewStatementState
    // Null in both dates means no range has been chosen yet. This is also the value used for the
    // first load.
    var selectFromDate by remember { mutableStateOf<LocalDate?>(null) }
    var selectToDate by remember { mutableStateOf<LocalDate?>(null) }
    var isShowFilterStatement by remember { mutableStateOf(false) }
    val urlState = remember { mutableStateOf("") }
    var url by urlState
    // Keying on the remembered UUID returns the same view model for the dialog's whole life. A
    // separately opened dialog gets a new key and so a new view model.
    val viewmodel: StatementViewmodel = hiltViewModel(key = uniqueKey)
    // Only isLoading, isError and list are read from this value. Together they decide what the
    // LazyColumn below shows.
    val state = viewmodel.uiEvent.value
    val context = LocalContext.current
    // Dismissing clears the URL as well as the flag, so a later open starts from an empty URL
    // until a row sets one.
    if (isShowViewStatement) {
        WebViewDialog(
            url = url,
            onDismissRequest = {
                url = ""
                isShowViewStatement = false
            })
    }
    // Confirming only stores the two dates. That changes the LaunchedEffect keys below and so
    // triggers a reload.
    if (isShowFilterStatement) {
        FilterStatementDialog(onDismissRequest = { isShowFilterStatement = false },
            selectFromDate = selectFromDate,
            selectToDate = selectToDate,
            onConfirmRequest = { fromDate, toDate ->
                selectFromDate = fromDate
                selectToDate = toDate
            })
    }
    // This runs once on first composition, with both dates null, and again whenever either date
    // changes. Compose cancels a still-running previous call. Dates are sent in the "yyyy-MM-dd"
    // pattern: four-digit year, then two-digit month and day.
    LaunchedEffect(selectFromDate, selectToDate) {
        viewmodel.getPayoutStatement(
            toDate = selectToDate.toFormat("yyyy-MM-dd"),
            fromDate = selectFromDate.toFormat("yyyy-MM-dd"))
    }
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest, content = {
        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth()
        ) {
            // This is a 50dp by 6dp bar, rounded by the circle clip and centred above the header.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the filter icon opens FilterStatementDialog, pre-filled with the current
                // dates.
                Icon(
                    painterResource(R.drawable.ic_filter),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            isShowFilterStatement = true
                        }
                        .size(24.dp), tint = MaterialTheme.colorScheme.inversePrimary
                )
                TextComponent(
                    modifier = modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    text = "Statements",
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.surfaceDim,
                        fontSize = 24.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                        textAlign = TextAlign.Center
                    )
                )
                // The close icon calls the same onDismissRequest as dismissing the sheet itself.
                Icon(
                    painterResource(R.drawable.ic_close),
                    tint = MaterialTheme.colorScheme.inversePrimary,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(4.dp)
                )
            }
            Column(modifier = modifier) {
                // weight(1f, false) lets the list stay as short as its content while never growing
                // past the space left under the header.
                LazyColumn(
                    modifier = modifier
                        .weight(1f, false)
                        .padding(top = 10.dp)
                ) {
                    // Loading is checked before error, so a state with both flags set shows only
                    // the loading item. Rows appear only when neither flag is set.
                    if (state.isLoading) {
                        item(key = "Loading") {
                            // The outer Column scope is passed explicitly, because inside this
                            // lambda the receiver is the lazy item scope.
                            loadingContent(scope = this@Column, modifier = modifier)
                        }
                    } else if (state.isError) {
                        item(key = "Error") {
                            errorContent(modifier = modifier, state = state)
                        }
                    } else {
                        // Rows are keyed by id. LazyColumn requires every key to be unique and
                        // fails on a repeated id.
                        items(items = state.list, key = {
                            it.id
                        }) {
                            // Each row gets the full list and its own item, plus the context and
                            // the two state holders it may change.
                            statementItemContent(
                                list = state.list,
                                viewmodel,
                                context,
                                urlState,
                                isShowViewStatementState,
                                it
                            )
                        }
                    }
                }
            }
        }
    })
}
@Composable
fun StatementRowItem(
    modifier: Modifier = Modifier,
    item: StatementsModel,
    onViewClick: () -> Unit,
    onDownloadClick: () -> Unit
) {
    // The outer Column uses a fresh Modifier. The caller's modifier is applied to the inner row,
    // icons and divider instead.
    Column(modifier = Modifier) {
        Row(
            modifier = modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painterResource(R.drawable.ic_paper),
                contentDescription = null,
                modifier = modifier
                    .padding(start = 4.dp)
                    .size(24.dp)
                    .padding(2.dp), tint = MaterialTheme.colorScheme.secondary
            )
            // Both ends are parsed from "yyyy-MM-dd" strings. The start uses the MMMDD pattern,
            // while the end uses toFormat's default pattern.
            TextComponent(
                modifier = modifier
                    .weight(1f)
                    .padding(start = 17.dp),
                text = "${item.fromDate.toLocalDate("yyyy-MM-dd").toFormat(MMMDD)} - ${item.toDate.toLocalDate("yyyy-MM-dd").toFormat()}",
                color = MaterialTheme.colorScheme.surface,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W400)),
                fontSize = 16.sp
            )
            // clickable comes after the horizontal padding and size, so only the 24dp icon box
            // responds to taps, not the 16dp margins.
            Icon(
                painterResource(R.drawable.ic_show_password),
                contentDescription = null,
                modifier = modifier
                    .padding(horizontal = 16.dp)
                    .size(24.dp)
                    .clickable(onClick = onViewClick), tint = MaterialTheme.colorScheme.secondary
            )
            // clickable comes before the 4dp padding, so the whole 24dp box is tappable while the
            // drawn icon is inset.
            Icon(
                painterResource(R.drawable.ic_download),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onDownloadClick)
                    .padding(4.dp), tint = MaterialTheme.colorScheme.secondary
            )
        }
        // The divider sits below each row's content, so every statement, including the last, ends
        // with a line.
        HorizontalDividerComponent(modifier = modifier.fillMaxWidth())
    }
}
