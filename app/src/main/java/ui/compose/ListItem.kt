/*
 * Provides two composable list rows and a night-mode preview of them. ListItem lays out optional
 * leading content, a main content slot, optional trailing content and an optional bottom divider,
 * and handles the row's click. ListItemWithTrailingIcon builds on ListItem: it turns a drawable
 * resource into the trailing slot and wraps it in an IconButton only when a trailing click handler
 * is passed. ListItemPreview renders both kinds of row inside AppTheme.
 */
package ui.compose

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.MaterialTheme.typography
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.priletro.ui.R

import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * Lays out a row with optional leading content, main content and trailing content, plus an
 * optional divider; only content is required. A row is clickable only when onItemClicked is
 * non-null.
 */
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
    onItemClicked: (() -> Unit)? = null,
    isDividerVisible: Boolean = true,
) {
    // IntrinsicSize.Min sets the row height to the tallest child's minimum intrinsic height, so
    // the fillMaxHeight children below share one height instead of filling the whole parent. The
    // clickable modifier is always present but is disabled when no callback is given, so a null
    // callback gives no click handling.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickable(
                enabled = onItemClicked != null
            ) { onItemClicked?.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading content sits outside the Box below, so the divider never runs under it and
        // begins at the main content's start edge.
        leadingContent?.invoke()
        // The Box stacks the inner Row and the divider on top of each other, so the divider adds
        // no height of its own.
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the main content take the width the trailing content leaves
                // free. The vertical keyline_2 padding keeps content off the divider.
                Box(
                    Modifier
                        .fillMaxHeight()
                        .padding(vertical = UiKitSize.keyline_2)
                        .weight(weight = 1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    content.invoke()
                }
                trailingContent?.invoke()
            }
            // The divider is drawn over the bottom edge of the Box, after the Row, so it draws on
            // top of any content there.
            if (isDividerVisible) {
                // The divider uses onSurface at 14% alpha, so it follows the theme's light or dark
                // surface colour.
                Divider(
                    modifier = Modifier.align(Alignment.BottomStart),
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.14f)
                )
            }
        }
    }
}

/**
 * Adapts ListItem for a trailing drawable icon. Passing no trailingIconRes still passes a non-null
 * trailing slot, which then draws nothing. A null tint becomes Color.Unspecified, which draws the
 * drawable in its own colours.
 */
@Composable
fun ListItemWithTrailingIcon(
    modifier: Modifier = Modifier,
    startContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
    @DrawableRes trailingIconRes: Int? = null,
    trailingIconTint: Color? = null,
    trailingDescription: String? = null,
    onTrailingIconClicked: (() -> Unit)? = null,
    onItemClicked: (() -> Unit)? = null,
    isDividerVisible: Boolean = true,
) {
    ListItem(
        modifier = modifier,
        leadingContent = startContent,
        content = content,
        trailingContent = {
            if (trailingIconRes != null) {
                // keyline_4 horizontal and keyline_3 vertical padding surround the icon whether or
                // not it is a button.
                Box(
                    modifier = Modifier.padding(
                        horizontal = UiKitSize.keyline_4,
                        vertical = UiKitSize.keyline_3
                    )
                ) {
                    // The Icon is kept in a lambda so the same drawing can go either inside the
                    // IconButton or directly in the Box.
                    val icon: @Composable () -> Unit = {
                        Icon(
                            painter = painterResource(trailingIconRes),
                            contentDescription = trailingDescription,
                            modifier = Modifier.wrapContentSize(),
                            tint = trailingIconTint ?: Color.Unspecified
                        )
                    }
                    // The let block returns Unit, not null, whenever a click handler exists, so
                    // the elvis branch runs only when onTrailingIconClicked is null; the icon is
                    // then drawn without a button and has no click target of its own.
                    onTrailingIconClicked?.let { click ->
                        IconButton(
                            onClick = click,
                            modifier = Modifier.size(size = UiKitSize.keyline_6)
                        ) {
                            icon.invoke()
                        }
                    } ?: icon.invoke()
                }
            }
        },
        onItemClicked = onItemClicked,
        isDividerVisible = isDividerVisible,
    )
}

/**
 * Renders the sample rows in night mode (UI_MODE_NIGHT_YES), with the API level taken from
 * UiKitConfig.
 */
