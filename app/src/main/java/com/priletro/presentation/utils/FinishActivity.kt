package com.priletro.presentation.utils

/**
 * Navigation route that finishes the current activity.
 */
class FinishActivity
