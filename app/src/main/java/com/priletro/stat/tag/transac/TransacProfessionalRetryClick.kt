package com.priletro.stat.tag.transac

import com.priletro.stat.tag.TagBase

/**
 * The professionals list is asked again after an error.
 */
class TransacProfessionalRetryClick : TagBase(
    tag = "transac_professional_retry_c"
)
