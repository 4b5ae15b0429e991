/*
 * Renders a preview of DetailedSheetNews inside AppTheme and a Material Surface. It uses one
 * hard-coded News item whose long description is followed by an empty trailing lambda, so
 * interacting with the preview triggers nothing.
 */
package com.priletro.presentation.ui.compose.detailedsheet.news

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.priletro.domain.resources.models.Publication
import com.priletro.presentation.scenes.detailedSheet.adapters.News

import java.util.Date

import ui.theme.AppTheme

@FlavorPreview
@Composable
fun DetailedSheetNewsPreview() {
    AppTheme {
        Surface {
            // Both dates are set to the moment the preview is built. The displayed publication
            // date comes from the fixed publicationDate string.
            DetailedSheetNews(
                news = News(
                    id = "09282565",
                    title = "",
                    description = "Madame, Nous vous remercions d'avoir pris le temps de déposer un avis. Toute l'équipe est très heureuse de lire votre satisfaction. Nous vous souhaitons une bonne installation. Bien à vous",
                    createdDate = Date(),
                    beginDate = Date(),
                    publicationDate = "Le 6 juin 2024",
                    imageUrl = "https://media.directory.example/sample/news-picture.jpg",
                    imageDescription = "",
                    withRedLabel = true,
                    hasTimesIcon = false,
                    withRightTime = true,
                    publicationType = Publication.Type.NEWS,
                    maxLinesForTitle = 12,
                ),
            ) {}
        }
    }
}
