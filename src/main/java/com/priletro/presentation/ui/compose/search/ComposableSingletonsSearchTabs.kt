/*
 * Creates five composable lambdas once and reuses them. The first four take a LazyItemScope
 * receiver and each emits only a horizontal Spacer: keyline_16 for lambda_1, keyline_2 for
 * lambda_2 and lambda_3, and keyline_4 for lambda_4. That receiver lets them serve as item content
 * in a lazy list. lambda_5 takes no receiver and renders SearchTabs for YELLOW_PAGES with no-op
 * tab and swipe callbacks.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.priletro.presentation.scenes.home.PageType

import ui.theme.UiKitSize

// Cached composable lambdas for SearchTabs.
object `ComposableSingletons$SearchTabsKt` {
    internal val lambda_1 = composableLambdaInstance(
        -1962819497,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.width(UiKitSize.keyline_16))
        }
    ) as @Composable LazyItemScope.() -> Unit

    /**
     * lambda_2 and lambda_3 draw identical keyline_2 spacers, yet they stay separate instances
     * with their own keys.
     */
    internal val lambda_2 = composableLambdaInstance(
        1237725071,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.width(UiKitSize.keyline_2))
        }
    ) as @Composable LazyItemScope.() -> Unit

    internal val lambda_3 = composableLambdaInstance(
        -1299615087,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.width(UiKitSize.keyline_2))
        }
    ) as @Composable LazyItemScope.() -> Unit

    internal val lambda_4 = composableLambdaInstance(
        458012051,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.width(UiKitSize.keyline_4))
        }
    ) as @Composable LazyItemScope.() -> Unit

    internal val lambda_5 = composableLambdaInstance(
        174890409,
        false,
        @Composable {
            SearchTabs(
                pageType = PageType.YELLOW_PAGES,
                onTabClick = {},
                onSwipeLeft = {},
                onSwipeRight = {}
            )
        }
    ) as @Composable () -> Unit
}
