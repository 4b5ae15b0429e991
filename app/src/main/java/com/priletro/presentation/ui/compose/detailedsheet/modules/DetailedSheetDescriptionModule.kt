/*
 * Renders a description on the detailed sheet. The HTML content is turned into styled text and
 * held to a collapsible height, and for the "SOLOCALIA" type it is followed by an italic notice
 * with an underlined link. DetailedSheetDescriptionModule wraps the text in a surface and an
 * ExpandableLayout. DescriptionContent builds the annotated string and routes taps to
 * description.onLinkClicked. The tap path depends on whether TalkBack is on.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.times
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.scenes.detailedSheet.adapters.Description
import com.priletro.presentation.R

import ui.compose.ExpandableLayout
import ui.compose.appendLink
import ui.compose.convertHtmlToAnnotatedString
import ui.compose.onLinkClick
import ui.theme.AppTheme
import ui.theme.UiKitSize
import ui.utils.isTalkbackActivated
import ui.utils.textToDp

@Composable
fun DetailedSheetDescriptionModule(
    description: Description?
) {
    // A null description renders nothing, not even the surface.
    if (description != null) {
        DetailedSheetSurface {
            val textStyle = MaterialTheme.typography.body1
            // The body line height is converted to dp and multiplied by four. keyline_4 is added
            // twice because the padding applies it on the top and bottom too. For example, a 24.dp
            // line height and a 16.dp keyline give 96 + 32 = 128.dp.
            val fourLinesHeight = textStyle.lineHeight.textToDp() * 4
            ExpandableLayout(
                maxHeight = fourLinesHeight + 2 * UiKitSize.keyline_4,
                padding = PaddingValues(UiKitSize.keyline_4),
                tagPrefix = "description",
                launchedEffectKey = description
            ) {
                DescriptionContent(description, textStyle)
            }
        }
    }
}

@Composable
fun DescriptionContent(description: Description, textStyle: TextStyle) {

    // The converted HTML is appended first, so any notice always follows it.
    val content = buildAnnotatedString {
        append(convertHtmlToAnnotatedString(description.content))

        if (description.type == "SOLOCALIA") {
            // The italic notice starts right after the original description
            val start = length
            append("\n\n")
            append(stringResource(R.string.generated_description))
            // Only the link label gets the primaryVariant color and underline, and appendLink
            // receives the "editLink" tag with it.
            withStyle(style = SpanStyle(color = Color(MaterialTheme.colors.primaryVariant.value), textDecoration = TextDecoration.Underline)){
                appendLink(stringResource(R.string.generated_description_click_action), "editLink")
            }
            append(stringResource(R.string.generated_description2))
            // The italic style runs from the saved start to the final length. It covers the blank
            // lines, both notice strings and the link, and it stacks with the link's underline
            // style.
            addStyle(
                SpanStyle(fontStyle = FontStyle.Italic),
                start = start,
                end = this.length
            )
        }
    }

    var modifier = Modifier
        .semantics { testTagsAsResourceId = true }
        .testTag("description-content")

    // With TalkBack on, taps are not mapped to character offsets. For "SOLOCALIA" the whole text
    // becomes one clickable element that calls onLinkClicked, and other types get no click action.
    if (isTalkbackActivated()) {
        if (description.type == "SOLOCALIA") {

            // remember keyed on description keeps the same lambda across recompositions until the
            // description changes.
            modifier = modifier.clickable(
                onClick = remember(description) {
                    { description.onLinkClicked() }
                }
            )
        }
        Text(
            text = content,
            modifier = modifier,
            style = textStyle,
            color = MaterialTheme.colors.onSurface,
        )
    } else {
        // The tap offset goes to onLinkClick on the built content, and its callback ignores the
        // value it gets and calls description.onLinkClicked. The lambda is rebuilt when either
        // content or description changes.
        ClickableText(
            text = content,
            modifier = modifier,
            style = textStyle.copy(color = MaterialTheme.colors.onSurface),
            onClick = remember(content, description) {
                { offset ->
                    content.onLinkClick(
                        offset = offset,
                    ) { _ ->
                        description.onLinkClicked()
                    }
                }
            },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DetailedSheetDescriptionModulePreview() {
    // Type "type" skips the notice, so this preview shows only the converted HTML inside the
    // expandable layout.
    AppTheme {
        DetailedSheetDescriptionModule(
            description = Description(
                content = "<p><span style=\"color: #515050\">Spécialiste du nettoyage tous corps de métier en Biocontamination, Cuisine industrielle, Nettoyage climatisation, Réseaux aérauliques, Sanitaires, Vide ordure. Protection du <u>travailleur </u>isolé, Travail HDA, Travail en Hauteur, Habilitation Electrique, Incendie, Secourisme, En plus de tous ces programmes, je réalise des interventions sur site.</span></p>\n" +
                        "<p><span style=\"color: #de7802\">Reprenant l'activité familial dans le nettoyage depuis 2006, notre esprit familial est toujours notre priorité, nous ne faisons aucune compromis dans la qualité des produits utilisés da…</span></p>",
                onLinkClicked = {},
                type = "type"
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DetailedSheetDescriptionContentPreview() {
    AppTheme {
        // DescriptionContent is called directly, with no surface or height cap.
        DescriptionContent(
            description = Description(
                content = "<p><span style=\"color: #515050\">Spécialiste du nettoyage tous corps de métier en Biocontamination, Cuisine industrielle, Nettoyage climatisation, Réseaux aérauliques, Sanitaires, Vide ordure. Protection du <u>travailleur </u>isolé, Travail HDA, Travail en Hauteur, Habilitation Electrique, Incendie, Secourisme, En plus de tous ces programmes, je réalise des interventions sur site.</span></p>\n" +
                        "<p><span style=\"color: #de7802\">Reprenant l'activité familial dans le nettoyage depuis 2006, notre esprit familial est toujours notre priorité, nous ne faisons aucune compromis dans la qualité des produits utilisés da…</span></p>",
                onLinkClicked = {},
                type = "type"
            ),
            textStyle = MaterialTheme.typography.body1
        )
    }
}
