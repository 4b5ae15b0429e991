package com.priletro.stargate.datasources

/**
 * A successful API answer: its body, with the headers kept as meta data (e.g. the request id).
 */
data class CompleteResponse<out T>(val responseMeta: ResponseMetaStatData, val body: T)
