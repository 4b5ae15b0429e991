/*
 * Draws a small tag chip with an icon and a label whose look depends on a tag type or a
 * publication type. ProTagComponent decides whether to draw anything, then wraps the chip in
 * SwitchTheme, which picks the colour theme. Inside, the icon and text resources come from the
 * getIcon and getText extensions. The publication type is tried first, then the tag type, then a
 * news default.
 */
package com.priletro.presentation.ui.compose.core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priletro.domain.resources.models.Publication
import com.priletro.domain.resources.models.TagType
import com.priletro.presentation.R
import com.priletro.presentation.utils.isVisible

import ui.compose.TagComponent
import ui.theme.AppTheme
import ui.theme.EmeraldTheme
import ui.theme.PurpleTheme
import ui.theme.YellowTheme
import ui.theme.UiKitSize

@Composable
fun ProTagComponent(
    modifier: Modifier = Modifier,
    tagType: TagType? = null,
    newsType: Publication.Type? = null
) {


    // Nothing is drawn when both are null, or when only tagType is set and isVisible is false; a
    // non-null newsType is drawn whatever tagType is.
    if((tagType != null && tagType.isVisible()) || newsType != null)

        // The theme wraps the chip so that MaterialTheme.colors.onSecondary below reads the chosen
        // theme's colours.
        SwitchTheme(tagType,newsType) {

            TagComponent(
                modifier, horizontalPadding = UiKitSize.keyline_1
            ) {
                Icon(
                    painterResource(id = newsType?.getIcon() ?: tagType?.getIcon() ?: R.drawable.ic_news),
                    modifier = Modifier
                        .size(UiKitSize.keyline_5),
                    tint = MaterialTheme.colors.onSecondary,
                    contentDescription = null
                )
                Text(
                    stringResource(newsType?.getText() ?: tagType?.getText() ?: R.string.news_type_actuality).trim(),
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onSecondary
                )
            }

        }
}

@DrawableRes
private fun Publication.Type.getIcon() = when (this) {
    Publication.Type.EVENT -> R.drawable.ic_tag_event
    Publication.Type.DISCOUNT -> com.priletro.ui.R.drawable.ic_discount
    Publication.Type.MENU -> R.drawable.ic_menu
    else -> R.drawable.ic_news
}

@StringRes
private fun Publication.Type.getText() = when (this) {
    Publication.Type.EVENT -> R.string.news_type_event
    Publication.Type.DISCOUNT -> R.string.news_type_promotion
    Publication.Type.MENU -> R.string.news_type_menu
    Publication.Type.NEWS, Publication.Type.NONE, Publication.Type.OTHER -> R.string.news_type_actuality
}

@DrawableRes
fun TagType.getIcon() = when (this) {
    TagType.ACTUALITY -> R.drawable.ic_news
    TagType.EVENT -> R.drawable.ic_tag_event
    TagType.PROMOTION -> com.priletro.ui.R.drawable.ic_discount
    TagType.MENUOFDAY -> R.drawable.ic_menu
    else -> R.drawable.ic_news
}

@StringRes
fun TagType.getText() = when (this) {
    TagType.ACTUALITY -> R.string.news_type_actuality
    TagType.EVENT -> R.string.news_type_event
    TagType.PROMOTION -> R.string.news_type_promotion
    TagType.MENUOFDAY -> R.string.news_type_menu
    else -> R.string.news_type_actuality
}



// Picks the colour theme matching the tag or news type; anything else uses the default app theme.
@Composable
fun SwitchTheme(tagType:TagType? , newsType: Publication.Type?, content: @Composable () -> Unit){
    when{

        // The first matching branch wins, so tagType PROMOTION with newsType NEWS gets
        // PurpleTheme, not YellowTheme.
        tagType == TagType.PROMOTION || newsType == Publication.Type.DISCOUNT -> {
            PurpleTheme {content() }
        }

        tagType == TagType.EVENT || tagType == TagType.ACTUALITY || newsType == Publication.Type.EVENT || newsType == Publication.Type.NEWS -> {
            YellowTheme {content() }
        }

        tagType == TagType.MENUOFDAY || newsType == Publication.Type.MENU ->{
            EmeraldTheme{content()}
        }

        else ->{
            // This branch covers newsType NONE or OTHER with no matching tagType, and both
            // arguments null.
            AppTheme {content() }
        }
    }
}

@Composable
@Preview
@ExperimentalComposeUiApi
fun TagComponentPreview() {
    // PROMOTION takes the PurpleTheme branch, the ic_discount icon and the promotion text.
    AppTheme() { ProTagComponent(modifier = Modifier.padding(start= 40.dp,top= 15.dp), tagType = TagType.PROMOTION) }
}
