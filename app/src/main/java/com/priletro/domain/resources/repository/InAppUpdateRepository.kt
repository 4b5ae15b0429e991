package com.priletro.domain.resources.repository

import java.util.Date

interface InAppUpdateRepository {
    fun recordRefusedInAppUpdateForVersion(version: Int)
    fun hasRefusedInAppUpdateForVersion(version: Int): Boolean
    fun getLastInAppUpdateDate(): Date?
    fun recordDateAsLastInAppUpdate(date: Date)
}
