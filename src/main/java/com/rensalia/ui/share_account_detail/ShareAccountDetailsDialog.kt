/*
 * Shows fixed account details in a bottom sheet and lets each value be copied.
 * ShareAccountDetailsDialog lays out a centred title, three RowCopyItem rows with literal titles
 * and values, and a Share row. Each RowCopyItem reads the clipboard manager and the context from
 * composition locals when it composes. Its icon click writes that row's value to the clipboard and
 * then shows a toast.
 */
package com.rensalia.ui.share_account_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.utils.showToast

/**
 * Bottom sheet "Share Account Details": holder name, sort code and account number, each with a
 * copy icon that puts the value on the clipboard ("Copied to clipboard"); Share does nothing yet.
 */
@Composable
fun ShareAccountDetailsDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // Used only by the Share row's clickable. The indication is null, so a tap there shows no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Dismissing the sheet is routed to onDismissRequest.
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        // The caller's modifier is applied to the content column, which has 24 dp of padding and
        // fills the width.
        Column(modifier = modifier.padding(24.dp).fillMaxWidth()) {
            TextComponent(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = "Share Account Details",
                color = MaterialTheme.colorScheme.surfaceDim,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 18.sp
            )
            // spacedBy puts 12 dp between the rows but none above the first. The 24 dp top padding
            // separates the rows from the title.
            Column(modifier = Modifier.padding(top = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The values are literals, so the copy icon copies exactly these strings.
                RowCopyItem(title = "Account Holder Name", value = "Sample Trading Co")
                RowCopyItem(title = "Sort Code", value = "11-22-33")
                RowCopyItem(title = "Account Number", value = "12345678")
            }
            // The padding comes before clickable, so the 24 dp gap above the row is not part of
            // the tap area.
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 24.dp)
                    .clickable(interactionSource, null) { },
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextComponent(
                    modifier = Modifier.padding(end = 8.dp),
                    text = "Share",
                    color = Blue316AFF,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 16.sp
                )
                // The empty content description leaves the text as the only label for this row.
                Icon(painterResource(R.drawable.ic_share), "", Modifier.size(20.dp), tint = Blue316AFF)
            }
        }
    }
}

/** A detail with its label, and a copy icon. */
@Composable
fun RowCopyItem(modifier: Modifier = Modifier, title: String, value: String) {
    // Each row remembers its own interaction source, so the copy icons do not share one.
    val interactionSource = remember { MutableInteractionSource() }
    // Both locals are read during composition, and the click lambda below captures them.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // The background is drawn before the padding, so the grey rounded fill also covers the 20 dp
    // and 10 dp padding.
    Row(
        modifier = modifier.fillMaxWidth().background(Grey_F9F9F9, RoundedCornerShape(10.dp)).padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the labels take the free width and pushes the copy icon to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            TextComponent(
                text = title,
                color = Grey_9499A5,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 12.sp
            )
            TextComponent(
                modifier = Modifier.padding(top = 4.dp),
                text = value,
                color = Black2C2C2C,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 14.sp
            )
        }
        // Size comes before clickable, so the tap area is the 20 dp icon, with no ripple.
        Icon(
            painterResource(R.drawable.ic_copy), "",
            Modifier.size(20.dp).clickable(interactionSource, null) {
                // The plain value is wrapped without any styles before it is set on the clipboard.
                clipboardManager.setText(AnnotatedString(value))
                // Runs after setText, with the same message for every row.
                context.showToast("Copied to clipboard")
            },
            tint = Blue316AFF
        )
    }
}
