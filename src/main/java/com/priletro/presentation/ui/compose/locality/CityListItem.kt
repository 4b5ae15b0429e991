/*
 * Draws one city row in a lazy list that the user can select, or remove by swiping it toward the
 * start or tapping its delete button. Swiping and the delete button both move the same dismiss
 * state into the end-to-start dismissed state. A launched effect then passes the item to
 * onDeleteClick and resets that state. The proximity row has no swipe, no delete button, and adds
 * a compass icon. The current city gets a tinted background, a selected radio button and stronger
 * text.
 */
package com.priletro.presentation.ui.compose.locality

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.priletro.presentation.scenes.locality.CityUiModel
import com.priletro.ui.R
import kotlinx.coroutines.launch
import ui.compose.YellowDeleteBackground
import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * The LazyItemScope receiver is what makes animateItem available, so this row can only be called
 * from a lazy list item. Tapping the row and tapping the radio button both pass the same item to
 * onItemClick.
 */
@Composable
fun LazyItemScope.CityListItem(
    onItemClick: (CityUiModel) -> Unit = {},
    onDeleteClick: (CityUiModel) -> Unit = {},
    item: CityUiModel,
    isProximityItem: Boolean
) {
    // The delete button needs this scope because dismiss is a suspend call and cannot run directly
    // in a click handler.
    val coroutineScope = rememberCoroutineScope()
    val dismissState = rememberDismissState()
    // The composition is loaded once per composition here and given to the swipe background.
    // Because `by` is used, the composition may be null until loading ends.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.clear_anim))
    // Once swiped away, report the deletion and bring the row back to its resting state
    if (dismissState.isDismissed(DismissDirection.EndToStart)) {
        // With a constant key, the effect runs once each time this branch enters composition.
        // reset makes isDismissed false, which drops the effect, so a later dismissal enters the
        // branch again and reports one more deletion. onDeleteClick runs before reset, so the item
        // is reported while the row still counts as dismissed.
        LaunchedEffect(true) {
            onDeleteClick.invoke(item)
            dismissState.reset()
        }
    }
    // An empty direction set makes the proximity row impossible to swipe. The background's second
    // argument is true only while the swipe moves end to start.
    SwipeToDismiss(
        state = dismissState,
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        directions = if (isProximityItem) setOf() else setOf(DismissDirection.EndToStart),
        background = {
            YellowDeleteBackground(
                composition,
                dismissState.dismissDirection == DismissDirection.EndToStart
            )
        },
        dismissContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = UiKitSize.keyline_12)
                    .animateContentSize()
                    .background(color = MaterialTheme.colors.surface)
                    .animateItem()
            ) {
                // A current city gets the primary color at 0.14 alpha, a light tint over the
                // surface. Any other city keeps the plain surface color.
                val backgroundColor = if (item.isCurrent) {
                    MaterialTheme.colors.primary.copy(alpha = 0.14f)
                } else {
                    MaterialTheme.colors.surface
                }
                Row(
                    modifier = Modifier
                        .clickable { onItemClick(item) }
                        .background(backgroundColor)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    RadioButton(
                        selected = item.isCurrent,
                        onClick = { onItemClick(item) },
                        modifier = Modifier
                            .width(UiKitSize.keyline_14)
                            .testTag("hp_select_city_button"),
                        colors = RadioButtonDefaults.colors(MaterialTheme.colors.primaryVariant)
                    )
                    // The style and color chosen here mark the current city, and both only depend
                    // on item.isCurrent.
                    val subtitleTextStyle = if (item.isCurrent) {
                        MaterialTheme.typography.subtitle1
                    } else {
                        MaterialTheme.typography.body1
                    }
                    val textColor = if (item.isCurrent) {
                        MaterialTheme.colors.primaryVariant
                    } else {
                        MaterialTheme.colors.onSurface
                    }

                    // Only the proximity row shows this compass icon, and it takes the same color
                    // as the label.
                    if (isProximityItem) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_compass_surface_filled),
                            contentDescription = "",
                            modifier = Modifier
                                .size(UiKitSize.keyline_6)
                                .padding(end = UiKitSize.keyline_2)
                                .fillMaxSize(),
                            tint = textColor
                        )
                    }
                    // weight(2f) is the only weight in this Row, so the label fills all the width
                    // left over and pushes the delete button to the end. A long name stays on one
                    // line and ends with an ellipsis.
                    Text(
                        modifier = Modifier
                            .padding(end = UiKitSize.keyline_2)
                            .weight(2f),
                        text = item.label,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = subtitleTextStyle
                    )
                    if (!isProximityItem) {
                        // This button does not call onDeleteClick itself. It dismisses the row end
                        // to start, which sets off the same launched effect as a swipe, so a
                        // deletion is reported once either way.
                        IconButton(onClick = {
                            coroutineScope.launch {
                                dismissState.dismiss(DismissDirection.EndToStart)
                            }
                        }) {
                            Icon(
                                imageVector = Icons.Filled.Delete,
                                contentDescription = "Delete"
                            )
                        }
                    }
                }
            }
        }
    )
}

@DevicePreviews
@Composable
private fun CityListItemPreview() {
    AppTheme {
    }
}
