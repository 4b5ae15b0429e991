/*
 * Lists shops as a detailed-sheet module of type OTHERCOORDINATES; the type does not forbid an
 * empty list.
 */
package com.priletro.domain.resources.models

data class OtherCoordinateModule(val items: List<Shop>): DetailedSheetModule(ModuleType.OTHERCOORDINATES)
