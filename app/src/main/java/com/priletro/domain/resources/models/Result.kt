/*
 * Sealed base type, covariant in both parameters, with its failure type bounded by Throwable.
 */
package com.priletro.domain.resources.models

sealed class Result<out Success, out Failure : Throwable>
