package com.priletro.domain.screens.settings

import kotlinx.coroutines.flow.Flow

interface SettingsUseCase {
    fun getPartner(): String?
    fun setPartner(partner: String)
    fun isHistoricActivated(): Boolean
    fun isTechnicalDataActivated(): Boolean
    /** Emits whether statistics may be sent, and again on every change. */
    fun isStatisticSendable(): Flow<Boolean>
    fun setStatisticSendable(value: Boolean)
    fun getUUID(): String
    fun setUUID(uuid: String)
    fun isBackgroundGeolocationDataActivated(): Boolean
    fun getConsentAdsStackForCRM(): Boolean
    fun isServicePersonalizationActivated(): Boolean
    fun getMessagingUserId(): String
    fun setMessagingUserId(userId: String)
    fun isMessagingLegalActivated(): Boolean
    fun setMessagingLegalActivated(value: Boolean)
    fun isMessagingNotificationActivated(): Boolean
    fun setMessagingNotificationActivated(value: Boolean)
    fun getNotificationDialogShown(): Boolean
    fun setNotificationDialogShown()
    fun getDetailedSheetSavedDate(): Long
    fun setDetailedSheetSavedDate(date: Long)
}
