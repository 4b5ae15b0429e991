/*
 * Lists five bloc kinds: PRO and three variants of it, plus OTHERS.
 */
package com.priletro.domain.resources.models

enum class ProBlocType {
    PRO,
    PRO_UV,
    PRO_LOCAL,
    PRO_EXTRA_LOCAL,
    OTHERS
}
