/*
 * Renders a single-line search input: InputEditText builds the framed, focus-animated field with
 * its prefix label and clear button, then passes a filtered change callback to
 * BasicTextFieldWithIcons, which holds the editable TextFieldValue. Text comes down from the
 * caller as a plain String and goes back up through onTextChange. The inner field keeps its own
 * cursor and selection and re-syncs them whenever the caller's text differs. Focus is tracked at
 * both levels: the outer flag drives the border animations, and the inner flag selects the whole
 * text on focus.
 */
package com.priletro.presentation.ui.compose.search

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priletro.presentation.R
import com.priletro.presentation.scenes.home.PageType
import com.priletro.presentation.scenes.localmap.search.FieldType

import ui.theme.TurquoiseTheme
import ui.theme.UiKitSize

/**
 * Holds no query of its own, so the caller must feed each onTextChange result back as text, or the
 * inner field reverts the edit. Only WHAT_FIELD inputs get character filtering and automatic
 * focus; other field types pass input through unchanged.
 */
@Composable
fun InputEditText(
    modifier: Modifier,
    id: String,
    text: String,
    prefixText: String,
    prefixIcon: Painter? = null,
    textColor: Color? = null,
    hint: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    fieldType: FieldType = FieldType.WHAT_FIELD,
    onTextChange: (String) -> Unit,
    onDeleteIconClick: () -> Unit,
    focusRequester: FocusRequester = FocusRequester(),
    onSearch: () -> Unit,
    pageType: PageType
) {
    // Set by onFocusChanged in fieldModifier, and read by both animations below, so a focus change
    // animates instead of snapping.
    var isFocused by remember { mutableStateOf(false) }

    // Focused uses primaryVariant; unfocused uses onSurface at 14% alpha, which gives a faint
    // outline.
    val borderColor by animateColorAsState(
        targetValue = if (isFocused) {
            MaterialTheme.colors.primaryVariant
        } else {
            MaterialTheme.colors.onSurface.copy(alpha = 0.14f)
        }, label = "TextFieldBorderColorAnimation"
    )

    // Animates between UiKitSize.keyline_0 when focused and 1.dp when not.
    val borderWidth by animateDpAsState(
        targetValue = if (isFocused) UiKitSize.keyline_0 else 1.dp,
        label = "TextFieldBorderWithAnimation"
    )

    // Keyed on pageType, so it runs on first composition and again each time the page changes.
    // fieldType is not a key, so changing it alone does not rerun this. Only a WHAT_FIELD input
    // requests focus, through the focusRequester attached in fieldModifier.
    LaunchedEffect(pageType) {
        if (fieldType == FieldType.WHAT_FIELD) {
            focusRequester.requestFocus()
        }
    }

    // The caller's modifier goes first, followed by the fixed height, surface background and
    // animated rounded border. The focusRequester must be in this chain for the requestFocus calls
    // here and in the clear button to reach the field.
    val fieldModifier = Modifier
        .then(modifier)
        .fillMaxWidth()
        .height(UiKitSize.keyline_12)
        .background(MaterialTheme.colors.surface)
        .border(
            width = borderWidth,
            color = borderColor,
            shape = RoundedCornerShape(CornerSize(UiKitSize.keyline_8))
        )
        .focusRequester(focusRequester)
        .onFocusChanged { isFocused = it.isFocused }
        .semantics {
            // Accessibility services announce the current query rather than the hint.
            contentDescription = text
        }
        .testTag(id)

    // A null textColor falls back to onSurface.
    val style = MaterialTheme.typography.body1.copy(color =  textColor ?: MaterialTheme.colors.onSurface)
    // Characters accepted in the "what" search field
    val allowedChars =
        " 0123456789abcdefghijklmnopqrstuvwxyz\u00e0\u00e2\u00e4\u00e6\u00e7\u00e9\u00e8\u00ea\u00eb\u00ee\u00ef\u00f4\u00f6\u0153\u00fb\u00fc\u00ffABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c0\u00c2\u00c4\u00c6\u00c7\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u00d6\u0152\u00d9\u00db\u00dc\u0178'&"
    BasicTextFieldWithIcons(
        modifier = fieldModifier,
        text = text,
        onValueChange = { newText ->
            val filteredValue = newText.filter {
                // For any field other than WHAT_FIELD the first test is true, so every character
                // passes. For WHAT_FIELD only characters in allowedChars survive. For example,
                // typing a character outside the set after "ab" reports "ab" again, and the inner
                // field then restores that text.
                fieldType != FieldType.WHAT_FIELD || it in allowedChars
            }
            onTextChange(filteredValue)
        },
        textStyle = style,
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = { onSearch() }
        ),
        hint = hint,
        leadingIcon = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The prefix label is always drawn, with start padding of keyline_3.
                Text(
                    text = prefixText,
                    color = MaterialTheme.colors.onSurface.copy(alpha = .91f),
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier.padding(start = UiKitSize.keyline_3)
                )

                // The icon appears only when one is supplied and the prefix equals the localized
                // mandatory "where" string. Any other prefix hides it, even if an icon is given.
                if (prefixIcon != null && prefixText == stringResource(R.string.search_where_prefix_mandatory)) {
                    Spacer(modifier = Modifier.width(UiKitSize.keyline_1))
                    Icon(
                        painter = prefixIcon,
                        contentDescription = null,
                        tint = MaterialTheme.colors.primary.copy(alpha = 0.54f)
                    )
                }
            }
        },
        trailingIcon = if (text.isNotEmpty()) {
            {
                // The clear button exists only while text is non-empty; otherwise trailingIcon is
                // null and the row omits it. Focus is requested before onDeleteIconClick, so the
                // field stays active after clearing.
                IconButton(onClick = {
                    focusRequester.requestFocus()
                    onDeleteIconClick()
                }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        tint = MaterialTheme.colors.primary.copy(alpha = 0.87f)
                    )
                }
            }
        } else null
    )
}

