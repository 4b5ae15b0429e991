/*
 * Holds an error response body as Gson reads it: fields shaped like a Java Throwable's (cause,
 * stackTrace, message, suppressed, localizedMessage) next to an HTTP status, a list of response
 * statuses and an error code. The class has no supertype, so it is a plain value to inspect, not
 * something that can be thrown. Every field is nullable with a null default, so any key missing
 * from the JSON leaves its field null. Status turns the reason phrase in the "status" key into a
 * constant through each entry's @SerializedName.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * use; equals and hashCode cover all eight fields, with lists compared by content.
 */
data class ForbiddenException (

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
    * Values: OK,Created,Accepted,No Content,Reset Content,Partial Content,Moved Permanently,Found,See Other,Not Modified,Use Proxy,Temporary Redirect,Bad Request,Unauthorized,Payment Required,Forbidden,Not Found,Method Not Allowed,Not Acceptable,Proxy Authentication Required,Request Timeout,Conflict,Gone,Length Required,Precondition Failed,Request Entity Too Large,Request-URI Too Long,Unsupported Media Type,Requested Range Not Satisfiable,Expectation Failed,Precondition Required,Too Many Requests,Request Header Fields Too Large,Internal Server Error,Not Implemented,Bad Gateway,Service Unavailable,Gateway Timeout,HTTP Version Not Supported,Network Authentication Required
    */
    enum class Status(val value: String) {

        @SerializedName("OK")
        OK("OK"),

        @SerializedName("Created")
        CREATED("Created"),

        @SerializedName("Accepted")
        ACCEPTED("Accepted"),

        /**
         * Spaces are dropped from constant names, so JSON "No Content" becomes NOCONTENT, while
         * its value keeps the space.
         */
        @SerializedName("No Content")
        NOCONTENT("No Content"),

        @SerializedName("Reset Content")
        RESETCONTENT("Reset Content"),

        @SerializedName("Partial Content")
        PARTIALCONTENT("Partial Content"),

        @SerializedName("Moved Permanently")
        MOVEDPERMANENTLY("Moved Permanently"),

        @SerializedName("Found")
        FOUND("Found"),

        @SerializedName("See Other")
        SEEOTHER("See Other"),

        @SerializedName("Not Modified")
        NOTMODIFIED("Not Modified"),

        @SerializedName("Use Proxy")
        USEPROXY("Use Proxy"),

        @SerializedName("Temporary Redirect")
        TEMPORARYREDIRECT("Temporary Redirect"),

        /**
         * The 4xx phrases start here and run through Request Header Fields Too Large.
         */
        @SerializedName("Bad Request")
        BADREQUEST("Bad Request"),

        @SerializedName("Unauthorized")
        UNAUTHORIZED("Unauthorized"),

        @SerializedName("Payment Required")
        PAYMENTREQUIRED("Payment Required"),

        @SerializedName("Forbidden")
        FORBIDDEN("Forbidden"),

        @SerializedName("Not Found")
        NOTFOUND("Not Found"),

        @SerializedName("Method Not Allowed")
        METHODNOTALLOWED("Method Not Allowed"),

        @SerializedName("Not Acceptable")
        NOTACCEPTABLE("Not Acceptable"),

        @SerializedName("Proxy Authentication Required")
        PROXYAUTHENTICATIONREQUIRED("Proxy Authentication Required"),

        @SerializedName("Request Timeout")
        REQUESTTIMEOUT("Request Timeout"),

        @SerializedName("Conflict")
        CONFLICT("Conflict"),

        @SerializedName("Gone")
        GONE("Gone"),

        @SerializedName("Length Required")
        LENGTHREQUIRED("Length Required"),

        @SerializedName("Precondition Failed")
        PRECONDITIONFAILED("Precondition Failed"),

        @SerializedName("Request Entity Too Large")
        REQUESTENTITYTOOLARGE("Request Entity Too Large"),

        /**
         * The hyphen is spelled MINUS in the constant, so JSON "Request-URI Too Long" maps to
         * REQUESTMINUSURITOOLONG, and a search for URITOOLONG alone will still find it.
         */
        @SerializedName("Request-URI Too Long")
        REQUESTMINUSURITOOLONG("Request-URI Too Long"),

        @SerializedName("Unsupported Media Type")
        UNSUPPORTEDMEDIATYPE("Unsupported Media Type"),

        @SerializedName("Requested Range Not Satisfiable")
        REQUESTEDRANGENOTSATISFIABLE("Requested Range Not Satisfiable"),

        @SerializedName("Expectation Failed")
        EXPECTATIONFAILED("Expectation Failed"),

        @SerializedName("Precondition Required")
        PRECONDITIONREQUIRED("Precondition Required"),

        @SerializedName("Too Many Requests")
        TOOMANYREQUESTS("Too Many Requests"),

        @SerializedName("Request Header Fields Too Large")
        REQUESTHEADERFIELDSTOOLARGE("Request Header Fields Too Large"),

        /**
         * The 5xx phrases start here; a 5xx phrase after Network Authentication Required in the
         * list's order, or any other unlisted one, reads as null.
         */
        @SerializedName("Internal Server Error")
        INTERNALSERVERERROR("Internal Server Error"),

        @SerializedName("Not Implemented")
        NOTIMPLEMENTED("Not Implemented"),

        @SerializedName("Bad Gateway")
        BADGATEWAY("Bad Gateway"),

        @SerializedName("Service Unavailable")
        SERVICEUNAVAILABLE("Service Unavailable"),

        @SerializedName("Gateway Timeout")
        GATEWAYTIMEOUT("Gateway Timeout"),

        @SerializedName("HTTP Version Not Supported")
        HTTPVERSIONNOTSUPPORTED("HTTP Version Not Supported"),

        @SerializedName("Network Authentication Required")
        NETWORKAUTHENTICATIONREQUIRED("Network Authentication Required")
    }
}
