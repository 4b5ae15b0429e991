/*
 * MiniScheduleComponent accepts an optional schedule and delegates to ScheduleComponent, which
 * draws the schedule label as a single Text whose color comes from the schedule's color type.
 * ScheduleComponent also puts the label in the accessibility content description and tags the text
 * "bi_schedule", exposed as a resource id. The preview wraps a sample schedule in YellowTheme.
 */
package com.priletro.presentation.ui.compose.core

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.ui.compose.detailedsheet.modules.toColor

import ui.theme.YellowTheme

@Composable
fun MiniScheduleComponent(
    schedule: UiSchedulePreview? = null,
    textAlign: TextAlign? = null,
    style: TextStyle = MaterialTheme.typography.subtitle1
) {
    // A bare Modifier is always passed, so callers of the mini variant cannot add layout
    // modifiers. A null schedule becomes an empty label with GREEN color, so the Text is still
    // composed and keeps its tag.
    ScheduleComponent(
        modifier = Modifier,
        style = style,
        textAlign = textAlign,
        schedule = schedule ?: UiSchedulePreview("", ScheduleColorType.GREEN)
    )
}

@Composable
fun ScheduleComponent(
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.subtitle1,
    textAlign: TextAlign? = null,
    schedule: UiSchedulePreview
) {
    // Keyed on schedule, the semantics lambda is rebuilt only when a schedule that is not equal to
    // the previous one arrives, not on every recomposition.
    val scheduleSemantics: SemanticsPropertyReceiver.() -> Unit = remember(schedule) {
        {
            contentDescription = schedule.label
            // This lets UI automation outside Compose testing find the "bi_schedule" tag as a view
            // resource id.
            testTagsAsResourceId = true
        }
    }
    Text(
        text = schedule.label,
        modifier = modifier
            .semantics(properties = scheduleSemantics)
            .testTag("bi_schedule"),
        color = schedule.colorType.toColor(),
        style = style,
        textAlign = textAlign
    )
}

@Preview
@Composable
fun MiniScheduleComponentPreview() = YellowTheme {
    MiniScheduleComponent(
        UiSchedulePreview(
            label = "Ferm√©. Ouverture lundi 06 avril.",
            colorType = ScheduleColorType.GREEN,
        )
    )
}
