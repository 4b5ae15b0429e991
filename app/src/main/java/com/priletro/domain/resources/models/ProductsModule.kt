/*
 * Declares a simple list module of product strings, passing ModuleType.PRODUCT to its superclass.
 */
package com.priletro.domain.resources.models

data class ProductsModule(
    override val items: List<String>
) : SimpleListModule(ModuleType.PRODUCT, items)
