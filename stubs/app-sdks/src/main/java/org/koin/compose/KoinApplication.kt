// Stand-in for koin-compose 1.1.5 (its Android variant is not served): the members koin-androidx-compose 3.5.6 calls.
@file:OptIn(KoinInternalApi::class)

package org.koin.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

val LocalKoinScope: ProvidableCompositionLocal<Scope> = compositionLocalOf { GlobalContext.get().scopeRegistry.rootScope }

// The default above is read once per process: a Koin that was stopped and started again (a new app) has a new root scope.
@Composable
fun currentKoinScope(): Scope = LocalKoinScope.current.takeIf { it.isNotClosed() } ?: GlobalContext.get().scopeRegistry.rootScope

@Composable
fun rememberCurrentKoinScope(): Scope {
    val scope = currentKoinScope()
    return remember(scope) { scope }
}

@Composable
fun KoinContext(context: Koin = GlobalContext.get(), content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalKoinScope provides context.scopeRegistry.rootScope) {
        content()
    }
}
