/*
 * Shows an INSEE detail sheet for a SIRET number. InseeScreen gets its view model from Koin,
 * starts one load when it enters composition, and switches on the view model's content between a
 * loader, the sheet and an error message. DetailSheetInsee creates one scroll state and gives it
 * to both the top bar and the content, so the bar's title and shadow appear only after the content
 * has scrolled past a threshold. Navigation from the content and from the back button goes to the
 * view model's navigateTo.
 */
package com.priletro.presentation.ui.compose.detailedsheet.insee

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.priletro.domain.resources.exceptions.DetailedSheetException
import com.priletro.presentation.scenes.detailSheetInsee.DetailSheetInseeViewModel
import com.priletro.presentation.ui.compose.detailedsheet.DetailedSheetErrorMessage
import com.priletro.presentation.ui.compose.detailedsheet.DetailedSheetLoaderLoader
import com.priletro.presentation.utils.Back
import com.priletro.presentation.utils.RequestFailed
import com.priletro.presentation.utils.RequestLoading
import com.priletro.presentation.utils.RequestSucceed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.androidx.compose.koinViewModel

import ui.theme.UiKitSize
import ui.utils.toPx

@Composable
fun InseeScreen(siretNumber: String?) {
    val inseeViewModel: DetailSheetInseeViewModel = koinViewModel()

    // The key never changes, so the load runs once each time the screen enters composition, not on
    // every recomposition; a new siretNumber alone does not start another load.
    LaunchedEffect(true) {
        // The fetch runs on the IO dispatcher, so the call does not block the main thread.
        withContext(Dispatchers.IO) {
            inseeViewModel.getInseeDetailedSheet(siretNumber ?: "")
        }
    }

    // The three branches cover loading, success and failure, and each one draws a different
    // composable.
    when (val request = inseeViewModel.content.value) {
        is RequestLoading -> {
            DetailedSheetLoaderLoader()
        }
        is RequestSucceed -> {
            DetailSheetInsee(
                inseeDetailedSheetUiModel = request.value,
                navigateTo = { inseeViewModel.navigateTo(it) },
            )
        }
        is RequestFailed -> {
            // This assumes every failure reason is a DetailedSheetException; any other reason
            // makes the cast throw.
            DetailedSheetErrorMessage(request.reason as DetailedSheetException)
        }
    }
}

@Composable
fun DetailSheetInsee(
    inseeDetailedSheetUiModel: InseeDetailedSheetUiModel,
    navigateTo: (Any) -> Unit,
) {
    val scrollState = rememberScrollState()
    // scrollState.value is in pixels, so the keyline is converted to pixels before the comparison.
    val isScrolled = scrollState.value > UiKitSize.keyline_16.toPx()
    val backgroundColor = MaterialTheme.colors.surface

    Scaffold(
        modifier = Modifier
            .background(backgroundColor)
            .padding(top = UiKitSize.keyline_10),
        topBar = {
            InseeTopBar(
                title = inseeDetailedSheetUiModel.title.orEmpty(),
                isVisible = isScrolled,
                onBackClick = { navigateTo(Back()) }
            )
        },
    ) {
        DetailSheetInseeComponent(
            detailedSheet = inseeDetailedSheetUiModel,
            scrollState = scrollState,
            navigateTo = { navigateTo(it) }
        )
        it.calculateBottomPadding()
    }
}

@Composable
fun InseeTopBar(
    title: String,
    isVisible: Boolean,
    onBackClick: () -> Unit,
) {
    TopAppBar(
        title = {
            if (isVisible) {
                Text(
                    text = title,
                    color = MaterialTheme.colors.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = { onBackClick() }) {
                BackButtonTopBar()
            }
        },
        backgroundColor = MaterialTheme.colors.surface,
        elevation = if (isVisible) UiKitSize.keyline_2 else 0.dp,
    )
}
