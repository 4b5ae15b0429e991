/*
 * Fetches a detail sheet by SIRET number, maps a success to a UI model and publishes it through
 * the Compose state content, which starts as loading. A failure is published as failed. If the
 * failure carries a redirect exception, a deeplink navigation event is emitted first on the shared
 * navigation flow. getInseeDetailedSheet suspends, so callers must run it from a coroutine.
 */
package com.priletro.presentation.scenes.detailSheetInsee

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.priletro.domain.resources.exceptions.RedirectDetailedSheetException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Success
import com.priletro.domain.screens.insee.InseeDetailedSheetUseCase
import com.priletro.presentation.ui.compose.detailedsheet.insee.InseeDetailedSheetUiModel
import com.priletro.presentation.ui.compose.detailedsheet.insee.InseeStringResources
import com.priletro.presentation.utils.DeeplinkNewStack
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.RequestFailed
import com.priletro.presentation.utils.RequestLoading
import com.priletro.presentation.utils.RequestResult
import com.priletro.presentation.utils.RequestSucceed
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DetailSheetInseeViewModel(
    val useCase: InseeDetailedSheetUseCase,
    val stringResources: InseeStringResources
) : ViewModel() {

    /**
     * A one-shot event flow; collectors receive each route emitted by navigateTo or by the
     * redirect branch.
     */
    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    /**
     * Month names come out spelled in French; the same formatter is passed to every date mapping.
     */
    val dateFormatter = SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH)

    val content: MutableState<RequestResult<Boolean, InseeDetailedSheetUiModel, Throwable>> =
        mutableStateOf(RequestLoading(true))

    fun navigateTo(route: Any) {
        _navigation.toRoute(route)
    }

    suspend fun getInseeDetailedSheet(siretNumber: String) {
        val result = useCase.getDetailedSheet(siretNumber)

        when (result) {
            is Success -> {
                val uiModel = result.value.toUiModel(stringResources, dateFormatter)
                content.value = RequestSucceed(uiModel)
            }
            is Failure -> {
                // The redirect path is prefixed with the pj-app scheme and opened as a new stack.
                // The content state is still set to failed afterwards.
                if (result.reason is RedirectDetailedSheetException) {
                    val path = (result.reason as RedirectDetailedSheetException).epjPath
                    val uri = Uri.parse("pj-app:/$path")
                    _navigation.toRoute(DeeplinkNewStack(uri))
                }
                content.value = RequestFailed(result.reason)
            }
            else -> {
                content.value = RequestLoading(true)
            }
        }
    }
}
