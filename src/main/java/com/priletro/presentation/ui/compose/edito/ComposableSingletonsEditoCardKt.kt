/*
 * Builds four composable lambdas around one sample HomeEdito filled with fixed placeholder strings
 * and a click listener that does nothing: lambda1 renders EditoCard and lambda3 renders
 * EditoContent. lambda2 and lambda4 put those two inside a Surface by reading lambda1 and lambda3
 * whenever they compose, so each wrapper shows whatever its inner field holds at that moment.
 */
package com.priletro.presentation.ui.compose.edito

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.priletro.domain.resources.models.HomeEdito
import java.util.Date

// Sample edito card and content shown inside a Surface for previews.
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsEditoCardKt {
    /**
     * composableLambdaInstance stores the block under a fixed integer key with tracking off, and
     * the result is cast to a plain composable function type so it can be passed as Surface
     * content.
     */
    internal var lambda1: @Composable () -> Unit =
        composableLambdaInstance(
            -1083274977,
            false,
            @Composable {
                // Each composition calls Date() twice, so createdAt and updatedAt take the current
                // time and can differ by a few milliseconds.
                EditoCard(
                    edito =
                        HomeEdito(
                            headline = "Head line",
                            label = "Label",
                            accessibilityButtonLabel = "accessibilityButtonLabel",
                            urlAttachments = "url",
                            what = "what",
                            whatDisplay = "whatDisplay",
                            redirectUrl = "redirectUrl",
                            isStickeable = true,
                            createdAt = Date(),
                            updatedAt = Date(),
                        ),
                    clickListener = { },
                )
            },
        ) as @Composable () -> Unit

    /**
     * lambda1 is read inside the block at composition time, not at initialization, so reassigning
     * lambda1 changes what this Surface shows.
     */
    internal var lambda2: @Composable () -> Unit =
        composableLambdaInstance(
            -288872741,
            false,
            @Composable { Surface(content = lambda1) },
        ) as @Composable () -> Unit

    internal var lambda3: @Composable () -> Unit =
        composableLambdaInstance(
            1100248008,
            false,
            @Composable {
                // Same sample HomeEdito as in lambda1, passed to EditoContent instead of
                // EditoCard.
                EditoContent(
                    edito =
                        HomeEdito(
                            headline = "Head line",
                            label = "Label",
                            accessibilityButtonLabel = "accessibilityButtonLabel",
                            urlAttachments = "url",
                            what = "what",
                            whatDisplay = "whatDisplay",
                            redirectUrl = "redirectUrl",
                            isStickeable = true,
                            createdAt = Date(),
                            updatedAt = Date(),
                        ),
                    clickListener = { },
                )
            },
        ) as @Composable () -> Unit

    /**
     * Counterpart of lambda2 that wraps lambda3.
     */
    internal var lambda4: @Composable () -> Unit =
        composableLambdaInstance(
            1867459724,
            false,
            @Composable { Surface(content = lambda3) },
        ) as @Composable () -> Unit
}
