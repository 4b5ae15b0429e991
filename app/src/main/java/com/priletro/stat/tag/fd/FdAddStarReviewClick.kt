package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * "PT_UNIVERSCHEMA">"specLPPM" Fiche : Clic sur une étoile pour laisser un avis
 */
class FdAddStarReviewClick : DetailedRequestTagBase("add_star_review_c")
