package com.priletro.local

import android.content.Context
import com.google.gson.Gson
import com.priletro.data.R
import com.priletro.domain.resources.models.Activity
import com.priletro.domain.resources.models.DiscoverCategory
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.DiscoverConfigurationRepository
import com.priletro.stargate.models.DiscoverConfResponse
import com.priletro.utils.asJson

/**
 * The discovery tab's themes and their activities, from the bundled configuration (an empty file
 * name asks for the default one). Themes or activities without a label are left out.
 */
class DiscoverConfigurationRepositoryImpl(private val context: Context) : DiscoverConfigurationRepository {

    override suspend fun getDiscoverConfiguration(fileName: String): Result<List<DiscoverCategory>, Throwable> =
        try {
            val response = Gson().fromJson(R.raw.discover_config.asJson(context), DiscoverConfResponse::class.java)
            Success(
                response.themes.orEmpty().filter { it.label != null }.map { theme ->
                    DiscoverCategory(
                        label = theme.label.orEmpty(),
                        accessibilityLabel = theme.accessibilityLabel ?: theme.label.orEmpty(),
                        pictoLabel = theme.pictoLabel.orEmpty(),
                        activities = theme.activities.orEmpty().filter { it.label != null && it.activityCode != null }.map {
                            Activity(
                                label = it.label.orEmpty(),
                                accessibilityLabel = it.accessibilityLabel ?: it.label.orEmpty(),
                                pictoLabel = it.pictoLabel.orEmpty(),
                                activityCode = it.activityCode.orEmpty(),
                                defaultActivity = it.defaultActivity == true,
                            )
                        },
                    )
                },
            )
        } catch (e: Exception) {
            Failure(e)
        }
}
