/*
 * Loads the raw resource at as one string and maps it with Gson onto an Analytic object, following
 * the same read-then-parse path as CsTagsConfigurator.
 */
package com.priletro.stat

import android.content.Context
import com.google.gson.GsonBuilder
import com.priletro.stat.model.Analytic
import java.util.Scanner

object PdmConfigurator {

    fun initPdm(context: Context): Analytic {
        return deserialize(loadPdm(context))
    }

    private fun loadPdm(context: Context): String {
        val stream = context.resources.openRawResource(R.raw.at)
        // With the \\A delimiter the single token is the entire file, and an empty resource gives
        // "" rather than an exception.
        return Scanner(stream).useDelimiter("\\A").run { if (hasNext()) next() else "" }
    }

    /**
     * T is inferred from initPdm's declared return type as Analytic.
     */
    private inline fun <reified T> deserialize(jsonString: String): T {
        val gson = GsonBuilder().create()
        return gson.fromJson(jsonString, T::class.java)
    }
}
