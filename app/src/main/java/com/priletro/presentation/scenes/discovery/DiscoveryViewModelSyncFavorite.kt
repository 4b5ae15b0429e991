/*
 * Brings a business card's favorite state in line with the requested one, sending a CRM add or
 * remove event before toggling it.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.presentation.crm.CustomerRelationshipEventAdapter
import com.priletro.presentation.crm.CustomerRelationshipEventName
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem

internal suspend fun DiscoveryViewModel.syncFavorite(
  isFavorite: Boolean,
  businessCardUiModel: ResponseListItem.CompleteBusinessCardUiModel
) {
  // Cards without favorite data are left untouched.
  val favorite = businessCardUiModel.favorite ?: return
  // Acts only when the states differ, so a repeated request neither resends the event nor toggles
  // back.
  if (isFavorite != favoriteUseCase.isFavorite(favorite)) {
    val eventName = if (isFavorite) {
      CustomerRelationshipEventName.FAVORIS_AJOUT_CLIC
    } else {
      CustomerRelationshipEventName.FAVORIS_SUPPRESSION_CLIC
    }
    CustomerRelationshipEventAdapter.sendEvent(
      eventName = eventName,
      event = businessCardUiModel.customerRelationshipData
    )
    favoriteUseCase.toggleFavorite(favorite)
  }
}
