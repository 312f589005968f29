package com.rensalia.ui.statement

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.component.shimmer_ui.StatementShimmer
import com.rensalia.model.StatementsModel
import com.rensalia.model.state.StatementState
import com.rensalia.network.RetrofitInstance
import com.rensalia.utils.openUrlInBrowser
import java.net.URI

// The rows of StatementsDialog's list: loading, error and one statement.

@Composable
internal fun loadingContent(scope: ColumnScope, modifier: Modifier) {
    with(scope) {
        StatementShimmer(modifier = modifier.align(Alignment.CenterHorizontally))
    }
}

@Composable
internal fun errorContent(modifier: Modifier, state: StatementState) {
    Box(modifier = modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
        TextComponent(
            text = state.errorMessage.ifEmpty { "No statements found!" },
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            color = MaterialTheme.colorScheme.inversePrimary
        )
    }
}

/**
 * One statement: the eye opens its file in the in-app viewer, the download icon hands it to the
 * system (browser or PDF app).
 */
@Composable
internal fun statementItemContent(
    list: List<StatementsModel>,
    viewmodel: StatementViewmodel,
    context: Context,
    urlState: MutableState<String>,
    isShowViewStatementState: MutableState<Boolean>,
    item: StatementsModel
) {
    val url = statementUrl(item)
    StatementRowItem(
        item = item,
        onViewClick = {
            urlState.value = url
            isShowViewStatementState.value = true
        },
        onDownloadClick = { openUrlInBrowser(context, url) }
    )
}

/** The statement's file on the server the program talks to (file_url is a path on that host). */
internal fun statementUrl(item: StatementsModel): String =
    URI(RetrofitInstance.INSTANCE.baseUrl()).resolve(item.fileUrl).toString()
