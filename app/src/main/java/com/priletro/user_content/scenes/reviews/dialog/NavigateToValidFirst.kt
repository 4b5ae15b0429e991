/*
 * Points the picture model's navigation at the valid route by setting its backing navigation
 * value.
 */
package com.priletro.user_content.scenes.reviews.dialog

import com.priletro.user_content.scenes.reviews.ContributiveNavigation
import com.priletro.user_content.scenes.reviews.ContributiveRoutes

internal fun SendPictureViewModel.navigateToValidFirst() {
    _navigation.value = ContributiveNavigation(route = ContributiveRoutes.VALID)
}
