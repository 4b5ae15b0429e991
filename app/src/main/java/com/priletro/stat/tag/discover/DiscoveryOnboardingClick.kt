/*
 * Sends tag "popin_onboarding_decouvrir_carte_c" and also stores it in variable "#ID_TAG#".
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoveryOnboardingClick : TagBase("popin_onboarding_decouvrir_carte_c")
