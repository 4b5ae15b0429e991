package com.priletro.stat.tag

/**
 * Display tag of the first onboarding page, as its two siblings.
 */
object OnboardingScreen1Display : TagBase("onboarding_solicitation1_d")
