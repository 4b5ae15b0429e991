/*
 * Base for home page section models, each tagged with its section kind.
 */
package com.priletro.presentation.scenes.home

sealed class ProContentUiModel(open val sectionType: HomePageContentSection)