@Preview(
    group = "List Item",
    apiLevel = UiKitConfig.API_LEVEL,
    name = "ListItems",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun ListItemPreview() {
    AppTheme {
        // The Column gets the surface background so the rows and divider colours show against the
        // theme's surface, as they would on a screen.
        Column(modifier = Modifier.background(MaterialTheme.colors.surface)) {
            // This row shows a circular avatar. Padding comes before size, so the circle is
            // keyline_6 across and keyline_4 of space surrounds it; clip comes before background
            // so the primary colour fills only the circle.
            ListItemWithTrailingIcon(
                startContent = {
                    val context = LocalContext.current

                    Box(
                        modifier = Modifier
                            .padding(all = UiKitSize.keyline_4)
                            .size(size = UiKitSize.keyline_6)
                            .clip(CircleShape)
                            .background(MaterialTheme.colors.primary),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "TX", color = MaterialTheme.colors.onSecondary)
                        // The Text and the AsyncImage are stacked in the same Box, and the image
                        // fills the circle and is drawn after the text, so the text is covered
                        // wherever the image is opaque. Both the request data and the placeholder
                        // use the same drawable, and crossfade animates the swap from placeholder
                        // to loaded image.
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(context.getDrawable(R.drawable.placeholder))
                                .crossfade(true)
                                .build(),
                            modifier = Modifier.fillMaxSize(),
                            placeholder = painterResource(id = R.drawable.placeholder),
                            contentDescription = "Token Icon",
                            contentScale = ContentScale.Crop
                        )
                    }
                },
                content = {
                    Text(
                        text = "TronCat",
                        style = typography.body1
                    )
                },
                trailingIconRes = R.drawable.ic_chevron,
                onTrailingIconClicked = { }
            )
            // Two Text calls in the content slot are emitted straight into a Box with no Column,
            // so both are placed at CenterStart and overlap rather than stack.
            ListItemWithTrailingIcon(
                startContent = {
                    Box(
                        modifier = Modifier
                            .padding(all = UiKitSize.keyline_4)
                            .size(size = UiKitSize.keyline_6)
                            .clip(CircleShape)
                            .background(MaterialTheme.colors.primary),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "MT", color = MaterialTheme.colors.onSecondary)
                    }
                },
                content = {
                    Text(
                        text = "12.255 TRX",
                        style = typography.body1
                    )
                    Text(
                        text = "2 500.00 USD",
                        style = typography.caption
                    )
                },
                trailingIconRes = R.drawable.ic_chevron,
                onTrailingIconClicked = { }
            )
            // With no startContent the text starts at the row's leading edge, and with no
            // onTrailingIconClicked the arrow is a plain Icon rather than a button; a long title
            // can wrap because the weighted Box limits its width.
            ListItemWithTrailingIcon(
                startContent = null,
                content = {
                    Text(
                        text = "Lawsuit: Bittrex Tricks Victims into Using Illegal Exchange",
                        style = typography.body1,
                        textAlign = TextAlign.Start
                    )
                },
                trailingIconRes = R.drawable.ic_arrow_vector
            )
            // This row uses ListItem directly, with no leading or trailing slots, so the main
            // content gets the row's full width. The empty onItemClicked lambda still enables the
            // row's click handling.
            ListItem(
                leadingContent = null,
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // keyline_4 spacers go above, between and below the children, so the row's
                        // height comes from its content rather than from the vertical keyline_2
                        // padding alone.
                        Spacer(modifier = Modifier.height(UiKitSize.keyline_4))
                        Text(
                            text = "No Notification Icon",
                            style = typography.body1,
                        )
                        Spacer(modifier = Modifier.height(UiKitSize.keyline_4))
                        Text(
                            text = "There are no new notifications",
                            style = typography.body2,
                            color = MaterialTheme.colors.onSurface.copy(alpha = 0.74f)
                        )
                        Spacer(modifier = Modifier.height(UiKitSize.keyline_4))
                        // wrapContentSize lets the icon and label sit together as one group,
                        // centred by the Column's horizontal alignment; keyline_3 start padding on
                        // the label separates it from the icon.
                        Row(modifier = Modifier.wrapContentSize()) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_refresh),
                                contentDescription = "refresh",
                                modifier = Modifier.wrapContentSize()
                            )
                            Text(
                                text = "Refresh",
                                modifier = Modifier.padding(start = UiKitSize.keyline_3),
                                style = typography.body2,
                            )
                        }
                        Spacer(modifier = Modifier.height(UiKitSize.keyline_4))
                    }
                },
                trailingContent = null,
                onItemClicked = { }
            )
        }
    }
}
