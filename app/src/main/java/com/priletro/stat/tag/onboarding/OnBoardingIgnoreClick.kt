/*
 * A TagBase subclass with no body of its own; its only input is the constant
 * "onboarding_ignore_c".
 */
package com.priletro.stat.tag.onboarding

import com.priletro.stat.tag.TagBase

internal class OnBoardingIgnoreClick : TagBase(
    "onboarding_ignore_c"
)
