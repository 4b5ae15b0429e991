/*
 * Holds a group code and an annotation code read by Gson; either may be null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Annotation (
    @SerializedName("code_groupe_annotation" ) val codeGroupeAnnotation : String? = null,
    @SerializedName("code_annotation"        ) val codeAnnotation       : String? = null
)
