package ui.compose

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import ui.theme.AppTheme
import ui.theme.UiKitSize
import ui.utils.pxToDp
import ui.utils.toPx

@Composable
public fun ExpandableLayout(
    modifier: Modifier = Modifier,
    maxHeight: Dp,
    padding: PaddingValues,
    canSeeLess: Boolean = false,
    tagPrefix: String,
    launchedEffectKey: Any?,
    content: @Composable () -> Unit,
) {
    // This overload keeps its own state, which starts collapsed at each new call site.
    var isExpanded by remember { mutableStateOf(false) }
    // Collapse again whenever the key changes.
    LaunchedEffect(key1 = launchedEffectKey) {
        isExpanded = false
    }
    ExpandableLayout(
        modifier = modifier,
        maxHeight = maxHeight,
        padding = padding,
        canSeeLess = canSeeLess,
        isExpanded = isExpanded,
        onClick = { isExpanded = !isExpanded },
        tagPrefix = tagPrefix,
        content = content,
    )
}

/**
 * In this overload the caller owns isExpanded and must flip it in onClick. The default onClick
 * does nothing, so the toggle has no effect.
 */
@Composable
public fun ExpandableLayout(
    modifier: Modifier = Modifier,
    maxHeight: Dp,
    padding: PaddingValues,
    canSeeLess: Boolean = false,
    isExpanded: Boolean,
    onClick: () -> Unit = {},
    tagPrefix: String,
    content: @Composable () -> Unit,
) {
    // Button height equals keyline_9 plus keyline_2 above and below.
    val textButtonHeight = remember { UiKitSize.keyline_9 + UiKitSize.keyline_2 * 2 }
    // mainContent lays content out at its natural height so dependentContent gets the full size
    // before anything is clipped.
    DimensionSubcomposeLayout(
        modifier = Modifier.semantics {
        },
        false,
        contentToMeasure = {
            Box(
                modifier = modifier
                    .wrapContentHeight()
                    .padding(paddingValues = padding),
                contentAlignment = Alignment.TopStart,
            ) {
                // content() is composed here for measuring and again in the clipped box below, so
                // it must tolerate two compositions.
                content()
            }
        },
        dependentContent = { mainContentSize ->
            // Content shorter than maxHeight is always shown in full.
            val maxHeightPx = maxHeight.toPx()
            val isSmall = mainContentSize.height < maxHeightPx
            val animatedSize by animateDpAsState(
                targetValue = when {
                    // Collapsed and taller than maxHeight clamps to maxHeight; otherwise the
                    // target is the full measured height. At density 2 with maxHeight 300.dp
                    // (600px), an 800px content collapses to 300.dp and expands to 400.dp.
                    !isExpanded && !isSmall -> maxHeight
                    else -> mainContentSize.height.pxToDp()
                },
                animationSpec = tween(
                    durationMillis = 300,
                    easing = EaseInOut,
                ),
                label = "animatedSize",
            )
            ConstraintLayout(modifier = Modifier) {
                val (contentRef, buttonRef) = createRefs()
                // The height is animated and then clipped, so overflow is hidden. Padding comes
                // after the clip, so it sits inside the visible area.
                Box(
                    modifier = Modifier
                        .constrainAs(contentRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .height(animatedSize)
                        .clipToBounds()
                        .padding(paddingValues = padding),
                ) {
                    content()
                }
                // The toggle appears only when content overflows maxHeight. Once expanded, it
                // stays only if canSeeLess is set, so without it expansion cannot be undone from
                // here.
                if (!isSmall && (!isExpanded || canSeeLess)) {
                    TextButton(
                        onClick = onClick,
                        modifier = Modifier
                            .constrainAs(buttonRef) {
                                // Pinned to the clipped box's bottom, the button overlays the
                                // content and follows the height animation.
                                bottom.linkTo(contentRef.bottom)
                                end.linkTo(parent.end)
                            }
                            .height(textButtonHeight)
                            .testTag(tag = "${tagPrefix}_toggle"),
                    ) {
                        Icon(
                            imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                        )
                    }
                }
            }
        },
    )
}

@Preview
@Composable
public fun ExpandableLayoutSmallPreview() {
    AppTheme {
        ExpandableLayout(
            maxHeight = 300.dp,
            padding = PaddingValues(all = UiKitSize.keyline_4),
            canSeeLess = false,
            onClick = {},
            isExpanded = false,
            tagPrefix = "",
        ) {
            Text(
                text = TestFactory.ExpandableText.Content.description,
                fontSize = 16.sp,
            )
        }
    }
}

/**
 * The tripled text exceeds 300.dp, so it shows the collapsed state with the down arrow.
 */
@Preview
@Composable
public fun ExpandableLayoutPreview() {
    AppTheme {
        ExpandableLayout(
            maxHeight = 300.dp,
            padding = PaddingValues(all = UiKitSize.keyline_4),
            canSeeLess = false,
            onClick = {},
            isExpanded = false,
            tagPrefix = "",
        ) {
            Text(
                text = buildString {
                    append(TestFactory.ExpandableText.Content.description)
                    append(TestFactory.ExpandableText.Content.description)
                    append(TestFactory.ExpandableText.Content.description)
                },
                fontSize = 16.sp,
            )
        }
    }
}

@Preview
@Composable
public fun ExpandableLayoutCanSeeLessPreview() {
    AppTheme {
        ExpandableLayout(
            maxHeight = 300.dp,
            padding = PaddingValues(all = UiKitSize.keyline_4),
            canSeeLess = false,
            onClick = {},
            isExpanded = true,
            tagPrefix = "",
        ) {
            Text(
                text = buildString {
                    append(TestFactory.ExpandableText.Content.description)
                    append(TestFactory.ExpandableText.Content.description)
                    append(TestFactory.ExpandableText.Content.description)
                },
                fontSize = 16.sp,
            )
        }
    }
}
