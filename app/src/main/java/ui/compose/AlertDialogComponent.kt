/*
 * Shows body text, and optionally a title, in a Material alert dialog styled with the shared
 * UiKitShape and a slightly faded body colour. The first overload keeps its own visibility flag,
 * closes itself when either optional button is pressed, and closes on a back press or outside tap
 * only when dismissible is true. The second overload keeps no state, so the caller decides
 * visibility by composing it or not, and supplies its own buttons slot. A private preview renders
 * the first overload on several screen sizes.
 */
package ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme
import ui.theme.UiKitShape

@Composable
fun AlertDialogComponent(
    title: String? = null,
    body: String,
    confirmationText: String? = null,
    confirmButtonClick: () -> Unit = {},
    dismissText: String? = null,
    dismissButtonClick: () -> Unit = {},
    dismissible: Boolean = false
) {
    // Starts true and is remembered for this call site, so once set false nothing in this function
    // sets it back to true.
    var openDialog by remember { mutableStateOf(true) }

    if (openDialog) {
        // The dismiss handler is rebuilt only when dismissible changes; with dismissible false, a
        // back press or outside tap leaves the dialog open.
        AlertDialog(
            onDismissRequest = remember(dismissible) { { if (dismissible) openDialog = false } },
            shape = UiKitShape.medium,
            confirmButton = {
                confirmationText?.let {
                    // Composed only when confirmationText is non-null, so a null text leaves the
                    // confirm slot empty.
                    ButtonText(
                        text = it,
                        color = MaterialTheme.colors.secondaryVariant,
                        onClick = remember(confirmButtonClick) {
                            {
                                // This button exists only while openDialog is true, so the toggle
                                // always yields false and hides the dialog before the callback
                                // runs.
                                openDialog = !openDialog
                                confirmButtonClick.invoke()
                            }
                        },
                        id = "dialog_confirmation_button"
                    )
                }
            },
            dismissButton = {
                dismissText?.let {
                    ButtonText(
                        text = it,
                        onClick = remember(dismissButtonClick) {
                            {
                                openDialog = false
                                dismissButtonClick.invoke()
                            }
                        },
                        id = "dialog_dismiss_button"
                    )
                }
            },
            title = title?.let {
                {
                    // A null title makes the slot itself null, so AlertDialog reserves no title
                    // area.
                    Text(text = title)
                }
            },
            text = {
                Text(
                    modifier = Modifier,
                    text = body,
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.83f)
                )
            }
        )
    }
}

@Composable
fun AlertDialogComponent(
    title: String? = null,
    body: String,
    buttons: @Composable () -> Unit
) {
    // The empty dismiss handler ignores back presses and outside taps, so only the caller's
    // buttons can end the dialog.
    AlertDialog(
        onDismissRequest = {},
        shape = UiKitShape.medium,
        modifier = Modifier.fillMaxWidth(),
        buttons = buttons,
        title = title?.let { { Text(text = title) } },
        text = {
            Text(
                modifier = Modifier,
                text = body,
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.83f)
            )
        }
    )
}

@Preview(device = "spec:shape=Normal,width=360,height=640,unit=dp", showSystemUi = true)
@Preview(device = "spec:shape=Normal,width=1280,height=800,orientation=landscape,unit=dp", showSystemUi = true)
@Preview(device = "spec:shape=Normal,width=1024,height=768,orientation=landscape,unit=dp", showSystemUi = true)
@Preview(device = "spec:shape=Normal,width=1280,height=800,unit=dp", showSystemUi = true)
@Preview(device = "spec:shape=Normal,width=1080,height=1920,unit=px", showSystemUi = true)
@Preview(device = "spec:shape=Normal,width=640,height=360,unit=dp", showSystemUi = true)
@Composable
private fun MainAlertDialogPreview() {
    AppTheme {
        // No callbacks are passed, so both buttons fall back to the empty default lambdas and only
        // hide the dialog.
        AlertDialogComponent(
            title = "Some Title",
            body = "Body text here, describing what content is inside ${Preview::class.java.simpleName}.",
            confirmationText = "Confirm",
            dismissText = "Dismiss",
            dismissible = true
        )
    }
}
