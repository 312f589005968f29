/*
 * Shows a statement PDF in a bottom sheet: WebViewDialog downloads the PDF at url into cache
 * through PdfBitmapConverter, renders its pages to bitmaps and lists them, and PdfPage draws each
 * page with pinch zoom, pan and optional highlight rectangles. The download result sets a loading
 * flag and pdfUri, and a change of pdfUri starts page rendering, so the two effects always run in
 * that order. ViewStatementWebView is a separate composable that hosts an Android WebView for url.
 * Its PageLoadClient blocks text selection after each load and then calls back, while
 * PageChromeClient adds nothing to the base client.
 */
package com.rensalia.dailog

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.utils.PdfBitmapConverter
import com.rensalia.utils.PdfDownloadResult
import com.rensalia.utils.openUrlInBrowser

@Composable
fun WebViewDialog(
    modifier: Modifier = Modifier,
    url:String="",
    onDismissRequest: () -> Unit
) {
    val state = remember { mutableStateOf<String>("") }
    val context = LocalContext.current
    var isLoading by remember { mutableStateOf(false) }
    // Starts as Loading, so the first composition shows the loader until the download effect
    // replaces it.
    var result by remember { mutableStateOf<PdfDownloadResult>(PdfDownloadResult.Loading) }
    val pdfBitmapConverter = remember { PdfBitmapConverter(context) }
    // Keyed on url: a new url cancels the running download and starts another, and leaving
    // composition cancels it too.
    LaunchedEffect(url) {
        result = pdfBitmapConverter.downloadPdfToCache(url)
    }
    var pdfUri by remember { mutableStateOf<Uri?>(null) }
    // Runs on every recomposition and maps the result to isLoading and pdfUri. On Error pdfUri
    // keeps its earlier value, which is null on a first failure, so no pages render.
    when (val res = result) {
        is PdfDownloadResult.Loading -> {
            isLoading = true
        }
        is PdfDownloadResult.Success -> {
            isLoading = false
            pdfUri = res.uri
            Log.e("TAG", "WebViewDialog:success: ${res.uri} ", )
        }
        is PdfDownloadResult.Error -> {
            isLoading = false
            Log.e("TAG", "WebViewDialog:error: ${res.message} ", )
        }
    }
    // Stays empty until a Success gives pdfUri a value, so the list below shows nothing while
    // loading or after an error.
    var renderedPages by remember { mutableStateOf<List<Bitmap>>(emptyList()) }
    // Keyed on pdfUri, so rendering starts only after a successful download and again only if the
    // uri changes; a null uri is skipped.
    LaunchedEffect(pdfUri) {
        pdfUri?.let { uri ->
            renderedPages = pdfBitmapConverter.pdfToBitmaps(uri)
        }
    }
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 50dp wide, 6dp high bar with round ends, centred above the header.
            HorizontalDividerComponent(
                modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(alignment = Alignment.CenterHorizontally),
                height = 6.dp
            )
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextComponent(
                    modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    text = "Statements",
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.surfaceDim,
                        fontSize = 24.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                        textAlign = TextAlign.Start
                    ),
                )

                // Opens the remote url in the browser, not the cached copy that was rendered.
                Icon(
                    painter = painterResource(R.drawable.ic_download),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable{
                            openUrlInBrowser(context, url)
                        }
                        .padding(2.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
                Spacer(modifier = modifier.width(8.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
            // LoadingDialog stays up while the result is Loading and goes away once it becomes
            // Success or Error.
            if (isLoading) {
                LoadingDialog()
            }
            Spacer(modifier = modifier.height(20.dp))

            // weight(1f, fill = false) caps the list at the height left in the column but lets it
            // shrink to fit fewer pages.
            LazyColumn(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .fillMaxWidth()
            ) {
                // Pages appear in the order pdfToBitmaps returned them; the index is not used.
                itemsIndexed(renderedPages) { _, page ->
                    PdfPage(page = page)
                }
            }
        }
    }
}
@Composable
fun ViewStatementWebView(
    modifier: Modifier=Modifier,
    onPageFinished: (() -> Unit)? = null,
    url:String=""
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The factory builds and configures the WebView once, and update then loads the url into
        // it.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    settings.apply {
                        // JavaScript must be on, or the selection-blocking script in
                        // PageLoadClient cannot run.
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        domStorageEnabled = true
                        builtInZoomControls = true // Enables zoom controls
                        displayZoomControls = false // Hide the zoom buttons
                    }


                    // Transparent background lets the Box behind show through until the page
                    // paints.
                    setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    // Renders the WebView in a software layer rather than a hardware one.
                    setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)

                    // Handle loading state
                    webViewClient = PageLoadClient(onPageFinished)

                    webChromeClient = PageChromeClient()
                }
            },
            update = { webView ->
                webView.loadUrl(url)
            }
        )
    }
}
/**
 * Each page keeps its own zoom and pan state, so zooming one page does not affect the others.
 */
