package com.priletro.presentation.scenes.locality

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.models.City
import com.priletro.domain.resources.models.Color
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.repository.CityAutoCompletionRepository
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * City search of the city list: the typed query (two-way bound) is autocompleted around the user,
 * and the picked city is saved and made current.
 */
class CitySearchViewModel(
    private val cityAutoCompletionRepository: CityAutoCompletionRepository,
    private val cityRepository: CityRepository,
    private val locationRepository: LocationRepository,
) : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    val query = MediatorLiveData("")

    val loading = MutableLiveData(false)

    private val _autoCompletion = MutableLiveData<List<CityUiModel>>(emptyList())
    val autoCompletion: LiveData<List<CityUiModel>> = _autoCompletion

    /** Shown when a non-empty query found no city. */
    val isErrorVisible = MediatorLiveData(false)

    val isTextFocused = MediatorLiveData(true)

    private var searchJob: Job? = null

    private val queryObserver = Observer<String> { search(it.orEmpty()) }

    init {
        query.observeForever(queryObserver)
    }

    private fun search(text: String) {
        searchJob?.cancel()
        if (text.isBlank()) {
            _autoCompletion.value = emptyList()
            isErrorVisible.value = false
            loading.value = false
            return
        }
        searchJob = viewModelScope.launch {
            delay(TYPING_DELAY_MS)
            loading.value = true
            val cities = runCatching {
                cityAutoCompletionRepository.getCityAutoCompletion(
                    text, locationRepository.getLastLocation() ?: Location(0.0, 0.0)
                )
            }.getOrDefault(emptyList())
            // a lookup cancelled by a newer query ends here, even where its cancellation was caught
            ensureActive()
            loading.value = false
            _autoCompletion.value = cities.map { CityUiModel(it.id, it.label, it.isCurrent) }
            isErrorVisible.value = cities.isEmpty()
        }
    }

    fun onItemClick(model: CityUiModel) {
        viewModelScope.launch {
            val city = City(id = model.id, label = model.label, isCurrent = true, color = Color.NONE)
            // Room refuses the main thread
            withContext(Dispatchers.IO) {
                cityRepository.save(city)
                cityRepository.setCurrent(city)
            }
            _navigation.toRoute(BACK)
        }
    }

    fun onGeoLocateClick() {
        locationRepository.fetchLocation()
        _navigation.toRoute(GEOLOCATE)
    }

    fun endIconClicked() {
        query.value = ""
    }

    fun backClicked() {
        _navigation.toRoute(BACK)
    }

    override fun onCleared() {
        query.removeObserver(queryObserver)
        super.onCleared()
    }

    companion object {
        private const val TYPING_DELAY_MS = 300L
        /** Navigation targets the host resolves. */
        const val BACK = "back"
        const val GEOLOCATE = "geolocate"
    }
}
