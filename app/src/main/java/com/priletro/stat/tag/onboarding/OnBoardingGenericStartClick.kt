/*
 * Declares a TagBase subclass that only passes the constant string "onboarding_generic_accept_c"
 * to its parent.
 */
package com.priletro.stat.tag.onboarding

import com.priletro.stat.tag.TagBase

internal class OnBoardingGenericStartClick : TagBase(
    "onboarding_generic_accept_c"
)
