/*
 * Reads the raw cs_tags resource into one string and parses it with Gson into a CsTags object;
 * initPdm performs the whole read-then-parse in a single call.
 */
package com.priletro.stat

import android.content.Context
import com.google.gson.GsonBuilder
import com.priletro.stat.model.CsTags
import java.util.Scanner

object CsTagsConfigurator {

    fun initPdm(context: Context): CsTags {
        return deserialize(loadPdm(context))
    }

    private fun loadPdm(context: Context): String {
        val stream = context.resources.openRawResource(R.raw.cs_tags)
        // The \\A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token; an empty resource yields an empty string.
        return Scanner(stream).useDelimiter("\\A").run { if (hasNext()) next() else "" }
    }

    /**
     * Because T is reified, T::class.java names the target class at each call site; here T is
     * inferred as CsTags from initPdm's return type.
     */
    private inline fun <reified T> deserialize(jsonString: String): T {
        val gson = GsonBuilder().create()
        return gson.fromJson(jsonString, T::class.java)
    }
}
