/*
 * Points the picture model's navigation at the account pending route by setting the backing
 * navigation value.
 */
package com.priletro.user_content.scenes.reviews.dialog

import com.priletro.user_content.scenes.reviews.ContributiveNavigation
import com.priletro.user_content.scenes.reviews.ContributiveRoutes

internal fun SendPictureViewModel.navigateToAccountPending() {
    _navigation.value = ContributiveNavigation(route = ContributiveRoutes.ACCOUNT_PENDING)
}
