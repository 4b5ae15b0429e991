package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * An email entry of a ContactList.
 */
data class Email(val email: String) : Information()
