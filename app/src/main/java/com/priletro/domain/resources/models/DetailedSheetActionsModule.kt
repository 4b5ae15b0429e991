/*
 * Holds the contact, location and transactional data for an actions module tagged
 * ModuleType.ACTIONS.
 */
package com.priletro.domain.resources.models

/**
 * phoneNumber, address, latitude and longitude are nullable, so each may be absent on its own.
 */
data class DetailedSheetActionsModule(
        val phoneNumber: String?,
        val phoneList: List<Phone>,
        val isSurcharged: Boolean,
        val address: String?,
        val latitude: Double?,
        val longitude: Double?,
        val proName: String,
        val proURL: String,
        val transactionals: List<Transactional>
) : DetailedSheetModule(ModuleType.ACTIONS)
