/*
 * Builds a share Intent whose plain-text body is a URL template filled with a SIRET, wrapped in a
 * system chooser.
 */
package com.priletro.presentation.ui.compose.detailedsheet.insee

import android.content.Intent

class InseeNavigationRoutes {

    companion object {

        fun createRouteShare(siret: String, url: String, shareTitle: String): Intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                // String.format replaces the first specifier in url, such as %s, with siret; extra
                // arguments are ignored if url has none.
                putExtra(
                    Intent.EXTRA_TEXT,
                    String.format(url, siret)
                )
                type = "text/plain"
            }.let {
                // The chooser shows the share targets under shareTitle rather than sending the
                // Intent straight to one default handler.
                Intent.createChooser(
                    it,
                    shareTitle
                )
            }
    }
}
