/*
 * Declares a TagBase subclass that only passes the constant string
 * "onboarding_generic_understand_c" to its parent.
 */
package com.priletro.stat.tag.onboarding

import com.priletro.stat.tag.TagBase

internal class OnBoardingGenericConfirmClick : TagBase(
    "onboarding_generic_understand_c"
)
