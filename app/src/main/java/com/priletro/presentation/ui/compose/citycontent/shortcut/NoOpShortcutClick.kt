package com.priletro.presentation.ui.compose.citycontent.shortcut

// Click handler that ignores the clicked shortcut.
@Suppress("unused")
internal object NoOpShortcutClick : (ShortcutUiModel) -> Unit {
    /**
     * Empty body: the clicked shortcut is ignored and nothing is returned.
     */
    override operator fun invoke(it: ShortcutUiModel) {}
}
