/*
 * Callback that callers implement to react to a search key click.
 */
package com.priletro.presentation.scenes.localmap.search

interface SearchKeyClickListener {
    fun onClick()
}
