package com.priletro.user_content.domain.resources;

import java.util.List;

/**
 * Text the user-content screens read, grouped by screen.
 */
public interface StringResources {
  interface ReviewStrings {
    String getGlobarReviewRating();

    String getKnowMoreLink();

    String getGeneralConditionsLink();

    String getReportAbuseLink();

    String getAnswerClientLink();

    List<String> getSortedList();

    String getMediaCguUrl();

    String getBusinessCenterUrl();

    String getPersonnalDataUrl();

    String getPersonnalData();

    String getPatientCharter();
  }
}
