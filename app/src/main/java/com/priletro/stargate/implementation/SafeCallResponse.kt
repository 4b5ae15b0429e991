/*
 * Wraps a suspending Retrofit call and turns its outcome into a Result. On success, the Result is
 * a Success carrying the body and response headers. Otherwise it is a Failure whose Throwable
 * message is an ERROR_TYPE name, with an HTTP code and path set only for 404 and 5xx. Non-success
 * responses go through convertErrorBody, which may log to Crashlytics through hitCrashlytics;
 * thrown exceptions are mapped in the catch block.
 */
package com.priletro.stargate.implementation

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.stargate.datasources.CompleteResponse
import com.priletro.stargate.datasources.ResponseMetaStatData
import com.priletro.stat.context.NetworkErrorRequestIDConfigurator
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

internal interface SafeCallResponse {

    companion object {
        const val CODE_NO_RESULT_FOUND = 404
    }

    suspend fun <T> safeApiCall(
        emptyBody: T? = null,
        apiCall: suspend () -> Response<T>
    ): Result<CompleteResponse<T>, Throwable> {
        // Declared outside try so the catch can read its code; it stays null when apiCall itself
        // throws.
        var response: Response<T>? = null

        try {
            response = apiCall.invoke()


            if (response != null && response.isSuccessful) {
                response.body()?.let {

                    // Headers are kept as a multimap beside the body so callers can read metadata
                    // such as the request id.
                    val body = CompleteResponse(ResponseMetaStatData(response.headers().toMultimap()), it)

                    return Success(body)
                }

                // A successful response with no body is returned with emptyBody (e.g. an empty list for
                // a call typed with a list), or Unit for a call typed with Unit.
                val body = CompleteResponse(ResponseMetaStatData(response.headers().toMultimap()), emptyBody ?: Unit as T)
                return Success(body)
            } else {
                // convertErrorBody runs inside the try, so anything it throws ends in the catch
                // below and is wrapped with the raw response text.
                val error = convertErrorBody(response)
                val code = retrieveHttpCode(response)
                val path = retrievePath(response)
                return Failure(error, code, path)
            }
        } catch (throwable: Throwable) {
            // Code mapping only applies when a response was captured. IOExceptions pass through
            // unchanged, and other throwables are wrapped with the raw response description or
            // their own message.
            val error: Throwable = when (throwable) {
                is HttpException -> {
                    when (response?.code()) {
                        200 -> Throwable(ERROR_TYPE.BUSINESS.toString())
                        401 -> Throwable(ERROR_TYPE.UNAUTHORIZED.toString())
                        403 -> Throwable(ERROR_TYPE.FORBIDDEN.toString())
                        409 -> Throwable(ERROR_TYPE.CONFLICT.toString())
                        CODE_NO_RESULT_FOUND ->
                            Throwable(ERROR_TYPE.CODE_NO_RESULT_FOUND.toString())
                        500, 502, 503, 504 ->
                            Throwable(ERROR_TYPE.TECHNICAL.toString())
                        else -> Throwable(ERROR_TYPE.UNAUTHORIZED.toString())
                    }
                }
                is IOException -> throwable
                else -> Throwable(response?.raw()?.toString() ?: throwable.message, throwable)
            }

            // Non-null only for 404 and 5xx responses, per retrieveHttpCode and retrievePath.
            val code = retrieveHttpCode(response)
            val path = retrievePath(response)

            return Failure(error, code, path)
        }
    }

    /**
     * Matches a Content-Type such as "text/html; charset=UTF-8" but not "application/json"; a
     * missing response or header gives false.
     */
    private fun <T> isCloudFlareForbidden(response: Response<T>?): Boolean {
        return response?.headers()?.get("Content-Type")?.contains("text/html") ?: false
    }

