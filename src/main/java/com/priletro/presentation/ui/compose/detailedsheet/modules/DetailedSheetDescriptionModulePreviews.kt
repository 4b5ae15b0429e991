/*
 * Preview composables for the description module and for its inner text content, both given the
 * same long French sample text that contains <br/> tags. The module preview is also wrapped in a
 * Surface, and the content preview takes its text style from the current MaterialTheme typography.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.priletro.presentation.scenes.detailedSheet.adapters.Description

/**
 * The long sample text with embedded <br/> tags exercises line wrapping and markup handling in the
 * module layout.
 */
val detailedSheetDescriptionModulePreview = @Composable {
    DetailedSheetDescriptionModule(
        module = Description(
            codeEtab = "codeEtab",
            description = "Plats traditionnels savamment twistés, belles pièces de viande à partager, pâtisseries de saison… le menu fait la part belle aux produits frais et locaux, au travers de recettes simples et réconfortantes.<br/>Les becs sucrés ne sont pas en reste avec la carte et le chariot de desserts imaginés par Lucien Moreau.<br/>Côté breuvages, il y en a pour tous les goûts et toutes les soifs: vins, rhums, cidres et bières artisanales à la pression, pas moins de 21 références de whiskys et une large sélection de cocktails…",
            type = "type",
        ),
    )
}

/**
 * Passes the preview lambda itself as the Surface content, so both previews show identical data.
 */
val detailedSheetDescriptionModuleSurfacePreview = @Composable {
    Surface(
        content = detailedSheetDescriptionModulePreview,
    )
}

/**
 * Unlike the module preview, this one sets a different type value and must be given a text style
 * explicitly, here body1.
 */
val detailedSheetDescriptionContentPreview = @Composable {
    DescriptionContent(
        model = Description(
            codeEtab = "codeEtab",
            description = "Plats traditionnels savamment twistés, belles pièces de viande à partager, pâtisseries de saison… le menu fait la part belle aux produits frais et locaux, au travers de recettes simples et réconfortantes.<br/>Les becs sucrés ne sont pas en reste avec la carte et le chariot de desserts imaginés par Lucien Moreau.<br/>Côté breuvages, il y en a pour tous les goûts et toutes les soifs: vins, rhums, cidres et bières artisanales à la pression, pas moins de 21 références de whiskys et une large sélection de cocktails…",
            type = "SOLOCALIA",
        ),
        style = MaterialTheme.typography.body1
    )
}
