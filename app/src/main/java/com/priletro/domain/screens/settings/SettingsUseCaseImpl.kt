package com.priletro.domain.screens.settings

import com.priletro.domain.resources.repository.SharedPreferenceRepository
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * The user's settings, kept in the shared preferences.
 */
class SettingsUseCaseImpl(private val preferences: SharedPreferenceRepository) : SettingsUseCase {

    override fun getPartner(): String? = preferences.getString(PARTNER, null)

    override fun setPartner(partner: String) = preferences.saveString(PARTNER, partner)

    override fun isHistoricActivated(): Boolean = preferences.getBoolean(HISTORIC_ACTIVATED, true)

    override fun isTechnicalDataActivated(): Boolean = preferences.getBoolean(TECHNICAL_DATA_ACTIVATED, true)

    /**
     * The audience measurement runs exempt from consent, so statistics are sendable unless the
     * user turned them off.
     */
    override fun isStatisticSendable(): Flow<Boolean> = preferences.observeBoolean(STATISTIC_ACTIVATED, true)

    override fun setStatisticSendable(value: Boolean) = preferences.saveBoolean(STATISTIC_ACTIVATED, value)

    /** Made once, then kept. */
    override fun getUUID(): String =
        preferences.getString(UUID_KEY, null) ?: UUID.randomUUID().toString().also { preferences.saveString(UUID_KEY, it) }

    override fun setUUID(uuid: String) = preferences.saveString(UUID_KEY, uuid)

    /** The consents the CRM gets as attributes: off until the user gives them. */
    override fun isBackgroundGeolocationDataActivated(): Boolean = preferences.getBoolean(BACKGROUND_GEOLOCATION_ACTIVATED, false)

    override fun getConsentAdsStackForCRM(): Boolean = preferences.getBoolean(CONSENT_ADS_STACK, false)

    override fun isServicePersonalizationActivated(): Boolean = preferences.getBoolean(SERVICE_PERSONALIZATION_ACTIVATED, false)

    override fun getMessagingUserId(): String = preferences.getString(MESSAGING_USER_ID, null) ?: ""

    override fun setMessagingUserId(userId: String) = preferences.saveString(MESSAGING_USER_ID, userId)

    override fun isMessagingLegalActivated(): Boolean = preferences.getBoolean(MESSAGING_LEGAL, false)

    override fun setMessagingLegalActivated(value: Boolean) = preferences.saveBoolean(MESSAGING_LEGAL, value)

    override fun isMessagingNotificationActivated(): Boolean = preferences.getBoolean(MESSAGING_NOTIFICATION, false)

    override fun setMessagingNotificationActivated(value: Boolean) =
        preferences.saveBoolean(MESSAGING_NOTIFICATION, value)

    override fun getNotificationDialogShown(): Boolean = preferences.getBoolean(NOTIFICATION_DIALOG_SHOWN, false)

    override fun setNotificationDialogShown() = preferences.saveBoolean(NOTIFICATION_DIALOG_SHOWN, true)

    override fun getDetailedSheetSavedDate(): Long = preferences.getLong(DETAILED_SHEET_SAVED_DATE, 0L)

    override fun setDetailedSheetSavedDate(date: Long) = preferences.saveLong(DETAILED_SHEET_SAVED_DATE, date)

    companion object {
        const val PARTNER = "PARTNER"
        const val HISTORIC_ACTIVATED = "historic_activated"
        const val TECHNICAL_DATA_ACTIVATED = "technical_data_activated"
        const val STATISTIC_ACTIVATED = "statistic_activated"
        const val UUID_KEY = "uuid"
        const val BACKGROUND_GEOLOCATION_ACTIVATED = "background_geolocation_activated"
        const val CONSENT_ADS_STACK = "consent_ads_stack"
        const val SERVICE_PERSONALIZATION_ACTIVATED = "service_personalization_activated"
        const val MESSAGING_USER_ID = "messaging_user_id"
        const val MESSAGING_LEGAL = "messaging_legal_activated"
        const val MESSAGING_NOTIFICATION = "messaging_notification_activated"
        const val NOTIFICATION_DIALOG_SHOWN = "notification_dialog_shown"
        const val DETAILED_SHEET_SAVED_DATE = "detailed_sheet_saved_date"
    }
}
