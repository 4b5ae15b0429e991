package com.priletro.presentation.ui.compose.search

import kotlin.jvm.internal.Lambda

// No-op callback shared by the input field composables.
internal object ComposableSingletonsInputEditTextKt23  : Lambda<Unit>(0), () -> Unit {
    /**
     * Does nothing; being an object, one instance serves every caller.
     */
    override fun invoke() {
    }
}
