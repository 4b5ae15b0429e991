package com.priletro.presentation.scenes.detailedSheet.adapters

/** Row opening the diaporama. */
data object DiaporamaItem : DetailedSheetItem()

/** Placeholder row shown while the sheet loads. */
data object MainInformationPlaceHolder : DetailedSheetItem()

/** Row shown when the sheet could not be loaded; its click retries. */
data object NetworkError : DetailedSheetItem()

/** Row inviting to send a picture. */
data object SendPicture : DetailedSheetItem()

/** Click payload: the mini review of the header. */
data object MiniReview : DetailedSheetItem()

/** Click payload: the schedule preview of the header. */
data object SchedulePreview : DetailedSheetItem()

/** Click payload: a phone number was revealed. */
data object PhonePreview : DetailedSheetItem()

/** Click payload: the super pro badge. */
data object SuperPro : DetailedSheetItem()
