/*
 * Creates one composable lambda once and reuses it to render ResultList over a fixed, mixed list:
 * a favourite city, a history entry, a who/what entry, two pros, a near-me entry and a where
 * entry. Each of the six concrete model types imported from the autocompletion package appears at
 * least once. The three click callbacks are empty, so the lambda only draws rows.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.priletro.domain.resources.models.AutoCompletionType
import com.priletro.domain.resources.models.HistoryType
import com.priletro.domain.resources.models.Location
import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.FavouriteCityUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.NearMeUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.ProUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.WhereUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.WhoWhatUiModel

import kotlin.collections.listOf

// Cached composable lambdas for ResultList.
object `ComposableSingletons$ResultListKt` {
    /**
     * The integer is the key composableLambdaInstance stores for this lambda, and false creates it
     * untracked. The cast gives the result the no-argument composable type that callers expect.
     */
    internal val lambda_1 = composableLambdaInstance(
        1987033485,
        false,
        @Composable {
            // listOf is given AutoCompletionUiModel explicitly, so the list is typed as the common
            // supertype that ResultList takes. The two ProUiModel entries match in every argument
            // except the highlighted name and the image, which is a URL in the first and null in
            // the second, so pro rows are drawn both with and without a picture. Several names
            // carry <strong> tags, and the where entry's text uses escaped accented characters.
            ResultList(
                items = listOf<AutoCompletionUiModel>(
                    FavouriteCityUiModel("L07505600", "Paris", true),
                    HistoryUiModel(
                        "coiffeur",
                        "coiffeur",
                        "",
                        HistoryType.USER_INPUT,
                        true,
                        "",
                        "coiffeur",
                        "",
                        "",
                        "cafeL07505600",
                        1707476826125,
                        "L07505600"
                    ),
                    WhoWhatUiModel(
                        "infimier",
                        "infimier",
                        AutoCompletionType.WHO_WHAT,
                        true,
                        AutoCompletionType.WHO_WHAT,
                        "infirmier cabinet <strong>soins</strong> a domicile"
                    ),
                    ProUiModel(
                        "12005448",
                        "auto centre nord",
                        "<strong>au</strong>to centre nord",
                        "https://images.example/media/pro.jpg",
                        "1 Rue Exemple, Villeneuve (00000)",
                        "32203900",
                        Location(latitude = 48.83715, longitude = 2.552046),
                        1214
                    ),
                    ProUiModel(
                        "12005448",
                        "auto centre nord",
                        "<strong>Pro</strong> sans image",
                        null,
                        "1 Rue Exemple, Villeneuve (00000)",
                        "32203900",
                        Location(latitude = 48.83715, longitude = 2.552046),
                        1214
                    ),
                    NearMeUiModel("true", "", true, "\u00c0 proximit\u00e9"),
                    WhereUiModel(
                        "V00272200222000",
                        "Avenue Compi\u00e8gne, Soissons (02200)",
                        AutoCompletionType.WHERE,
                        true,
                        "Avenue <strong>Compi\u00e8gne</strong>, Soissons (02200)"
                    )
                ),
                onItemClick = {},
                onFavouriteCityTrailingClick = {},
                onHistoryTrailingClick = {}
            )
        }
    ) as @Composable () -> Unit
}
