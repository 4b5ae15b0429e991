package com.priletro.domain.resources.models

enum class HomeDisplayType {
    DEFAULT, EDITO_AD, AUTO_PROMO
}
