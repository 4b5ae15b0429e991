/*
 * Mutable value that collects a user's selections; every property has a default, so it can be
 * created empty and filled in step by step.
 */
package com.priletro.transac.domain.models

/**
 * As a data class, equals, hashCode and copy cover all ten var properties, so changing one alters
 * equality.
 */
data class UserChoice(var codeEtab:String? = null,
                      var proName:String? = null,
                      var proAddress:String? = null,
                      var professional:ProfessionalItem? = null,
                      var categoryId:String? = null,
                      var interventionId:String? = null,
                      var intervention:Intervention? = null,
                      var calendar: CalendarSummary? = null,
                      var appointment:Appointment? = null,
                      var userName:String = ""
)
