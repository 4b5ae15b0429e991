package com.priletro.stat.tag.fd

import com.priletro.stat.context.StatContext
import com.priletro.stat.context.ZoneClickType
import com.priletro.stat.tag.DetailedRequestTagBase

/*
PT_UNIVERSCHEMA" = "specLPPM" : (c) Clic sur bouton
ROI call / RDVpart / devis

+ variable
((v74)) : TYPE_ZONE_CLIC
Dans le cas du clic effectué depuis l’accueil du fd : accueil (ACCUEIL) / carroussel (CARROUSEL) / photos (PHOTOS) / trust factor ou défilant (BANDEAU)
Dans le cas du clic effectué depuis le footer (le même sur tous les post) : parcourir ma page (PARCOURIR_MA_PAGE) / ajouter un contact (AJOUTER_UN_CONTACT) / ajouter une photo (AJOUTER_UNE_PHOTO) / ajouter un avis (AJOUTER_UN_AVIS) / tout afficher (TOUT_AFFICHER)

Fiche : (c) Clic sur cliquez pour appeler
ROI call / RDVpart / devis
*/
class FdCallClick(val section: ZoneClickType) : DetailedRequestTagBase("fd_call_c") {
    /**
     * The zone variable must be put before the base send, or the tag goes out without it.
     */
    override fun sendWithContext(localStatus: StatContext) {
        // Sends the enum constant's name, so renaming a ZoneClickType constant changes the tracked
        // value.
        localStatus.putVariable("#NAV_ZONE_CLIC#", section.name)
        super.sendWithContext(localStatus)
    }
}
