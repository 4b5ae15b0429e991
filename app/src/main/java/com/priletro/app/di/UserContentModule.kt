package com.priletro.app.di

import com.priletro.domain.resources.models.ContributiveType
import com.priletro.domain.screens.detailedSheet.DetailedSheetUseCase
import com.priletro.user_content.domain.resources.StringResources
import com.priletro.user_content.scenes.reviews.ContributiveRouter
import com.priletro.user_content.scenes.reviews.ReviewsViewModel
import com.priletro.user_content.scenes.reviews.dialog.ConfirmationViewModel
import com.priletro.user_content.scenes.reviews.dialog.LeaveReviewViewModel
import com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel
import com.priletro.user_content.scenes.reviews.utils.UserContentResourceUtils
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The user-content screens: reviews list, review form, picture form and their confirmation.
 */
val userContentModule = module {
    single<StringResources.ReviewStrings> { UserContentResourceUtils(androidContext()) }
    viewModel { (id: String, proName: String, globalRate: String, codeEtab: String, router: ContributiveRouter) ->
        ReviewsViewModel(id, proName, globalRate, codeEtab, get(), get(), get(), router)
    }
    viewModel { params ->
        LeaveReviewViewModel(params[0], params[1], params[2], params[3], params[4], get<DetailedSheetUseCase>(), get(), get(), get(), params[5])
    }
    viewModel { SendPictureViewModel(get(), get(), get(), get(), get()) }
    viewModel { (state: Int, origin: ContributiveType, router: ContributiveRouter) -> ConfirmationViewModel(state, origin, router) }
}
