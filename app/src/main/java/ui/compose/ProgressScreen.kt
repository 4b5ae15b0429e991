package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full-screen wait: a progress circle centred on the background.
 */
@Composable
fun ProgressScreen(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .wrapContentSize(),
        color = MaterialTheme.colors.secondary,
    )
}
