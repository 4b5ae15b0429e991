package com.priletro.transac.domain.models

import java.util.Date

data class Availability(
    val slot: Date,
    val discount: Int?
)
