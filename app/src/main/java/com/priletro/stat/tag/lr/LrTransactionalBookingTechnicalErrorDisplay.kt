/*
 * Declares a ResponseRequestTagBase tag with the fixed name "booking_technical_error_d".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class LrTransactionalBookingTechnicalErrorDisplay : ResponseRequestTagBase("booking_technical_error_d")
