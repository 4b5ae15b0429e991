/*
 * Singleton tag using TagBase unchanged with the name "onboarding_solicitation3_d".
 */
package com.priletro.stat.tag

object OnboardingScreen3Display : TagBase("onboarding_solicitation3_d")
