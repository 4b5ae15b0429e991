/*
 * Sends analytics tags to Piano Analytics, using a tag configuration loaded through
 * PdmConfigurator. Construction loads that configuration, initialises the Piano singleton if
 * needed, and starts collecting statistics consent on an IO coroutine. send does nothing until
 * consent has emitted true. For each tag, send looks up its name, data, custom attributes and
 * type, then builds a click, event or display event. Display tags also replace the stored page
 * context properties and may add external source properties.
 */
package com.priletro.stat.controller.impl

import android.content.Context

import com.priletro.domain.screens.settings.SettingsUseCase
import com.priletro.stat.PdmConfigurator
import com.priletro.stat.context.FirstTagSentConfigurator
import com.priletro.stat.context.StatContext
import com.priletro.stat.controller.StatEngine
import com.priletro.stat.model.TagType

import io.piano.android.analytics.Configuration
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.ContextProperty
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.PropertyName
import io.piano.android.analytics.model.VisitorIDType
import io.piano.android.analytics.model.VisitorStorageMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

class PianoStatEngine(
    val context: Context,
	consentUseCase: SettingsUseCase,
	private val atSite: String,
) : StatEngine {
	/**
	 * Declared above the init block, so it is initialised before startEngine reads its domain, SSL
	 * prefix and pixel path.
	 */
	private var pdm = PdmConfigurator.initPdm(context)
	/**
	 * Stays null until the consent flow emits true, and is never reset. send returns early while
	 * it is null.
	 */
	var isStatisticSendable: Boolean? = null

	override fun startEngine() {
		// The configuration is built on every call but only used when getInstance throws, meaning
		// Piano is not yet initialised. atSite.toInt() throws NumberFormatException for a
		// non-numeric site id.
		Configuration.Builder(
			serverDomain = "${pdm.at.pdm.logSSL}.${pdm.at.pdm.logDomain}",
			siteId = atSite.toInt(),
		)
			.defaultPrivacyMode(PrivacyMode.EXEMPT)
			.detectCrashes(false)
			.sendEventWhenOptOut(true)
			.visitorIDType(VisitorIDType.UUID)
			.path(pdm.at.pdm.pixelPath)
			.visitorStorageMode(VisitorStorageMode.RELATIVE)
			.sessionBackgroundDuration(SESSION_DURATION)
			.ignoreLimitedAdTracking(false)
			.build()
			.let { config ->
				try {
					PianoAnalytics.getInstance()
				} catch (e: Throwable) {
					PianoAnalytics.init(context, config)
						.apply {
							// Logs the visitor id, name and properties of each processed event,
							// for example "[page=home, site_level2_id=3]".
							setEventProcessorCallback {
								for (event in it) {
									val data = event
										.properties
										.joinToString(prefix = "[", postfix = "]") { "${it.name.value}=${it.value}" }

									Timber.d("Visitor ID = '${this.visitorId}, event name = '${event.name}', event data = '$data'")
								}
							}
						}
				}
			}
	}

	init {
		// Runs before the consent collection starts, so the Piano singleton normally exists by the
		// time send is called.
		startEngine()
		CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
			// Only a true emission changes the flag. A later false emission leaves it true.
			consentUseCase.isStatisticSendable().collect {
				if (it) {
					isStatisticSendable = true
				}
			}
		}
	}

	/**
	 * Read from the Piano singleton on each access, so it throws if the engine never initialised
	 * Piano.
	 */
	override val id: String
		get() = PianoAnalytics.getInstance().visitorId

	val pianoInstance: PianoAnalytics
		get() = PianoAnalytics.getInstance()

	override fun send(
		tag: String,
		status: StatContext
	) {
		// Tags that the configuration does not know return null and are dropped before the consent
		// check.
		val (name, data, customData) = pdm.getTagData(tag, status) ?: return

		if (isStatisticSendable == null) return

		// If the singleton is missing, the thread waits five seconds and the finally block asks
		// again. A second failure propagates to the caller.
		try {
			PianoAnalytics.getInstance()
		} catch (e: Exception) {
			Thread.sleep(5000)
		} finally {
			val instance = PianoAnalytics.getInstance()
			when (pdm.getTagType(tag)) {
				TagType.CLICK -> {
					if (data != null) {
						val page = Event.Builder(name = name)
							.properties(
								buildList {
									// The click name is always sent. Chapters 1 to 3 are added
									// only when present, and custom attributes follow, each
									// becoming a property named by its key.
									add(Property(name = PropertyName.CLICK, value = data.name))
									data.chapter1?.let {
										add(Property(name = PropertyName.CLICK_CHAPTER1, value = it))
									}
									data.chapter2?.let {
										add(Property(name = PropertyName.CLICK_CHAPTER2, value = it))
									}
									data.chapter3?.let {
										add(Property(name = PropertyName.CLICK_CHAPTER3, value = it))
									}
								})
							.properties(customData.map { attr ->
								val keyName = PropertyName(attr.key)
								Property(name = keyName, value = attr.value)
							})
							.build()

						instance.sendEvents(page)
					}
				}
				TagType.EVENT -> {
					if (data != null) {
						val page = Event.Builder(name = name)
							.properties(Property(name = PropertyName("site_level2_id"), data.level2))
							.properties(customData.map { attr ->
								val keyName = PropertyName(attr.key)
								Property(name = keyName, value = attr.value)
							})
							.build()

						instance.sendEvents(page)
					}
				}
				TagType.DISPLAY -> {
					if (data != null) {
						pianoInstance.contextPropertiesStorage.apply {
							// Clearing first means only the current page's context properties
							// remain stored.
							clear()

							add(
								ContextProperty(
									setOf(
										Property(name = PropertyName.PAGE, data.name),
										Property(name = PropertyName("site_level2_id"), data.level2),
										data.chapter1?.let {
											Property(name = PropertyName.PAGE_CHAPTER1, it)
										},
										data.chapter2?.let {
											Property(name = PropertyName.PAGE_CHAPTER2, it)
										},
										data.chapter3?.let {
											Property(name = PropertyName.PAGE_CHAPTER3, it)
										},
									).filterNotNull().toSet(),
									true,
									listOf("click.navigation", "click.action")
								)
							)
						}

						val builder = Event.Builder(name = name)
							.properties(
								buildList {
									add(Property(name = PropertyName.PAGE, value = data.name))
									add(Property(name = PropertyName("site_level2_id"), value = data.level2))
									data.chapter1?.let {
										add(Property(name = PropertyName.PAGE_CHAPTER1, value = it))
									}
									data.chapter2?.let {
										add(Property(name = PropertyName.PAGE_CHAPTER2, value = it))
									}
									data.chapter3?.let {
										add(Property(name = PropertyName.PAGE_CHAPTER3, value = it))
									}
								}
							)
							.properties(customData.map { attr ->
								val keyName = PropertyName(attr.key)
								Property(name = keyName, value = attr.value)
							})

						// The external source is only sent while no FIRST_TAG_SENT value is set
						getExternalSource(status)?.let { extSource ->
							val variablesFistTagSent = status.variables.entries
								.filter { entry -> entry.key == "FIRST_TAG_SENT" }
								.associate { entry -> entry.toPair() }
							if (variablesFistTagSent.isEmpty() || variablesFistTagSent.all { entry -> entry.value.length <= 0 }) {
								FirstTagSentConfigurator.configure(tag)
								// The joined string is compared against the limit of 7. For
								// example, "[email]-[spring]-[promo]" has length 23, so the source
								// properties are added.
								if (extSource.length > SEO_CAMPAIGN_MAX_LENGTH) {
									println("push XTO sent ${extSource}")
									builder.properties(getExternalSourceProperties(status))
								} else {
									println("SEO XTO sent ${extSource}")
								}
							}
						}
						val page = builder.build()

						instance.sendEvents(page)
					}
				}
				else -> {}
			}
		}
	}

	/**
	 * Joins medium, campaign and creation in that order. For example, mail, spring and a1 give
	 * "[mail]-[spring]-[a1]".
	 */
	private fun getExternalSource(status: StatContext): String? {
		// [$Var_medium]-[$Var_campaign]-[$Var_creation]
		return listOf(
			status.variables["src_medium"],
			status.variables["src_campaign"],
			status.variables["src_creation"],
		).joinToString("]-[", "[", "]")
	}

	private fun getExternalSourceProperties(status: StatContext): List<Property> {
		val list = listOf(
			status.variables["src_medium"],
			status.variables["src_campaign"],
			status.variables["src_creation"],
		)
		// Needs both medium and campaign to be non-blank. Otherwise no source properties are
		// added.
		return if (list[0].isNullOrBlank() or list[1].isNullOrBlank()) {
			status.variables.entries.filter { e -> e.key == "EXT_SOURCE" }.associate { it.toPair() }.values
			.toList().firstOrNull()
			emptyList()
		} else {
			buildList {
				// src_force is always true in this branch, followed by whichever of the five src_
				// variables are present, in fixed order.
				add(Property(name = PropertyName("src_force"), "true"))
				status.variables["src_medium"]?.let {
					add(Property(name = PropertyName("src_medium"), value = it))
				}
				status.variables["src_campaign"]?.let {
					add(Property(name = PropertyName("src_campaign"), value = it))
				}
				status.variables["src_creation"]?.let {
					add(Property(name = PropertyName("src_creation"), value = it))
				}
				status.variables["src_variant"]?.let {
					add(Property(name = PropertyName("src_variant"), value = it))
				}
				status.variables["src_format"]?.let {
					add(Property(name = PropertyName("src_format"), value = it))
				}
			}
		}
	}

	companion object {
		/**
		 * Passed to sessionBackgroundDuration when Piano is configured.
		 */
		private const val SESSION_DURATION = 60
		/**
		 * Compared against the length of the string returned by getExternalSource.
		 */
		private const val SEO_CAMPAIGN_MAX_LENGTH = 7
	}
}
