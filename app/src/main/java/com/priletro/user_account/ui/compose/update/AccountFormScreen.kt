package com.priletro.user_account.ui.compose.update

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.priletro.stargate.models.formatDate
import com.priletro.user_account.R
import com.priletro.user_account.account.scenes.account.update.Field
import com.priletro.user_account.account.scenes.account.update.FieldType
import com.priletro.user_account.account.scenes.account.update.ViewState
import java.util.Date
import ui.theme.UiKitSize

/**
 * The account update form: one input per field (a choice for the civility, a date picker for the birth date, read
 * only under moderation); the save button sends the updated fields once they are all valid. The field named by
 * destination ("last_name", "first_name"...) takes the focus.
 */
@Composable
fun AccountFormScreen(
    accountState: ViewState.Content,
    fragmentManager: FragmentManager,
    destination: String?,
    onBackPressed: () -> Unit,
    onUpdateUserPressed: () -> Unit,
    onFormInputEntered: (Field, String) -> Unit,
    resetState: () -> Unit,
) {
    val focus = remember { FocusRequester() }
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(text = accountState.title) },
            navigationIcon = { IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
        )
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(UiKitSize.keyline_4)) {
            accountState.fields.forEach { field ->
                val modifier = Modifier.fillMaxWidth().testTag(field.name)
                    .let { if (field.name == destination) it.focusRequester(focus) else it }
                when (field.type) {
                    FieldType.TOGGLE -> Row(modifier = modifier) {
                        (field as? Field.Gender)?.choices?.forEach { choice ->
                            RadioButton(selected = field.value == choice, onClick = { onFormInputEntered(field, choice) })
                            Text(modifier = Modifier.padding(end = UiKitSize.keyline_4), text = choice)
                        }
                    }
                    FieldType.TEXT_READ -> Text(modifier = modifier, text = "${field.description} : ${field.value}")
                    FieldType.CALENDAR -> Text(
                        modifier = modifier.clickable {
                            MaterialDatePicker.Builder.datePicker().setTitleText(field.description).build().apply {
                                addOnPositiveButtonClickListener { millis -> onFormInputEntered(field, millis.toString()) }
                            }.show(fragmentManager, field.name)
                        },
                        text = "${field.description} : " + (field.value.toLongOrNull()?.let { formatDate(Date(it), "dd/MM/yyyy") } ?: ""),
                    )
                    FieldType.TEXT, FieldType.NUM -> OutlinedTextField(
                        modifier = modifier,
                        value = field.value,
                        onValueChange = { onFormInputEntered(field, it) },
                        label = { Text(text = field.description) },
                        isError = field.hasError(field.value),
                        keyboardOptions = KeyboardOptions(keyboardType = if (field.type == FieldType.NUM) KeyboardType.Phone else KeyboardType.Text),
                        singleLine = true,
                    )
                }
                field.supporting?.takeIf { it.isNotEmpty() }?.let {
                    Text(text = it, style = MaterialTheme.typography.caption)
                }
            }
        }
        Button(
            modifier = Modifier.fillMaxWidth().padding(UiKitSize.keyline_4).testTag("save"),
            enabled = accountState.fields.any { it.isUpdated } && accountState.fields.none { it.hasError(it.value) },
            onClick = onUpdateUserPressed,
        ) {
            Text(text = stringResource(id = R.string.save))
        }
    }
    accountState.dialogError?.takeIf { it.isNotEmpty() }?.let { message ->
        AlertDialog(
            onDismissRequest = resetState,
            text = { Text(text = message) },
            confirmButton = { TextButton(onClick = resetState) { Text(text = stringResource(id = android.R.string.ok)) } },
        )
    }
    LaunchedEffect(destination) { if (accountState.fields.any { it.name == destination }) focus.requestFocus() }
}

/** The name the account page gives a field (its info item's editFieldName). */
private val Field.name: String
    get() = when (this) {
        is Field.Gender -> "civility"
        is Field.UserName -> "pseudo"
        is Field.LastName -> "last_name"
        is Field.FirstName -> "first_name"
        is Field.BirthDate -> "birth_date"
        is Field.Phone -> "phone"
        is Field.ZipCode -> "postal_code"
    }
