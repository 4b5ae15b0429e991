/*
 * Sheet module fixed to ModuleType.NETWORK, holding its network entries as plain strings.
 */
package com.priletro.domain.resources.models

data class DetailedSheetNetworkModule(
    val network: List<String>
) : DetailedSheetModule(ModuleType.NETWORK)
