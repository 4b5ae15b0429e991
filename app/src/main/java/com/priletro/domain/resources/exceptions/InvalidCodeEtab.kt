/*
 * Singleton reviews failure, so one shared instance is thrown, with the default empty message.
 */
package com.priletro.domain.resources.exceptions

object InvalidCodeEtab : ReviewsException()
