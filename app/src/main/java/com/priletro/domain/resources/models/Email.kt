package com.priletro.domain.resources.models

data class Email(val address: String)
