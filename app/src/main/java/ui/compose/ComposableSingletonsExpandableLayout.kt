/*
 * Builds a fixed nest of composables in which each lambda wraps the one declared above it, so
 * lambda8 is the outermost entry point and lambda1 the innermost content. From the outside in, the
 * path runs: default Surface, white Surface, an ExpandableLayout capped at 300.dp, grey, gold and
 * grey Surfaces, a second ExpandableLayout also capped at 300.dp, a grey Surface, an
 * always-visible AnimatedVisibility, and finally a long paragraph of Text. Each lambda reads the
 * property it wraps only when it is composed, which happens after the whole object has been
 * initialized.
 */
package ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

object ComposableSingletonsExpandableLayout {
    /**
     * The paragraph is long, so it gives the two ExpandableLayout levels many lines of content to
     * measure against their 300.dp cap.
     */
    internal val lambda1: @Composable (AnimatedVisibilityScope) -> Unit = {
        Text("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nullam porttitor scelerisque nisl, quis varius quam consectetur id. Fusce vel condimentum odio. Nam porttitor lorem vitae turpis convallis pretium. Pellentesque diam orci, ultricies non turpis eu, varius fermentum justo. Pellentesque libero dui, ullamcorper ut eleifend vitae, venenatis eget arcu. Etiam leo risus, maximus sit amet ornare non, porttitor id lacus. Proin ornare nunc eu mauris lobortis, ac pharetra diam dignissim. Vestibulum in nunc sagittis, hendrerit felis in, tempus leo. Curabitur facilisis lectus in volutpat iaculis. Cras commodo sollicitudin mauris ut lobortis. Nam ipsum lacus, pulvinar et eros vel, auctor faucibus erat.")
    }
    /**
     * Because visible is fixed at true, the content shows from the first frame and never animates
     * in or out.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(
            color = Color(0xFF9E9E9E),
            shape = RectangleShape,
            elevation = 0.dp
        ) {
            // lambda1 needs an AnimatedVisibilityScope to run in
            AnimatedVisibility(visible = true, content = ComposableSingletonsExpandableLayout.lambda1)
        }
    }
    /**
     * This is the inner ExpandableLayout, nested inside the one in lambda6 with the same 300.dp
     * cap, an empty tag prefix and a null effect key.
     */
    internal val lambda3: @Composable () -> Unit = {
        Surface(
            color = Color(0xFF9E9E9E),
            shape = RectangleShape
        ) {
            ExpandableLayout(maxHeight = 300.dp, padding = PaddingValues(), tagPrefix = "", launchedEffectKey = null, content = ComposableSingletonsExpandableLayout.lambda2)
        }
    }
    /**
     * This gold layer sits between two grey ones, so its bounds show in a different colour from
     * its neighbours.
     */
    internal val lambda4: @Composable () -> Unit = {
        Surface(
            color = Color(0xFFDAB24A),
            shape = RectangleShape,
            elevation = 0.dp,
            content = ComposableSingletonsExpandableLayout.lambda3
        )
    }
    internal val lambda5: @Composable () -> Unit = {
        Surface(
            color = Color(0xFF9E9E9E),
            shape = RectangleShape,
            elevation = 0.dp,
            content = ComposableSingletonsExpandableLayout.lambda4
        )
    }
    /**
     * The padding is empty.
     */
    internal val lambda6: @Composable () -> Unit = {
        ExpandableLayout(
            modifier = Modifier,
            maxHeight = 300.dp,
            padding = PaddingValues(),
            tagPrefix = "",
            launchedEffectKey = null,
            content = ComposableSingletonsExpandableLayout.lambda5
        )
    }
    /**
     * The white Surface gives the outer ExpandableLayout its background.
     */
    internal val lambda7: @Composable () -> Unit = {
        Surface(
            color = Color(0xFFFFFFFF),
            shape = RectangleShape,
            elevation = 0.dp,
            content = ComposableSingletonsExpandableLayout.lambda6
        )
    }
    /**
     * This Surface passes no arguments, so it takes its colours and shape from the current theme.
     */
    internal val lambda8: @Composable () -> Unit = {
        Surface(content = ComposableSingletonsExpandableLayout.lambda7)
    }
}
