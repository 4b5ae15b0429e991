/*
 * An empty class with no state; only its type carries meaning.
 */
package com.priletro.presentation.utils

class LocationActivation
