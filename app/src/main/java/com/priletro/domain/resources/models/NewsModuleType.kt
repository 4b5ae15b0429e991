/*
 * Lists the kinds of news publication, including a daily menu.
 */
package com.priletro.domain.resources.models

enum class NewsModuleType {
    ACTUALITY, PROMOTION, EVENT, MENU_OF_DAY
}
