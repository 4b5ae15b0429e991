package ui.compose

/**
 * Sample texts for the kit's previews.
 */
object TestFactory {
    object ExpandableText {
        object Content {
            const val description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nullam porttitor scelerisque nisl, quis varius quam consectetur id. Fusce vel condimentum odio. Nam porttitor lorem vitae turpis convallis pretium."
        }
    }
}
