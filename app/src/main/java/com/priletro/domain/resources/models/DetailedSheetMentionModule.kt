/*
 * Sheet module fixed to ModuleType.MENTIONS that carries only a list of mentions.
 */
package com.priletro.domain.resources.models

data class DetailedSheetMentionModule(
    val mentions: List<Mention>
) : DetailedSheetModule(ModuleType.MENTIONS)
