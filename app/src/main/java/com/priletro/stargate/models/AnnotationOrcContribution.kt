/*
 * Carries the same two nullable codes and JSON keys as Annotation, but as a separate type.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class AnnotationOrcContribution (
    @SerializedName("code_groupe_annotation" ) val codeGroupeAnnotation : String? = null,
    @SerializedName("code_annotation"        ) val codeAnnotation       : String? = null
)
