/*
 * Declares every navigation and side effect the summary screen can ask for: moving back or
 * forward, adding a calendar event, closing, and showing or hiding choice bottom sheets.
 */
package com.priletro.transac.presentation.scenes.summary

interface SummaryRouter {
    fun toBackStack()
    fun toUpdateIntervention()
    fun toProfessionalChoice()
    fun toWebView(url:String)
    fun toConfirmation()
    fun toTechnicalError()
    fun addEventToCalendar(
        title: String,
        location: String,
        description: String,
        begin: Long,
        end: Long,
        eventNotification: Long
    )
    fun close()
    fun showChoicesBottomSheet()
    fun showMultiFirstChoicesBottomSheet()
    fun showMultiSecondChoicesBottomSheet()
    fun hideChoicesBottomSheet()
}