@Composable
fun PdfPage(page: Bitmap,modifier: Modifier = Modifier, searchResults: SearchResults? = null) {
    // Starts at 1, meaning the page is drawn at its fitted width.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    val minScale = 1f
    val maxScale = 5f

    // The Unit key keeps the gesture detector from restarting. It reads scale through state, so
    // each gesture uses the current value.
    val gestureModifier = Modifier
        .pointerInput(Unit) {
            detectTransformGestures { _, pan, zoom, _ ->
                // Limit zoom
                val newScale = (scale * zoom).coerceIn(minScale, maxScale)
                scale = newScale

                // Pan adds up with no bound, so the page can be dragged past its edges.
                offset += pan
            }
        }
        .graphicsLayer(
            scaleX = scale,
            scaleY = scale,
            translationX = offset.x,
            translationY = offset.y
        )

    // The aspect ratio comes from the bitmap, so the drawn height follows the fitted width.
    AsyncImage(
        model = page,
        contentDescription = null,
        modifier = modifier
            .then(gestureModifier)
            .fillMaxWidth()
            .aspectRatio(page.width.toFloat() / page.height)
            .drawWithContent {
                // The image is drawn first so the highlights sit on top of it. This modifier comes
                // after the graphics layer, so the highlights zoom and pan with the page.
                drawContent()
                // Map the result rectangles from bitmap to drawn size
                val scaleFactorX = size.width / page.width
                // The factors map bitmap pixels to drawn pixels. A 1000 px wide bitmap drawn 500
                // px wide gives 0.5, so a result with left 200 is drawn at x 100.
                val scaleFactorY = size.height / page.height
                // With null searchResults or a null result list, nothing extra is drawn.
                searchResults?.results?.forEach { res ->
                    val scaledRect = RectF(
                        res.left * scaleFactorX,
                        res.top * scaleFactorY,
                        res.right * scaleFactorX,
                        res.bottom * scaleFactorY
                    )
                    // Each match gets a half-transparent yellow rounded box with 5dp corners.
                    drawRoundRect(
                        color = Color.Yellow.copy(alpha = 0.5f),
                        topLeft = Offset(scaledRect.left, scaledRect.top),
                        size = Size(scaledRect.width(), scaledRect.height()),
                        cornerRadius = CornerRadius(5.dp.toPx())
                    )
                }
            },
    )

}


/**
 * Holds an optional callback that runs when a page finishes loading.
 */
private class PageLoadClient(
    private val onPageFinished: (() -> Unit)?
) : WebViewClient() {
    /**
     * Runs after each page load, including redirects and later navigations, so selection stays
     * blocked on every page.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        // Inject JavaScript to disable text selection after page load
        view?.evaluateJavascript(
            """
                    document.body.style.webkitUserSelect = 'none';
                    document.querySelectorAll('*').forEach(element => {
                        element.addEventListener('selectstart', event => event.preventDefault(), false);
                    });
                """.trimIndent(),
            null
        )
        // evaluateJavascript is asynchronous, so this callback can run before the injected script
        // has finished.
        onPageFinished?.invoke()
    }
}

/**
 * Overrides only progress changes.
 */
private class PageChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // Only defers to the base class, so progress changes have no added effect.
        super.onProgressChanged(view, newProgress)
    }
}
