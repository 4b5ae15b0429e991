/*
 * OkHttp interceptor that adds an API key to every outgoing request. The location string picks
 * where the key goes: the query string, a header named paramName, or a Cookie header. Any other
 * location, including the empty default, sends the request on unchanged.
 */
package com.priletro.stargate.auth

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiKeyAuth(private val location: String = "", private val paramName: String = "", private var apiKey: String = "") :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (location == "query") {
            // Appends paramName=apiKey to the existing query with '&', or uses it alone when there
            // is none; e.g. query a=1 with paramName k and apiKey v gives a=1&k=v.
            val newQuery = request.url.toUri().query.let {
                val param = paramName + "=" + apiKey
                if (it != null) it + "&" + param else param
            }
            // Rebuilding the URI can fail on malformed parts, so the syntax error is rethrown as
            // the IOException that intercept declares.
            val newUri = try {
                request.url.toUri().let {
                    URI(it.scheme, it.authority, it.path, newQuery, it.fragment)
                }
            } catch (e: URISyntaxException) {
                throw IOException(e)
            }

            request = request.newBuilder().url(newUri.toURL()).build()
        } else if (location == "header") {
            request =
                request.newBuilder().addHeader(paramName, apiKey).build()
        } else if (location == "cookie") {
            request =
                request.newBuilder().addHeader("Cookie", "$paramName=$apiKey").build()
        }

        return chain.proceed(request)
    }
}
