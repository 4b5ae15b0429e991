package com.priletro.presentation.utils

/**
 * The parameters are out, so a subclass that uses Nothing in a slot fits any RequestResult, and a
 * when can branch on its cases.
 */
sealed class RequestResult<out Loading, out Success, out Failure : Throwable>
