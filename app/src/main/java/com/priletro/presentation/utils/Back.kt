package com.priletro.presentation.utils

/**
 * Has no fields and is not a data class, so two instances are never equal.
 */
class Back
