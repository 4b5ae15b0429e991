package com.priletro.user_account.di

import com.priletro.stargate.auth.LogoutRepository
import com.priletro.stargate.auth.LogoutRepositoryImpl
import com.priletro.user_account.AccountStringResources
import com.priletro.user_account.R
import com.priletro.user_account.account.scenes.account.UserViewModel
import com.priletro.user_account.account.scenes.activation.ActivationViewModel
import com.priletro.user_account.account.scenes.account.update.AccountUpdateViewModel
import com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel
import com.priletro.user_account.account.scenes.appointments.DetailedAppointmentViewModel
import com.priletro.user_account.account.scenes.connection.ConnectionViewModel
import com.priletro.user_account.data.datasource.AccountDataSource
import com.priletro.user_account.data.datasource.AccountDataSourceImpl
import com.priletro.user_account.data.datasource.AppointmentsDataSource
import com.priletro.user_account.data.datasource.AppointmentsDataSourceImpl
import com.priletro.user_account.data.repository.imp.AccountRepositoryImpl
import com.priletro.user_account.data.repository.imp.AppointmentsRepositoryImpl
import com.priletro.user_account.domain.repository.AccountRepository
import com.priletro.user_account.domain.repository.AppointmentsRepository
import com.priletro.user_account.domain.usecase.AppointmentsUseCase
import com.priletro.user_account.domain.usecase.ConnectionUseCase
import com.priletro.user_account.domain.usecase.ConnectionUseCaseImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The account feature: the account and appointments of the signed-in user, the sign-in page.
 */
val userAccountModule = module {
    single<AccountDataSource> { AccountDataSourceImpl(get()) }
    single<AppointmentsDataSource> { AppointmentsDataSourceImpl(get()) }
    single<LogoutRepository> { LogoutRepositoryImpl(get()) }
    single<AccountRepository> { AccountRepositoryImpl(get(), get(), get(), get()) }
    single<AppointmentsRepository> { AppointmentsRepositoryImpl(get()) }
    single<ConnectionUseCase> { ConnectionUseCaseImpl(get(), get()) }
    factory { AppointmentsUseCase(get()) }
    factory {
        AccountStringResources.ConnectionStrings(
            accountNotFound = androidContext().getString(R.string.account_not_found),
            accountDisabled = androidContext().getString(R.string.account_not_found),
            technicalError = androidContext().getString(R.string.invalid_connection),
            invalid = androidContext().getString(R.string.invalid_connection),
            pseudo = androidContext().getString(R.string.pseudo),
            pseudoDescription = androidContext().getString(R.string.account_pseudo_description),
            moderationStatus = androidContext().getString(R.string.moderation_status),
            userNameError = androidContext().getString(R.string.username_error),
            birthDate = androidContext().getString(R.string.birth_date),
            birthDateSupporting = androidContext().getString(R.string.account_birth_date_description),
            phone = androidContext().getString(R.string.phone_number),
            phoneDescription = androidContext().getString(R.string.account_phone_description),
            firstName = androidContext().getString(R.string.first_name),
            civility = androidContext().getString(R.string.civility),
            lastName = androidContext().getString(R.string.last_name),
            postalCode = androidContext().getString(R.string.postal_code),
            updateFormTitle = androidContext().getString(R.string.update_account_title),
        )
    }
    viewModel { ConnectionViewModel(get(), get(), get(), get(), get()) }
    viewModel { UserViewModel(get()) }
    viewModel { AppointmentsViewModel(get()) }
    viewModel { AccountUpdateViewModel(get(), get()) }
    viewModel { (id: Long) -> DetailedAppointmentViewModel(id, get()) }
    viewModel { ActivationViewModel(get()) }
}
