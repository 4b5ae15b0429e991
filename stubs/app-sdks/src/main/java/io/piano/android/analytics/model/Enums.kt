// Stand-in for the Piano Analytics SDK (not served by the registry): the members the app calls.
package io.piano.android.analytics.model

enum class PrivacyMode { OPTIN, OPTOUT, EXEMPT, NO_CONSENT, NO_STORAGE }

enum class VisitorIDType { UUID, ADVERTISING_ID, CUSTOM }

enum class VisitorStorageMode { FIXED, RELATIVE }
