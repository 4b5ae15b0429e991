/*
 * Renders a detailed-sheet failure as a single line of text taken from the exception's message,
 * with a preview fed a sample exception.
 */
package com.priletro.presentation.ui.compose.detailedsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.domain.resources.exceptions.DetailedSheetException
import com.priletro.domain.resources.exceptions.GetDetailedSheetException

@Composable
fun DetailedSheetErrorMessage(reason: DetailedSheetException) {

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // If message is null, Kotlin's toString on a nullable value yields the literal text null
        // rather than throwing.
        Text(
            text = reason.message.toString(),
            modifier = Modifier.align(Alignment.Center)

        )
    }
}



@Preview
@Composable
fun InseeErrorMessagePreview(){
    DetailedSheetErrorMessage(GetDetailedSheetException("Error"))
}
