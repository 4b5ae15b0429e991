/*
 * Describes a JSON error body that Gson maps to an immutable value object, with each key matched
 * to the name in its annotation. The outer class holds the payload, and its nested Status enum
 * turns the body's status text into a constant. Every property is nullable with a null default, so
 * a body that omits a key or sends null still parses and leaves that property null, and callers
 * must null-check each one.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * This is a plain data class, not a Throwable, so it cannot be thrown and only carries what the
 * response reported. The stackTrace, suppressed, message and localizedMessage keys match the names
 * of Throwable's properties. All constructor parameters have defaults, so Kotlin also generates a
 * no-argument constructor. Data-class equality and copy cover all eight properties.
 */
data class UnauthorizedException (

    @SerializedName("cause") val cause: ParameterExceptionCause? = null,

    @SerializedName("stackTrace") val stackTrace: List<ParameterExceptionCauseStackTrace>? = null,

    @SerializedName("status") val status: Status? = null,

    @SerializedName("listeStatutReponse") val listeStatutReponse: List<ResponseStatus>? = null,

    @SerializedName("errorCode") val errorCode: ErrorCode? = null,

    @SerializedName("message") val message: String? = null,

    @SerializedName("suppressed") val suppressed: List<ParameterExceptionCause>? = null,

    @SerializedName("localizedMessage") val localizedMessage: String? = null

) {

    /**
     * 
     * Values: OK,Created,Accepted,No Content,Reset Content,Partial Content,Moved Permanently,Found,See Other,Not Modified,Use Proxy,Temporary Redirect,Bad Request,Unauthorized,Payment Required,Forbidden,Not Found,Method Not Allowed,Not Acceptable,Proxy Authentication Required,Request Timeout,Conflict,Gone,Length Required,Precondition Failed,Request Entity Too Large,Request-URI Too Long,Unsupported Media Type,Requested Range Not Satisfiable,Expectation Failed,Precondition Required,Too Many Requests,Request Header Fields Too Large,Internal Server Error,Not Implemented,Bad Gateway,Service Unavailable,Gateway Timeout,HTTP Version Not Supported,Network Authentication Required
     */
    
    @Suppress("EnumEntryName")
    enum class Status(val value: kotlin.String){
        /**
         * Each constant carries its text twice: the annotation lets Gson match the incoming JSON
         * string, and value gives the same text to Kotlin code. Matching is exact and
         * case-sensitive, so "ok" or "Not found" match no constant, and neither does any phrase
         * missing from this list. In those cases Gson sets status to null instead of failing.
         */
        @SerializedName(value = "OK") OK("OK"),
        @SerializedName(value = "Created") CREATED("Created"),
        @SerializedName(value = "Accepted") ACCEPTED("Accepted"),
        @SerializedName(value = "No Content") NOCONTENT("No Content"),
        @SerializedName(value = "Reset Content") RESETCONTENT("Reset Content"),
        @SerializedName(value = "Partial Content") PARTIALCONTENT("Partial Content"),
        @SerializedName(value = "Moved Permanently") MOVEDPERMANENTLY("Moved Permanently"),
        @SerializedName(value = "Found") FOUND("Found"),
        @SerializedName(value = "See Other") SEEOTHER("See Other"),
        @SerializedName(value = "Not Modified") NOTMODIFIED("Not Modified"),
        @SerializedName(value = "Use Proxy") USEPROXY("Use Proxy"),
        @SerializedName(value = "Temporary Redirect") TEMPORARYREDIRECT("Temporary Redirect"),
        @SerializedName(value = "Bad Request") BADREQUEST("Bad Request"),
        @SerializedName(value = "Unauthorized") UNAUTHORIZED("Unauthorized"),
        @SerializedName(value = "Payment Required") PAYMENTREQUIRED("Payment Required"),
        @SerializedName(value = "Forbidden") FORBIDDEN("Forbidden"),
        @SerializedName(value = "Not Found") NOTFOUND("Not Found"),
        @SerializedName(value = "Method Not Allowed") METHODNOTALLOWED("Method Not Allowed"),
        @SerializedName(value = "Not Acceptable") NOTACCEPTABLE("Not Acceptable"),
        @SerializedName(value = "Proxy Authentication Required") PROXYAUTHENTICATIONREQUIRED("Proxy Authentication Required"),
        @SerializedName(value = "Request Timeout") REQUESTTIMEOUT("Request Timeout"),
        @SerializedName(value = "Conflict") CONFLICT("Conflict"),
        @SerializedName(value = "Gone") GONE("Gone"),
        @SerializedName(value = "Length Required") LENGTHREQUIRED("Length Required"),
        @SerializedName(value = "Precondition Failed") PRECONDITIONFAILED("Precondition Failed"),
        @SerializedName(value = "Request Entity Too Large") REQUESTENTITYTOOLARGE("Request Entity Too Large"),
        /**
         * A hyphen cannot appear in a Kotlin identifier, so the constant spells it as MINUS while
         * the wire text keeps the hyphen. Gson matches only the annotation, so renaming a constant
         * does not change how JSON maps.
         */
        @SerializedName(value = "Request-URI Too Long") REQUESTMINUSURITOOLONG("Request-URI Too Long"),
        @SerializedName(value = "Unsupported Media Type") UNSUPPORTEDMEDIATYPE("Unsupported Media Type"),
        @SerializedName(value = "Requested Range Not Satisfiable") REQUESTEDRANGENOTSATISFIABLE("Requested Range Not Satisfiable"),
        @SerializedName(value = "Expectation Failed") EXPECTATIONFAILED("Expectation Failed"),
        @SerializedName(value = "Precondition Required") PRECONDITIONREQUIRED("Precondition Required"),
        @SerializedName(value = "Too Many Requests") TOOMANYREQUESTS("Too Many Requests"),
        @SerializedName(value = "Request Header Fields Too Large") REQUESTHEADERFIELDSTOOLARGE("Request Header Fields Too Large"),
        @SerializedName(value = "Internal Server Error") INTERNALSERVERERROR("Internal Server Error"),
        @SerializedName(value = "Not Implemented") NOTIMPLEMENTED("Not Implemented"),
        @SerializedName(value = "Bad Gateway") BADGATEWAY("Bad Gateway"),
        @SerializedName(value = "Service Unavailable") SERVICEUNAVAILABLE("Service Unavailable"),
        @SerializedName(value = "Gateway Timeout") GATEWAYTIMEOUT("Gateway Timeout"),
        @SerializedName(value = "HTTP Version Not Supported") HTTPVERSIONNOTSUPPORTED("HTTP Version Not Supported"),
        /**
         * To accept another status text, add a constant whose annotation and value both hold that
         * exact text.
         */
        @SerializedName(value = "Network Authentication Required") NETWORKAUTHENTICATIONREQUIRED("Network Authentication Required")
    }

}
