/*
 * Pairs a rubrique code with its title; either stays null when its key is absent from the JSON.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TitleRubriqueOrchestrateurSeo(
	@SerializedName("code_rubrique")
    val codeRubrique: String? = null,

    @SerializedName("title")
    val title: String? = null
)
