package com.priletro.transac.domain.exceptions

/**
 * Failures of the booking screens; each step has its own kind so the screens can tell them apart.
 */
open class TransacException(message: String? = null) : Exception(message)

class CalendarException(message: String? = null) : TransacException(message)

class CategoriesException(message: String? = null) : TransacException(message)

class InterventionsException(message: String? = null) : TransacException(message)

class ProfessionalChoicesException(message: String? = null) : TransacException(message)

class PropertiesException(message: String? = null) : TransacException(message)

class ConfirmAppointmentException(message: String? = null) : TransacException(message)

/**
 * The professional has no slot at all.
 */
class NoResultFound(message: String? = null) : TransacException(message)
