package com.priletro.transac.di

import com.priletro.transac.data.datasources.BeautyDataSource
import com.priletro.transac.data.repositories.CalendarRepositoryImpl
import com.priletro.transac.data.repositories.CategoryRepositoryImpl
import com.priletro.transac.data.repositories.InterventionRepositoryImpl
import com.priletro.transac.data.repositories.ProfessionalChoicesRepositoryImpl
import com.priletro.transac.data.repositories.PropertiesRepositoryImpl
import com.priletro.transac.data.repositories.SummaryRepositoryImpl
import com.priletro.transac.data.repositories.UserChoicesRepositoryImpl
import com.priletro.transac.domain.repositories.CalendarRepository
import com.priletro.transac.domain.repositories.CategoryRepository
import com.priletro.transac.domain.repositories.InterventionRepository
import com.priletro.transac.domain.repositories.ProfessionalChoicesRepository
import com.priletro.transac.domain.repositories.PropertiesRepository
import com.priletro.transac.domain.repositories.SummaryRepository
import com.priletro.transac.domain.repositories.UserChoicesRepository
import com.priletro.transac.domain.usecases.CategoriesUseCase
import com.priletro.transac.domain.usecases.CategoriesUseCaseImpl
import com.priletro.transac.domain.usecases.ProfessionalChoicesUseCase
import com.priletro.transac.domain.usecases.ProfessionalChoicesUseCaseImpl
import com.priletro.transac.domain.usecases.SlotsUseCase
import com.priletro.transac.domain.usecases.SlotsUseCaseImpl
import com.priletro.transac.domain.usecases.SummaryUseCase
import com.priletro.transac.domain.usecases.SummaryUseCaseImpl
import com.priletro.transac.domain.usecases.UserDataUseCase
import com.priletro.transac.domain.usecases.UserDataUseCaseImpl
import com.priletro.transac.domain.resources.StringResources
import com.priletro.transac.presentation.scenes.category.PrestationViewModel
import com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel
import com.priletro.transac.presentation.scenes.summary.SummaryViewModel
import com.priletro.transac.presentation.utils.SummaryResourceUtils
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The booking feature's graph, part of the application's Koin modules.
 */
object InjectFeature {

    val transacModule = module {
        single { UserChoicesRepositoryImpl() } binds arrayOf(UserChoicesRepository::class)
        single { BeautyDataSource(get(), get()) }
        single<CategoryRepository> { CategoryRepositoryImpl(get()) }
        single<InterventionRepository> { InterventionRepositoryImpl(get()) }
        single<PropertiesRepository> { PropertiesRepositoryImpl(get()) }
        single<CalendarRepository> { CalendarRepositoryImpl(get()) }
        single<ProfessionalChoicesRepository> { ProfessionalChoicesRepositoryImpl(get(), get()) }
        single<SummaryRepository> { SummaryRepositoryImpl(get()) }
        single<UserDataUseCase> { UserDataUseCaseImpl(get(), get()) }
        single<CategoriesUseCase> { CategoriesUseCaseImpl(get(), get(), get(), get(), get()) }
        single<ProfessionalChoicesUseCase> { ProfessionalChoicesUseCaseImpl(get(), get()) }
        single<SlotsUseCase> { SlotsUseCaseImpl(get(), get()) }
        single<SummaryUseCase> { SummaryUseCaseImpl(get(), get()) }
        single { SummaryResourceUtils(androidContext()) } binds arrayOf(
            StringResources.SummaryString::class, StringResources.CustomViewsErrorMessage::class, StringResources.PrestationString::class
        )
        viewModel { PrestationViewModel(get(), get()) }
        viewModel { ProfessionalChoicesViewModel(get(), get(), get()) }
        viewModel { SummaryViewModel(get(), get(), get(), get()) }
    }

    /**
     * The module is loaded with the application's graph; nothing more to set up per screen.
     */
    fun init() = Unit
}
