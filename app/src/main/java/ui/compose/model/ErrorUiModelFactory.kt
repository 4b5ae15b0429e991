/*
 * Maps each ErrorUiModel.Type to a fixed set of drawable and string resources. The when is an
 * exhaustive expression, so a new Type will not compile until it gets a branch here.
 */
package ui.compose.model

import com.priletro.ui.R

object ErrorUiModelFactory {
    fun getErrorUiModel(type: ErrorUiModel.Type): ErrorUiModel {
        return when (type) {
            ErrorUiModel.Type.OFFLINE -> ErrorUiModel(
                R.drawable.network_unavailable,
                R.string.network_error,
                R.string.network_error_message,
            )

            ErrorUiModel.Type.TECHNICAL -> ErrorUiModel(
                R.drawable.ic_error,
                R.string.technical_error,
                R.string.technical_error_label,
            )
        }
    }
}
