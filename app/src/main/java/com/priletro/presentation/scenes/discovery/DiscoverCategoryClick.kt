/*
 * Singleton function object that accepts a DiscoverCategory and ignores it, so invoking it has no
 * effect.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.domain.resources.models.DiscoverCategory

internal object DiscoverCategoryClick : (DiscoverCategory) -> Unit {
    override fun invoke(category: DiscoverCategory) {}
}
