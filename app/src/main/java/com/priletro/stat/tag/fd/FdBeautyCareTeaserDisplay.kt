package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/*
PT_UNIVERSCHEMA" = "specLPPM"
(c) Impression aperçu objets Beauty care / PV_SO_FORMULE -- liste beauté auto
 */
object FdBeautyCareTeaserDisplay : DetailedRequestTagBase("fd_beauty_care_teaser_p")
