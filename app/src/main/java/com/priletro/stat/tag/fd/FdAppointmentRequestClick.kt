package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * Access to the inline form to request an appointment => RDV_Formulaire1 / Envoyer
 */
class FdAppointmentRequestClick : DetailedRequestTagBase("fd_appointment_request_c")
