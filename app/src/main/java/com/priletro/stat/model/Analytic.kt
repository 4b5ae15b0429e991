package com.priletro.stat.model

import com.google.gson.annotations.SerializedName
import com.priletro.stat.context.StatContext
import timber.log.Timber

data class Analytic(
        @SerializedName("at")
        val at: At) {

    companion object {
        private const val DEFAULT_REGEX = ".*"
    }

    /**
     * Detect if a tag name exist as a click , a event or a page
     *
     * @param name the name of the tag
     * @return The type of the tag [TagType.NONE] if the tag is not found
     */
    fun getTagType(name: String): TagType {
        // Lists are checked in order clics, pages, events, so a key found in several lists
        // resolves to CLICK first.
        return when {
            this.at.clics.any { it.key == name } -> TagType.CLICK
            this.at.pages.any { it.key == name } -> TagType.DISPLAY
            this.at.events.any { it.key == name } -> TagType.EVENT
            else -> TagType.NONE
        }
    }

    /**
     * Populate the map of custom object with computed variable
     *
     * @param name the name of the tag (click , events or pages)
     * @param context the configuration
     */
    fun getTagData(name: String, context : StatContext): TagResult? {
        // matches() requires the whole value to fit, so only values starting and ending with '#',
        // such as "#USER_NOTIF#", are replaced.
        val regConfig = Regex("#.*#")
        var tagData: TagData? = null
        var customObjects: List<CustomObject>? = null

        when (getTagType(name)) {
            TagType.CLICK -> tagData = (this.at.clics.find { it.key == name }
                    ?: this.at.pages.find { it.key == name })
            TagType.DISPLAY -> tagData = (this.at.pages.find { it.key == name }
                    ?: this.at.clics.find { it.key == name })
            TagType.EVENT ->
                tagData = this.at.events.find { it.key == name }
            else -> tagData = null
        }
        if (tagData == null) {
            Timber.e("the tag $name was not found in the click nor pages list , please check that the tag exists in the file At.json")
            return null
        }

        tagData.customObjects?.let {
            customObjects = it.map {
                var customObject = it
                if (regConfig.matches(customObject.value)) {
                    val property = this.at.defaults.properties.find { it.key == customObject.key }
                            ?: kotlin.run {
                                Timber.e("the custom Object ${customObject.key} was not found in the template ${tagData.key} , please check that the custom objects exists in the file At.json")
                                getDefaultProperty(customObject.key)
                            }
                    // getVariable must give a non-null result here, because the !! throws on null.
                    customObject = CustomObject(customObject.key, context.getVariable(customObject.value, property.default)!!)
                }
                customObject
            }
        }

        // A tag with no custom objects yields an empty list, never null.
        return TagResult(tagData.action, tagData.properties, customObjects ?: emptyList(), tagData.publishers)
    }

    private fun getDefaultProperty(key: String): Property {
        return Property(key, DEFAULT_REGEX, key, key)
    }
}
