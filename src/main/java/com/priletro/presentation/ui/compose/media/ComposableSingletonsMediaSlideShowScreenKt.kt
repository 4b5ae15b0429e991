/*
 * Holds two composable lambdas, each built once from a block object by composableLambdaInstance
 * and cast to the Composer-and-Int function form that callers invoke.
 */
package com.priletro.presentation.ui.compose.media

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsMediaSlideShowScreenKt {
    @Suppress("UNCHECKED_CAST")
    internal val lambda1 = composableLambdaInstance(1342187022, false, MediaSlideShowLambda1) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val lambda2 = composableLambdaInstance(2142755026, false, MediaSlideShowLambda2) as Function2<Composer, Int, Unit>
}
