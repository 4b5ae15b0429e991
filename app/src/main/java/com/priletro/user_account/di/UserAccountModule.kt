package com.priletro.user_account.di

import com.priletro.stargate.auth.LogoutRepository
import com.priletro.stargate.auth.LogoutRepositoryImpl
import com.priletro.user_account.AccountStringResources
import com.priletro.user_account.R
import com.priletro.user_account.account.scenes.account.UserViewModel
import com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel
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
        )
    }
    viewModel { ConnectionViewModel(get(), get(), get(), get(), get()) }
    viewModel { UserViewModel(get()) }
    viewModel { AppointmentsViewModel(get()) }
}
