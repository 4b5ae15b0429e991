/*
 * Lists the meal kinds a news publication can name, plus NONE.
 */
package com.priletro.domain.resources.models

enum class NewsModuleMenuType {
    LUNCH, DINNER, NONE
}
