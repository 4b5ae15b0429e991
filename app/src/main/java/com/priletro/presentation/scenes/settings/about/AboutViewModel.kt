/*
 * Turns taps on the about screen into navigation requests, published as a StateFlow that the
 * screen observes. Most handlers first send a stat tag. Each handler then replaces the current
 * value with a new AboutNavigation that holds a route and, for most routes, a web address or a
 * navigation target. The observer acts on each request and calls flowCollected afterwards. The
 * device ID comes from the customer relationship component and can be copied to the clipboard.
 */
package com.priletro.presentation.scenes.settings.about

import androidx.lifecycle.ViewModel

import com.priletro.domain.utils.ClipboardUtils
import com.priletro.presentation.crm.CustomerRelationshipEventAdapter
import com.priletro.presentation.crm.CustomerRelationshipEventName
import com.priletro.presentation.crm.CustomerRelationshipEventOrigin
import com.priletro.presentation.crm.CustomerRelationshipManagement
import com.priletro.stat.tag.AboutCguClick
import com.priletro.stat.tag.AboutConsentClick
import com.priletro.stat.tag.AboutLegalMentionClick
import com.priletro.stat.tag.AboutNpsClick
import com.priletro.stat.tag.AboutPrivacyProtectionClick
import com.priletro.stat.tag.AboutPrivacySettingClick
import com.priletro.stat.tag.AboutRankingClick
import com.priletro.stat.tag.AboutRefersClick
import com.priletro.stat.tag.AboutSettingDisplay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AboutViewModel(
    private val clipboardUtils: ClipboardUtils,
    private val customerRelationshipManagement: CustomerRelationshipManagement
) : ViewModel() {

    var isDevModuleVisible: Boolean = false
        private set

    /**
     * Starts at the no-argument AboutNavigation. A StateFlow always hands its current value to a
     * new collector, so this default is the first thing the screen receives.
     */
    private val _navigation: MutableStateFlow<AboutNavigation> = MutableStateFlow(AboutNavigation())
    val navigation: StateFlow<AboutNavigation>
        get() = _navigation

    init {
        // Sent once for each ViewModel instance. A ViewModel survives configuration changes, so a
        // rotation does not send it again.
        AboutSettingDisplay.send()
    }

    fun onCguClicked() {
        AboutCguClick.send()
        _navigation.value = AboutNavigation(
            route = AboutRoutes.CGU,
            url = "https://info.listings.example/infoslegales/newapp-cgu/"
        )
    }

    fun onLegalNoticeClicked() {
        AboutLegalMentionClick.send()
        _navigation.value = AboutNavigation(
            route = AboutRoutes.LEGAL,
            url = "https://info.listings.example/infoslegales/newapp-mentions-legales/"
        )
    }

    fun onPrivateLifeClicked() {
        AboutPrivacyProtectionClick.send()
        _navigation.value = AboutNavigation(
            route = AboutRoutes.PRIVACY,
            url = "https://info.listings.example/infoslegales/newapp-vie-privee/"
        )
    }

    fun onRefersClicked() {
        AboutRefersClick.send()
        // This is the only handler that also reports a customer relationship event, tagged with
        // the ABOUT origin, before it navigates.
        CustomerRelationshipEventAdapter.sendEvent(
            CustomerRelationshipEventName.SITE_PRILETRO_MANAGER_CLIC,
            CustomerRelationshipEventOrigin.ABOUT
        )
        _navigation.value = AboutNavigation(
            route = AboutRoutes.ENLIST,
            url = "https://www.listings.example/plusdeservices/gerer-ma-fiche"
        )
    }

    fun onFaqClicked() {
        // FAQ, contact us, blog, accessibility, dev settings and back send no stat tag before they
        // navigate.
        _navigation.value = AboutNavigation(
            route = AboutRoutes.FAQ,
            url = "https://assistance.listings.example/hc/fr?at_medium=display&at_campaign=APP&at_creation=ASSISTANCE"
        )
    }

    fun onNpsClicked() {
        AboutNpsClick.send()
        _navigation.value = AboutNavigation(
            route = AboutRoutes.NPS,
            url = "https://www.listings.example/plusdeservices/satisfaction-android.html"
        )
    }

    fun onContactUsClicked() {
        _navigation.value = AboutNavigation(
            route = AboutRoutes.CONTACT_US,
            url = "https://www.listings.example/landingpage/aide-media/"
        )
    }

    fun onBlogClicked() {
        _navigation.value = AboutNavigation(
            route = AboutRoutes.BLOG,
            url = "https://blog.listings.example"
        )
    }

    fun onRankingInformationClicked() {
        AboutRankingClick.send()
        _navigation.value = AboutNavigation(
            route = AboutRoutes.RANKING,
            url = "https://www.listings.example/infoslegales/referencement"
        )
    }

    fun onAccessibilityInformationClicked() {
        _navigation.value = AboutNavigation(
            route = AboutRoutes.ACCESSIBILITY,
            url = "https://www.listings.example/infoslegales/accessibilite-numerique-app/"
        )
    }

    fun onSettingsClicked() {
        AboutPrivacySettingClick.send()
        // Passes the SETTINGS_NAV constant in place of a web address.
        _navigation.value = AboutNavigation(
            route = AboutRoutes.SETTING,
            url = AboutNavigation.SETTINGS_NAV
        )
    }

    fun onConsentPreferencesClicked() {
        AboutConsentClick.send()
        // Sets only the route, so url keeps whatever default AboutNavigation gives it.
        _navigation.value = AboutNavigation(
            route = AboutRoutes.CONSENT
        )
    }

    fun onDevSettingsClicked() {
        // Passes a generated navigation action to the dev settings screen in place of a web
        // address.
        _navigation.value = AboutNavigation(
            route = AboutRoutes.DEV_SETTING,
            url = AboutFragmentDirections.actionAboutFragmentToDevSettingsFragment()
        )
    }

    fun onBackClicked() {
        _navigation.value = AboutNavigation(route = AboutRoutes.CLOSE)
    }

    fun onDeviceIdClick() {
        // When the ID is null, nothing is copied and the clipboard stays as it was.
        getDeviceId()?.let {
            clipboardUtils.copyToClipboard(it, "Device ID")
        }
    }

    fun getDeviceId(): String? {
        return customerRelationshipManagement.getDeviceId()
    }

    /**
     * Puts back the default value once the collector has handled a request. Without this reset, a
     * collector that starts again would receive the old request and repeat that navigation.
     */
    @Deprecated("Find a better way to handle an event")
    fun flowCollected() {
        _navigation.value = AboutNavigation()
    }
}
