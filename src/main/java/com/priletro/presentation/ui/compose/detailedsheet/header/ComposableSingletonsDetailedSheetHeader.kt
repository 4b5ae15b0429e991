/*
 * Holds two ready-made composable lambdas that show the header with sample data. lambda1 builds a
 * HeaderUiModel with a single MediaUiModel. It passes true for all five boolean arguments and
 * empty lambdas for all five callbacks, so nothing reacts to input. lambda2 renders the same
 * content inside a Material Surface.
 */
package com.priletro.presentation.ui.compose.detailedsheet.header

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.priletro.presentation.scenes.detailedSheet.adapters.HeaderUiModel
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import java.util.Date

object ComposableSingletonsDetailedSheetHeader {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        val date = Date()
        DetailedSheetHeader(
            HeaderUiModel(
                listOf(
                    MediaUiModel(
                        "https://media.listings.example/media/sample-header.png",
                        "",
                        "",
                        false,
                        "",
                        date
                    )
                ),
                "08549777",
                "",
                0,
                false
            ),
            true,
            true,
            true,
            true,
            true,
            {},
            {},
            {},
            {},
            {}
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
