/*
 * Carries one route request with a payload and Boolean callback; every field defaults to a no-op
 * value.
 */
package com.priletro.user_content.scenes.reviews

data class ContributiveNavigation (
    val route: ContributiveRoutes = ContributiveRoutes.NONE,
    val value: Any = "",
    val callback: (Boolean) -> Unit = {}
)
