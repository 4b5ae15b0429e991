package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * Share action of the Actions row.
 */
data object Share : Action()
