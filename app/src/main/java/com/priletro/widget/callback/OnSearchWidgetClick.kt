/*
 * Handles a tap on a Glance widget: it reads the tapped value from the action parameters, passes
 * medium, campaign, optional source and variant strings to four configurators, then opens an app
 * deep link as a new task. The companion holds the parameter keys and values that callers use to
 * build this action.
 */
package com.priletro.widget.callback

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.priletro.stat.context.CampaignConfigurator
import com.priletro.stat.context.CreationConfigurator
import com.priletro.stat.context.MediumConfigurator
import com.priletro.stat.context.VariantConfigurator

internal class OnSearchWidgetClick : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        val searchBarValue = parameters[searchBarWidgetKey] ?: ""

        MediumConfigurator.configure(EXT_MEDIUM_VALUE)

        CampaignConfigurator.configure(WIDGET_KEY)

        parameters[widgetKey]?.let { source ->
            CreationConfigurator.configure(source)
        }

        val variant = if (searchBarValue == HOME_KEY) {
            EXT_VARIANT_WIDGET_SEARCH_VALUE
        } else {
            EXT_VARIANT_WIDGET_SHORTCUTS_VALUE
        }
        VariantConfigurator.configure(variant)

        val deeplink =
            if (searchBarValue == HOME_KEY) DEEPLINK_SEARCH_URL else DEEPLINK_LIST_URL
        openDeeplinkUri(context, deeplink, searchBarValue)
    }

    private fun openDeeplinkUri(
        context: Context,
        deepLinkUrl: String,
        param: String? = null
    ) {
        Intent(Intent.ACTION_VIEW).apply {
            this.data = Uri.parse(deepLinkUrl.replace("{shortcut}", param ?: ""))
            // The callback's context may not be an activity, and Android requires this flag to
            // start an activity from such a context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    companion object {
        const val HOME_KEY = "home"
        const val WIDGET_KEY = "WIDGET_APP"

        private const val EXT_MEDIUM_VALUE = "display"

        const val EXT_VARIANT_WIDGET_SEARCH_VALUE = "RECHERCHE"
        const val EXT_VARIANT_WIDGET_SHORTCUTS_VALUE = "RACCOURCIS"

        const val EXT_SEARCH_WIDGET_VALUE = "WIDGET_RECHERCHE"
        const val EXT_SHORTCUTS_WIDGET_VALUE = "WIDGET_RECHERCHE_RACCOURCIS"

        val searchBarWidgetKey = ActionParameters.Key<String>(HOME_KEY)
        val widgetKey = ActionParameters.Key<String>(WIDGET_KEY)

        private const val DEEPLINK_SEARCH_URL = "pj-app://widget/search"
        private const val DEEPLINK_LIST_URL = "pj-app://widget/shortcut/{shortcut}"
    }
}
