/*
 * Writes a promo string as the #PRO_PROMO_TRANSAC# parameter; unlike most sibling configurators,
 * its constructor is public.
 */
package com.priletro.stat.context

class BeautyConfigurator(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "#PRO_PROMO_TRANSAC#"

        @JvmStatic
        fun configure(promo: String) {
            BeautyConfigurator(promo).configure()
        }
    }
}
