/*
 * Reads a raw resource fully as text, closing the stream afterwards.
 */
package com.priletro.utils

import android.content.Context

import androidx.annotation.RawRes

fun @receiver:RawRes Int.asJson(
    context: Context
) = context.resources.openRawResource(this).bufferedReader().use { it.readText() }
