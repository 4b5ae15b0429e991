package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/*
PT_UNIVERSCHEMA" = "specLPPM"
(c) Clic V-Store / PV_SO_FORMULE  --- clic sur la liste beauté auto
 */
object FdMoreCareTeaserClick : DetailedRequestTagBase("more_care_teaser_c")
