/*
 * A TagBase subclass with no body of its own; its only input is the constant
 * "onboarding_generic_other_c".
 */
package com.priletro.stat.tag.onboarding

import com.priletro.stat.tag.TagBase

internal class OnBoardingGenericOtherClick : TagBase(
    "onboarding_generic_other_c"
)
