/*
 * A ResponseProTag named "retry_booking_c" that passes the caller's position straight through.
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseProTag

class LrTransactionalBookingTechnicalErrorRetryClick(position: Int) :
    ResponseProTag("retry_booking_c", position)
