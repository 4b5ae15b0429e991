package ui.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsExpandableText {
    /**
     * The paragraph is far longer than minimizedMaxLines = 2, so the collapsed state has more
     * text than two lines can show.
     */
    internal val longExpandableText: @Composable () -> Unit = {
        ExpandableText(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nullam porttitor scelerisque nisl, quis varius quam consectetur id. Fusce vel condimentum odio. Nam porttitor lorem vitae turpis convallis pretium. Pellentesque diam orci, ultricies non turpis eu, varius fermentum justo. Pellentesque libero dui, ullamcorper ut eleifend vitae, venenatis eget arcu. Etiam leo risus, maximus sit amet ornare non, porttitor id lacus. Proin ornare nunc eu mauris lobortis, ac pharetra diam dignissim. Vestibulum in nunc sagittis, hendrerit felis in, tempus leo. Curabitur facilisis lectus in volutpat iaculis. Cras commodo sollicitudin mauris ut lobortis. Nam ipsum lacus, pulvinar et eros vel, auctor faucibus erat.",
            minimizedMaxLines = 2
        )
    }
    /**
     * The default Surface supplies the background and content colour for the text in longExpandableText.
     */
    internal val longExpandableTextOnSurface: @Composable () -> Unit = {
        Surface(
            content = ComposableSingletonsExpandableText.longExpandableText
        )
    }
}
