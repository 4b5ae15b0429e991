/*
 * Names a click callback type that takes a Navigate and returns nothing.
 */
package com.priletro.presentation.scenes.detailedSheet.bindingadapters

import com.priletro.presentation.scenes.detailedSheet.adapters.Navigate

interface OnNavigateClicked : Function1<Navigate, Unit>
