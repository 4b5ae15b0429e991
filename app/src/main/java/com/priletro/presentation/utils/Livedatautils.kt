/*
 * Small lifecycle helpers: a MediatorLiveData that starts with a value, and a launcher tied to the
 * ViewModel's scope.
 */
package com.priletro.presentation.utils

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> mediatorLiveData(defaultValue: () -> T): MediatorLiveData<T> {
    // LiveData.setValue checks that it runs on the main thread, so this must be called from there.
    return MediatorLiveData<T>().apply { value = defaultValue() }
}

/**
 * The job is cancelled when the ViewModel is cleared. The context argument, such as a dispatcher,
 * is added to the scope's context.
 */
fun ViewModel.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend () -> Unit): Job =
    viewModelScope.launch(context) {
        block()
    }
