/*
 * Singleton tag using TagBase unchanged with the name "onboarding_solicitation2_d".
 */
package com.priletro.stat.tag

object OnboardingScreen2Display : TagBase("onboarding_solicitation2_d")
