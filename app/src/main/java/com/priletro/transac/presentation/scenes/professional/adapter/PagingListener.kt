/*
 * Single-method callback that asks the implementer to load another page.
 */
package com.priletro.transac.presentation.scenes.professional.adapter

interface PagingListener {
    fun loadPage()
}
