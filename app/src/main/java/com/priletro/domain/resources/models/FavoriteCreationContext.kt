/*
 * Lists two creation contexts, each holding the same string as its constant name.
 */
package com.priletro.domain.resources.models

enum class FavoriteCreationContext(val value: String) {
    FD("FD"),
    LR("LR")
}
