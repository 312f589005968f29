/*
 * Opens a Material 3 modal sheet with the app's shape, colour and inset defaults. Composing it
 * shows the sheet, and because there is no visibility flag, onDismissRequest is where a caller
 * stops composing it.
 */
package com.rensalia.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's bottom sheet: fully expanded (no half state), top corners rounded 24, the theme's
 * background colour, no drag handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseBottomSheetDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    shape: Shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
    windowInsets: WindowInsets = WindowInsets(0),
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // The sheet state is remembered here, so it lasts across recompositions but starts fresh each
    // time the sheet enters composition. windowInsets defaults to zero, so the content is not
    // padded for the system bars unless the caller passes insets.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = shape,
        containerColor = MaterialTheme.colorScheme.background,
        dragHandle = null,
        contentWindowInsets = { windowInsets },
        content = content
    )
}
