/*
 * Gson model for an error payload whose JSON keys map one to one onto properties. Every property
 * is nullable with a null default, so a key the server omits stays null. Nested cause, stack
 * trace, response status and error code objects are decoded through their own model types. The
 * class has no supertype, so it holds the error details as data and cannot be thrown.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Classe des erreurs internes
 */
data class InternalException (

    @SerializedName("cause")
    val cause: ParameterExceptionCause? = null,

    @SerializedName("stackTrace")
    val stackTrace: List<ParameterExceptionCauseStackTrace>? = null,

    @SerializedName("status")
    val status: Status? = null,

    @SerializedName("listeStatutReponse")
    val listeStatutReponse: List<ResponseStatus>? = null,

    @SerializedName("errorCode")
    val errorCode: ErrorCode? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("suppressed")
    val suppressed: List<ParameterExceptionCause>? = null,

    @SerializedName("localizedMessage")
    val localizedMessage: String? = null
) {
    /**
     * Maps HTTP reason phrases, not numeric codes, onto constants. Gson compares the JSON string
     * exactly against each SerializedName, so "Not Found" becomes NOTFOUND, while "NOT_FOUND" or
     * "404" match nothing and Gson's enum adapter leaves status null. The value property repeats
     * the same phrase for use in Kotlin code. When writing JSON, Gson emits the SerializedName
     * phrase, so a round trip keeps the spaces.
     */
    enum class Status(val value: String) {
        @SerializedName("OK") OK("OK"),
        @SerializedName("Created") CREATED("Created"),
        @SerializedName("Accepted") ACCEPTED("Accepted"),
        @SerializedName("No Content") NOCONTENT("No Content"),
        @SerializedName("Reset Content") RESETCONTENT("Reset Content"),
        @SerializedName("Partial Content") PARTIALCONTENT("Partial Content"),
        @SerializedName("Moved Permanently") MOVEDPERMANENTLY("Moved Permanently"),
        @SerializedName("Found") FOUND("Found"),
        @SerializedName("See Other") SEEOTHER("See Other"),
        @SerializedName("Not Modified") NOTMODIFIED("Not Modified"),
        @SerializedName("Use Proxy") USEPROXY("Use Proxy"),
        @SerializedName("Temporary Redirect") TEMPORARYREDIRECT("Temporary Redirect"),
        @SerializedName("Bad Request") BADREQUEST("Bad Request"),
        @SerializedName("Unauthorized") UNAUTHORIZED("Unauthorized"),
        @SerializedName("Payment Required") PAYMENTREQUIRED("Payment Required"),
        @SerializedName("Forbidden") FORBIDDEN("Forbidden"),
        @SerializedName("Not Found") NOTFOUND("Not Found"),
        @SerializedName("Method Not Allowed") METHODNOTALLOWED("Method Not Allowed"),
        @SerializedName("Not Acceptable") NOTACCEPTABLE("Not Acceptable"),
        @SerializedName("Proxy Authentication Required") PROXYAUTHENTICATIONREQUIRED("Proxy Authentication Required"),
        @SerializedName("Request Timeout") REQUESTTIMEOUT("Request Timeout"),
        @SerializedName("Conflict") CONFLICT("Conflict"),
        @SerializedName("Gone") GONE("Gone"),
        @SerializedName("Length Required") LENGTHREQUIRED("Length Required"),
        @SerializedName("Precondition Failed") PRECONDITIONFAILED("Precondition Failed"),
        @SerializedName("Request Entity Too Large") REQUESTENTITYTOOLARGE("Request Entity Too Large"),
        /**
         * The constant name spells the hyphen out as MINUS, but the JSON phrase keeps "Request-URI
         * Too Long", so only the hyphenated text deserializes to this constant.
         */
        @SerializedName("Request-URI Too Long") REQUESTMINUSURITOOLONG("Request-URI Too Long"),
        @SerializedName("Unsupported Media Type") UNSUPPORTEDMEDIATYPE("Unsupported Media Type"),
        @SerializedName("Requested Range Not Satisfiable") REQUESTEDRANGENOTSATISFIABLE("Requested Range Not Satisfiable"),
        @SerializedName("Expectation Failed") EXPECTATIONFAILED("Expectation Failed"),
        @SerializedName("Precondition Required") PRECONDITIONREQUIRED("Precondition Required"),
        @SerializedName("Too Many Requests") TOOMANYREQUESTS("Too Many Requests"),
        @SerializedName("Request Header Fields Too Large") REQUESTHEADERFIELDSTOOLARGE("Request Header Fields Too Large"),
        @SerializedName("Internal Server Error") INTERNALSERVERERROR("Internal Server Error"),
        @SerializedName("Not Implemented") NOTIMPLEMENTED("Not Implemented"),
        @SerializedName("Bad Gateway") BADGATEWAY("Bad Gateway"),
        @SerializedName("Service Unavailable") SERVICEUNAVAILABLE("Service Unavailable"),
        @SerializedName("Gateway Timeout") GATEWAYTIMEOUT("Gateway Timeout"),
        /**
         * The match is case-sensitive, so "HTTP" must arrive in capitals, as the phrase is written
         * here.
         */
        @SerializedName("HTTP Version Not Supported") HTTPVERSIONNOTSUPPORTED("HTTP Version Not Supported"),
        @SerializedName("Network Authentication Required") NETWORKAUTHENTICATIONREQUIRED("Network Authentication Required")
    }
}
