// Stand-in for the Piano Analytics SDK (not served by the registry): the members the app calls.
package io.piano.android.analytics.model

@JvmInline
value class PropertyName(val value: String) {
    companion object {
        val CLICK = PropertyName("click")
        val CLICK_CHAPTER1 = PropertyName("click_chapter1")
        val CLICK_CHAPTER2 = PropertyName("click_chapter2")
        val CLICK_CHAPTER3 = PropertyName("click_chapter3")
        val PAGE = PropertyName("page")
        val PAGE_CHAPTER1 = PropertyName("page_chapter1")
        val PAGE_CHAPTER2 = PropertyName("page_chapter2")
        val PAGE_CHAPTER3 = PropertyName("page_chapter3")
    }
}

data class Property(val name: PropertyName, val value: Any)

/** Properties added to the later events named in events (all events when it is empty). */
data class ContextProperty(
    val properties: Set<Property>,
    val persistent: Boolean = false,
    val events: List<String> = emptyList(),
)
