/*
 * Builds a category picker shown in a bottom sheet and backed by a CategoryViewmodel that lives
 * only as long as the sheet does. The composable owns a private ViewModelStore, creates the view
 * model in it with the parent owner's default factory and extras, and clears that store when the
 * sheet leaves composition. Search text goes from the field into the view model as an event. The
 * view model's state then supplies both the text the field shows and the list of rows. A row tap
 * first dismisses the sheet and then reports the chosen model.
 */
package com.rensalia.ui.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.SearchField
import com.rensalia.component.TextComponent
import com.rensalia.model.OnboardingModel
import com.rensalia.model.state.CategoryUiState
import com.rensalia.ui.theme.Grey_F9F9F9
import java.util.UUID

/**
 * Bottom sheet "Choose Category": a search field (a clear icon once something is typed) and the
 * categories; a tap closes the sheet and hands the category on. Each opening gets a fresh view
 * model (random key).
 */
@Composable
fun CategoryDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onCategorySelected: (OnboardingModel) -> Unit
) {
    // Remembered, so the key stays the same across recompositions of one showing and changes only
    // when the dialog enters composition again.
    val key = remember { UUID.randomUUID().toString() }
    // Borrows the parent owner's default factory and creation extras when it offers them, so the
    // view model is built as it would be in the parent; otherwise the factory is null and the
    // extras fall back to CreationExtras.Empty.
    val parentDefaults = LocalViewModelStoreOwner.current as? HasDefaultViewModelProviderFactory
    // A store owned by this composition alone, so the view model is not kept in the parent's store
    // and does not outlive the sheet.
    val sheetOwner = remember { object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() } }
    // Clearing the store on dispose clears every view model in it, so a closed sheet does not keep
    // its CategoryViewmodel or its search state.
    DisposableEffect(sheetOwner) { onDispose { sheetOwner.viewModelStore.clear() } }
    // The first composition creates the instance in sheetOwner's store under the key, and later
    // recompositions get that same instance back.
    val viewmodel: CategoryViewmodel = viewModel(
        viewModelStoreOwner = sheetOwner,
        key = key,
        factory = parentDefaults?.defaultViewModelProviderFactory,
        extras = parentDefaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    )
    // Read once per composition, so the search text and the list below come from the same state.
    val categoryState = viewmodel.uiEvent.value
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(modifier = modifier.padding(16.dp).fillMaxWidth()) {
            HorizontalDividerComponent(
                modifier = modifier.width(50.dp).clip(CircleShape).align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            TextComponent(
                modifier = modifier.padding(vertical = 16.dp),
                text = "Choose Category",
                color = MaterialTheme.colorScheme.surfaceDim,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 18.sp
            )
            // Each keystroke is sent to the view model, and the field shows
            // categoryState.searchText, so typed text appears only once the view model puts it
            // into its state.
            SearchField(categoryState.searchText, "Search") { viewmodel.onEvent(CategoryUiState.OnSearchChangeValue(it)) }
            Spacer(modifier.height(16.dp))
            LazyColumn(modifier = modifier.fillMaxWidth()) {
                // Keying rows by id keeps each row's identity when filtering changes the list;
                // LazyColumn requires these keys to be unique and fails on a duplicate id.
                items(categoryState.listOfCategory, key = { it.id }) { model ->
                    CategoryRowItem(model = model, onClick = {
                        onDismissRequest()
                        onCategorySelected(model)
                    })
                }
            }
        }
    }
}

/** One category: its icon on a light disc and its name. */
@Composable
fun CategoryRowItem(modifier: Modifier = Modifier, model: OnboardingModel, onClick: () -> Unit) {
    Row(
        modifier = modifier.clickable(onClick = onClick).padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(model.image),
            contentDescription = "",
            modifier = modifier.background(Grey_F9F9F9, CircleShape).size(40.dp).padding(10.dp)
        )
        // weight(1f) gives the title all the row width left after the 40 dp icon.
        TextComponent(
            modifier = Modifier.weight(1f).padding(start = 12.dp),
            text = model.title,
            color = MaterialTheme.colorScheme.inversePrimary,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            fontSize = 14.sp
        )
    }
}
