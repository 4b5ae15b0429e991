/*
 * Carries one URL for the report-error module, typed ModuleType.REPORT_ERROR.
 */
package com.priletro.domain.resources.models

data class DetailedSheetReportErrorModule(
    val url: String
) : DetailedSheetModule(ModuleType.REPORT_ERROR)
