/*
 * Each instance's send() reports tag "popin_onboarding_decouvrir_carte_d" with the current
 * context.
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoveryOnboardingDisplay : TagBase("popin_onboarding_decouvrir_carte_d")