/**
 * Holds the editing state that InputEditText lacks: a local TextFieldValue keeps the cursor,
 * selection and composition, while only the plain string travels to and from the caller. The icons
 * sit on either side of the text field, which takes the remaining width of the row.
 */
@Composable
fun BasicTextFieldWithIcons(
    modifier: Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    hint: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // testTagsAsResourceId exposes the testTag set by the caller as a resource id to UI Automator
    // tests.
    Row(
        modifier = modifier.semantics { testTagsAsResourceId = true },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Starts with the cursor after the last character; for example, "abc" gives a selection of
        // 3..3.
        var textFieldValueState by remember {
            mutableStateOf(TextFieldValue(text, selection = TextRange(text.length)))
        }
        // Tracks only the inner text field, separate from InputEditText's own focus flag.
        var isFocused by remember { mutableStateOf(false) }

        // This copies outside changes to text into local state, with the cursor at the end, and
        // also restores text when a local edit is not taken up by the caller. The inequality
        // check keeps the selection and IME composition intact when the caller echoes back the
        // same text.
        LaunchedEffect(text, textFieldValueState.text) {
            if (text != textFieldValueState.text) {
                textFieldValueState =
                    TextFieldValue(text, selection = TextRange(text.length))
            }
        }

        // On gaining focus the caller's whole text is selected, so "abc" gets a selection of 0..3
        // and typing replaces it. Losing focus leaves the value as it is.
        LaunchedEffect(isFocused) {
            if (isFocused) {
                textFieldValueState = TextFieldValue(text, selection = TextRange(0, text.length))
            }
        }

        // The leading content is composed before the text field, so it sits on the left.
        leadingIcon?.invoke()

        // Local state is updated first so the keystroke shows at once. The caller's reply then
        // either matches it or the effect above replaces it.
        BasicTextField(
            value = textFieldValueState,
            onValueChange = {
                textFieldValueState = it

                onValueChange(it.text)
            },
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = UiKitSize.keyline_2, vertical = 0.dp)
                .onFocusChanged { isFocused = it.isFocused },
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(MaterialTheme.colors.primaryVariant),
            decorationBox = { innerTextField ->
                Box(
                    contentAlignment = Alignment.CenterStart,
                    modifier = Modifier
                ) {
                    // Tests the local value rather than the caller's text, so the hint vanishes as
                    // soon as a character is typed. The hint is drawn under innerTextField in the
                    // same start-aligned Box.
                    if (textFieldValueState.text.isEmpty()) {
                        Text(
                            text = hint,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.body1.copy(
                                color = MaterialTheme.colors.onSurface.copy(alpha = 0.54f)
                            )
                        )
                    }
                    innerTextField()
                }
            }
        )

        // The trailing content comes last and is skipped when null.
        trailingIcon?.invoke()
    }
}


/**
 * The dark-mode preview stacks four fields: an empty one showing the hint, short text, text with a
 * prefix icon, and a long value that exceeds the width.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Composable
fun EditTextPreview() {
    TurquoiseTheme {
        Column {
            Spacer(modifier = Modifier.height(UiKitSize.keyline_6))
            InputEditText(
                modifier = Modifier,
                id = "tag",
                text = "",
                prefixText = "Où ?",
                hint = "Ville, rue, code postal ..",
                onTextChange = {},
                onDeleteIconClick = {},
                onSearch = {},
                pageType = PageType.YELLOW_PAGES
            )
            Spacer(modifier = Modifier.height(UiKitSize.keyline_6))
            InputEditText(
                modifier = Modifier,
                id = "tag",
                text = "Blue Harbor Studio ",
                prefixText = "Où ?",
                hint = "Ville, rue, code postal ..",
                onTextChange = {},
                onDeleteIconClick = {},
                onSearch = {},
                pageType = PageType.YELLOW_PAGES
            )
            Spacer(modifier = Modifier.height(UiKitSize.keyline_6))
            InputEditText(
                modifier = Modifier,
                id = "tag",
                text = "Blue Harbor Studio ",
                prefixText = "Où ?",
                prefixIcon = painterResource(id = R.drawable.ic_close),
                hint = "Ville, rue, code postal ..",
                onTextChange = {},
                onDeleteIconClick = {},
                onSearch = {},
                pageType = PageType.YELLOW_PAGES
            )
            Spacer(modifier = Modifier.height(UiKitSize.keyline_6))
            // The long value shows the single-line field scrolling horizontally instead of
            // wrapping.
            InputEditText(
                modifier = Modifier,
                id = "tag",
                text = "Blue Harbor Studio - Du nouveau www.blueharbor.example",
                prefixText = "Où ?",
                hint = "Ville, rue, code postal ..",
                onTextChange = {},
                onDeleteIconClick = {},
                onSearch = {},
                pageType = PageType.YELLOW_PAGES
            )
        }
    }
}
