/*
 * Sheet module fixed to ModuleType.NUMBEROFROOM, holding numberOfRooms as a plain list of strings.
 */
package com.priletro.domain.resources.models

data class DetailedSheetNumberOfRoomModule(
    val numberOfRooms: List<String>
) : DetailedSheetModule(ModuleType.NUMBEROFROOM)
