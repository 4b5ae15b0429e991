/*
 * Declares an empty singleton object that holds no members or state.
 */
package org.koin.core.annotation

object NoClass
