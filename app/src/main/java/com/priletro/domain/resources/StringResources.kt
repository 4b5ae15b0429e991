/*
 * Declares groups of user-facing text, one nested interface per screen or feature. Fixed text is
 * read as properties. Text that depends on a value is built by functions that take a count, time,
 * query, phone number, city name or type.
 */
package com.priletro.domain.resources

interface StringResources {
  interface BusinessCardStrings {
    val book: String
    val bookTable: String
  }

  interface PublicationsContentStrings {
    val menuDateDinner: String
    val menuDateLunch: String
  }

  interface ResponseListStrings {
    val clusterTitle: String
    val sortPrefix: String
    val cqlrUrl: String
    val superProUrl: String
    val particularClusterTitle: String
    /**
     * Builds the title from the number of results, so the implementation can handle singular and
     * plural wording.
     */
    fun searchCountTitle(quantity: Int): String
  }

  interface ScheduleStrings {
    val closedLabel: String
    val closedForGoodLabel: String
    /**
     * The closing and opening countdowns take the time as an Int, while the at and until labels
     * below take an already formatted String.
     */
    fun closedInLabel(time: Int): String
    fun openInLabel(time: Int): String
    fun openAtLabel(time: String): String
    fun openUntilLabel(time: String): String
    val openAllDayLabel: String
    val openAllWeekLabel: String
  }

  interface AmbiguityStrings {
    /**
     * Builds the ambiguity message around the user's query text.
     */
    fun description(
      query: String
    ): String

    /**
     * A plain Int is exposed, so this interface does not depend on a platform colour type.
     */
    val queryStringColor: Int
  }

  interface DetailedSheetStrings {
    val editLinkUrl: String
    val superProUrl: String
    val shareProUrl: String
    val shareResUrl: String
    val shareTitle: String
    val shareEmailTitle: String
    val shareEmailText: String
  }

  interface HistoryStrings {
    val yesterday: String
    val today: String

    fun wherePrefix(where: String): String
  }

  interface SearchHintStrings {
    /**
     * A list of strings rather than one string, so callers can show several suggestions.
     */
    val searchHintSuggestions: List<String>
    val aroundMeSuggestion: String
    val definedZoneSuggestion: String
    val longAroundMeSuggestion: String

    fun prefixHint(type: String): String

    fun whatHint(): String

    fun noSuggestionWhat(query: String): String

    fun noSuggestionWhere(query: String): String
    /**
     * Takes the phone number so the no-result message can repeat it.
     */
    fun noResultReversedDirectory(phone: String): String
    fun searchActionHintHint(): String

    fun reversedSearchActionHintHint(number: String): String
  }

  interface MessagingLegalStrings {
    val knowMoreLink: String
  }

  interface MessagingStrings {
    val draftPrefix: String
  }

  interface SettingsStrings {
    val statistics: String
  }

  interface DefineZoneStrings {
    val nearMe: String
    val reversed: String

    /**
     * Fills the tooltip text with the given city name.
     */
    fun toolTipMessage(cityName: String): String

    val addCity: String
    val manageCities: String
  }

  interface UserDialogContentStrings {
    val noContentHeader: String
    val noContentSetGeolocTitle: String
    val noContentAddCityTitle: String
    val seeProximityCta: String
    val seeCitiesCta: String
    val addFavoriteHeader: String
    val addFavoriteTitle: String
    val addFavoriteCta: String
    val favoriteCtaContentDescription: String
    val addSurveyHeader: String
    val addSurveyTitle: String
    val addSurveyCta: String
    val addSurveyCtaUrl: String
    val addCityCta: String
  }

  interface DiscoveryStrings {
    val toolBarTitle: String
  }
}
