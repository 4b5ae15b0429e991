/*
 * Holds one place record read from JSON by Gson, with each property bound to its JSON key through
 * SerializedName, so Kotlin names can differ from the wire names (nb_review becomes nbReview,
 * sat_3d becomes sat3d). Lists and nested objects such as Address, Photos or LstPromo carry the
 * place's sub-records.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also emits a no-argument constructor
 * that Gson can call; any key absent from the JSON then stays null. Booleans are nullable, so
 * absent differs from false, and ratg and nbReview arrive as strings that callers must parse
 * before doing arithmetic.
 */
data class Place(
	@SerializedName("schedule") val schedule: List<Schedule>? = null,
		@SerializedName("address") val address: Address? = null,
		@SerializedName("phone") val phone: List<Phone>? = null,
		@SerializedName("email") val email: List<Email>? = null,
		@SerializedName("act") val act: List<ActPlace>? = null,
		@SerializedName("lstPromo") val lstPromo: LstPromo? = null,
		@SerializedName("url") val url: UrlLr? = null,
		@SerializedName("photos") val photos: Photos? = null,
		@SerializedName("videos") val videos: Videos? = null,
		@SerializedName("pinfo") val pinfo: PInfos? = null,
		@SerializedName("publication_feed_teaser") val publicationFeedTeaser: PublicationFeedTeaser? = null,
		@SerializedName("id") val id: String? = null,
		@SerializedName("index") val index: Int? = null,
		@SerializedName("ratg") val ratg: String? = null,
		@SerializedName("nb_review") val nbReview: String? = null,
		@SerializedName("code_etab") val codeEtab: String? = null,
		@SerializedName("map") val map: String? = null,
		@SerializedName("pic") val pic: String? = null,
		@SerializedName("sat") val sat: String? = null,
		@SerializedName("sat_3d") val sat3d: String? = null,
		@SerializedName("goTo") val goTo: String? = null,
		@SerializedName("name") val name: String? = null,
		@SerializedName("rev_allowed") val revAllowed: Boolean? = null,
		@SerializedName("rev_blocked") val revBlocked: Boolean? = null,
		@SerializedName("lb_menu") val lbMenu: Boolean? = null,
		@SerializedName("not_geocod") val notGeocod: Boolean? = null,
		@SerializedName("tags") val tags: String? = null,
		@SerializedName("url_seo") val urlSeo: String? = null,
		@SerializedName("parts") val parts: List<Part>? = null,
		@SerializedName("idf") val idf: Boolean? = null,
		@SerializedName("products") val products: List<Product>? = null,
		@SerializedName("cqfd") val cqfd: Cqfd? = null,
		@SerializedName("dv") val dv: List<DvElement>? = null,
		@SerializedName("push_r") val pushR: PushR? = null,

		@SerializedName("display_address") val displayAddress: Boolean? = null,

		@SerializedName("paps") val paps: List<Pap>? = null,

)
