/*
 * Builds the "lr_appointment_request_c" ResponseProContent tag from the business-card metadata it
 * is given.
 */
package com.priletro.stat.tag.lr

import com.priletro.domain.resources.models.BusinessCardStatMetaData

class LrAppointmentRequestClick(statMetaData: BusinessCardStatMetaData) :
    ResponseProContent("lr_appointment_request_c", statMetaData)
