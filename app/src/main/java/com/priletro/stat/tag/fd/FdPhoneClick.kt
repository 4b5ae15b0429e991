package com.priletro.stat.tag.fd

import com.priletro.stat.context.StatContext
import com.priletro.stat.context.ZoneClickType
import com.priletro.stat.tag.DetailedRequestTagBase

/*
Click on the button to display the number
PT_UNIVERSCHEMA" = "specLPPM" : (c) # interactions ON X
ROI call / RDVpart / devis

FicheCompl (Trust Factor call button) : VPs / annuaire-gratuit
FicheIncent : defaut
FD : defaut

+ variable
((v74)) : TYPE_ZONE_CLIC
Dans le cas du clic effectué depuis l’accueil du fd : accueil (ACCUEIL) / carroussel (CARROUSEL) / photos (PHOTOS) / trust factor ou défilant (BANDEAU)
Dans le cas du clic effectué depuis le footer (le même sur tous les post) : parcourir ma page (PARCOURIR_MA_PAGE) / ajouter un contact (AJOUTER_UN_CONTACT) / ajouter une photo (AJOUTER_UNE_PHOTO) / ajouter un avis (AJOUTER_UN_AVIS) / tout afficher (TOUT_AFFICHER)
 */
class FdPhoneClick(val section: ZoneClickType) : DetailedRequestTagBase("fd_number_call_c") {
    /**
     * Same zone handling as FdCallClick; only the tag name fd_number_call_c differs.
     */
    override fun sendWithContext(localStatus: StatContext) {
        // Sends the enum constant's name, so renaming a ZoneClickType constant changes the tracked
        // value.
        localStatus.putVariable("#NAV_ZONE_CLIC#", section.name)
        super.sendWithContext(localStatus)
    }
}
