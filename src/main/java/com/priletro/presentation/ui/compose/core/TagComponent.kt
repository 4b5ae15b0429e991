/*
 * Draws a small rounded tag badge for a TagType. The badge's colors come from a theme chosen per
 * type by SwitchTheme. Inside that theme, a visible tag gets an icon and a localized label, which
 * are laid out on a Surface by TagComponentContent. A preview renders sample content under
 * AppTheme.
 */
package com.priletro.presentation.ui.compose.core

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.domain.resources.models.TagType
import com.priletro.presentation.R
import com.priletro.presentation.utils.isVisible
import ui.theme.AppTheme
import ui.theme.EmeraldTheme
import ui.theme.PurpleTheme
import ui.theme.UiKitSize
import ui.theme.YellowTheme

@Composable
fun TagComponent(
    tagType: TagType,
    modifier: Modifier = Modifier,
) {
    // The theme is applied first so that MaterialTheme.colors.secondary below resolves to the
    // per-type theme. For example, PROMOTION picks up the PurpleTheme secondary color.
    SwitchTheme(tagType) {
        // When isVisible returns false nothing is drawn, though the theme wrapper is still
        // composed.
        when (tagType.isVisible()) {
            true -> {
                // Any type other than the four listed falls back to the news icon, and the label
                // below falls back to the actuality text.
                val iconRes = when (tagType) {
                    TagType.ACTUALITY -> R.drawable.ic_news
                    TagType.PROMOTION -> R.drawable.ic_discount
                    TagType.MENUOFDAY -> R.drawable.ic_menu
                    TagType.EVENT -> R.drawable.ic_tag_event
                    else -> R.drawable.ic_news
                }
                val label = when (tagType) {
                    TagType.ACTUALITY -> stringResource(id = R.string.news_type_actuality)
                    TagType.PROMOTION -> stringResource(id = R.string.news_type_promotion)
                    TagType.MENUOFDAY -> stringResource(id = R.string.news_type_menu)
                    TagType.EVENT -> stringResource(id = R.string.news_type_event)
                    else -> stringResource(id = R.string.news_type_actuality)
                }
                // Corners are rounded by the keyline_2 size.
                Surface(
                    modifier = modifier,
                    shape = RoundedCornerShape(CornerSize(UiKitSize.keyline_2)),
                    color = MaterialTheme.colors.secondary,
                    content = {
                        TagComponentContent(
                            iconRes = iconRes,
                            label = label
                        )
                    }
                )
            }
            else -> Unit
        }
    }
}

@Composable
fun SwitchTheme(
    tagType: TagType,
    content: @Composable () -> Unit
) {
    // EVENT and ACTUALITY share YellowTheme, and every unlisted type uses AppTheme.
    when (tagType) {
        TagType.PROMOTION -> PurpleTheme { content() }
        TagType.EVENT, TagType.ACTUALITY -> YellowTheme { content() }
        TagType.MENUOFDAY -> EmeraldTheme { content() }
        else -> { AppTheme { content() } }
    }
}

@Preview
@Composable
fun TagComponentPreview() {
    // The preview renders TagComponentPreviewContent under the default AppTheme.
    AppTheme() { TagComponentPreviewContent() }
}
