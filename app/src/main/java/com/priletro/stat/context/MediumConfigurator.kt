package com.priletro.stat.context

class MediumConfigurator private constructor(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "src_medium"

        @JvmStatic
        fun configure(value: String) {
            MediumConfigurator(value).configure()
        }
    }
}