    private fun <T> convertErrorBody(
        response: Response<T>?
    ): Throwable {

        // Unlisted codes, including a null response, become BUSINESS with the error body as cause.
        return when (response?.code()) {
            401 -> Throwable(ERROR_TYPE.UNAUTHORIZED.toString())
            403 -> {
                if (isCloudFlareForbidden(response)) {
                    hitCrashlytics(response)
                    Throwable(ERROR_TYPE.CLOUDFLARE.toString())
                } else {
                    Throwable(ERROR_TYPE.FORBIDDEN.toString())
                }
            }
            409 -> Throwable(ERROR_TYPE.CONFLICT.toString())
            502, 503, 504, 500 -> {
                // The request id is registered with NetworkErrorRequestIDConfigurator and logged
                // to Crashlytics before the Throwable is built.
                val requestId = ResponseMetaStatData(response.raw().headers.toMultimap()).requestId
                NetworkErrorRequestIDConfigurator.configure(requestId)
                hitCrashlytics(response)
                Throwable(
                    ERROR_TYPE.TECHNICAL.toString(),
                    cause = response.errorBody()?.let { Throwable(it.string()) }
                )
            }
            400 -> {
                val gson = Gson()
                val cause = response.errorBody()?.string() ?: "N/A"

                val statusMessage = try {
                    val json = gson.fromJson(cause, StargateError::class.java)
                    // first() throws on an empty list; that, like malformed JSON, is caught and
                    // gives null so the raw body text is used.
                    json.status?.statusContent?.first()?.message
                } catch (e: Exception) {
                    null
                }

                Throwable(
                    ERROR_TYPE.BUSINESS.toString(),
                    cause = Throwable((statusMessage ?: cause).split("message=", ")]")[1])
                )
            }
            CODE_NO_RESULT_FOUND -> Throwable(
                ERROR_TYPE.CODE_NO_RESULT_FOUND.toString(),
                cause = response.errorBody()?.let { Throwable(it.string()) }
            )
            else ->
                Throwable(
                    ERROR_TYPE.BUSINESS.toString(),
                    cause = response?.errorBody()?.let { Throwable(it.string()) }
                )
        }
    }

    /**
     * Sets http_code, request_id, request_path and cause as custom keys, adds cf-ray only for HTML
     * responses, then records a generic Network_error throwable.
     */
    private fun <T> hitCrashlytics(response: Response<T>?) {
        response?.let {
            val gson = Gson()
            val cause = response.errorBody()?.string() ?: "N/A"

            val statusMessage = try {
                val json = gson.fromJson(cause, StargateError::class.java)
                json.status?.statusContent?.first()?.message
            } catch (e: Exception) {
                null
            }

            val errorCause = statusMessage ?: cause

            val requestId = ResponseMetaStatData(response.raw().headers.toMultimap()).requestId
            // "N/A" when the raw response has no network response, so the key is always a string.
            val requestPath = response.raw().networkResponse?.request?.url?.encodedPath ?: "N/A"
            val cfRay = response.headers().get("cf-ray") ?: ""

            FirebaseCrashlytics.getInstance().apply {
                val builder = CustomKeysAndValues.Builder()
                    .putInt("http_code", response.code())
                    .putString("request_id", requestId)
                    .putString("request_path", requestPath)
                    .putString("cause", errorCause)
                if (isCloudFlareForbidden(response)) {
                    builder.putString("cf-ray", cfRay)
                }
                setCustomKeys(builder.build())
                recordException(Throwable("Network_error"))
            }
        }
    }

    /**
     * Returns the code only for 404, 500, 502, 503 and 504; any other code or a null response
     * gives null.
     */
    private fun <T> retrieveHttpCode(
        response: Response<T>?
    ): Int? {
        val code = response?.code()
        return if (code == 502 || code == 504 || code == 500 || code == 404 || code == 503) {
            code
        } else {
            null
        }
    }

    private fun <T> retrievePath(
        response: Response<T>?
    ): String? {
        val code = response?.code()
        // For those same codes, returns the encoded request path or "N/A": a 503 without a network
        // response gives "N/A", while a 401 gives null.
        return response?.raw()?.networkResponse?.request?.url?.encodedPath
            ?.takeIf { code == 502 || code == 504 || code == 500 || code == 404 || code == 503 }
            ?: if (code == 502 || code == 504 || code == 500 || code == 404 || code == 503) {
                "N/A"
            } else {
                null
            }
    }
}
