package com.priletro.presentation.scenes.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.screens.favorite.FavoriteUseCase
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The favorites tab: the favorites kept on the device; a favorite opens on the map, the empty
 * page leads to the search.
 */
class FavoriteViewModel(private val favoriteUseCase: FavoriteUseCase) : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    val favoritesStateFlow: StateFlow<List<LocalFavorite>> =
        favoriteUseCase.getFavorites().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun onClick(favorite: LocalFavorite) {
        _navigation.toRoute(FavoriteFragmentDirections.actionFavoriteToMap(codeEtab = favorite.codeEtab))
    }

    fun onDelete(favorite: LocalFavorite) {
        viewModelScope.launch(Dispatchers.IO) { favoriteUseCase.toggleFavorite(favorite) }
    }

    fun navigateToSearch() {
        _navigation.toRoute(FavoriteFragmentDirections.actionFavoriteToSearch())
    }
}
