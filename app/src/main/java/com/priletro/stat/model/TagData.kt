package com.priletro.stat.model

import com.google.gson.annotations.SerializedName

/**
 * One tag of At.json: its key (the tag name the app sends), the event name it is sent under, its
 * page or click properties and its custom objects, whose "#NAME#" values are filled from the
 * StatContext.
 */
data class TagData(
        @SerializedName("key")
        val key: String,
        @SerializedName("action")
        val action: String,
        @SerializedName("properties")
        val properties: TagProperties?,
        @SerializedName("customObjects")
        val customObjects: List<CustomObject>?,
        @SerializedName("publishers")
        val publishers: List<String>?)

/**
 * The page (or click) name, its chapters and the level 2 site it belongs to.
 */
data class TagProperties(
        @SerializedName("name")
        val name: String,
        @SerializedName("chapter1")
        val chapter1: String?,
        @SerializedName("chapter2")
        val chapter2: String?,
        @SerializedName("chapter3")
        val chapter3: String?,
        @SerializedName("level2")
        val level2: String)
