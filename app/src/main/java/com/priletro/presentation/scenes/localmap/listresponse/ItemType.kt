package com.priletro.presentation.scenes.localmap.listresponse

/**
 * Row kinds of the response list; ResponseListAdapter uses the ordinals as view types.
 */
internal enum class ItemType {
    PLACEHOLDER,
    PROFESSIONAL,
    PARTICULAR,
    DRAG_BAR,
    SEARCH_RESULT_COUNT,
    CLUSTER_TITLE,
    MINI_LR_SHOW_LIST,
    MINI_LR_PROGRESS_BAR,
    MINI_LR_NO_RESULT,
    CQLR,
    LR_BANNER,
    ERROR_NO_ITEM,
    ERROR_TECHNICAL,
    ERROR_NETWORK,
}
