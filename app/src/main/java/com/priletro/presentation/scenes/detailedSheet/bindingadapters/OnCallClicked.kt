/*
 * Names a click callback type that takes a Call and returns nothing.
 */
package com.priletro.presentation.scenes.detailedSheet.bindingadapters

import com.priletro.presentation.scenes.detailedSheet.adapters.Call

interface OnCallClicked : Function1<Call, Unit>
