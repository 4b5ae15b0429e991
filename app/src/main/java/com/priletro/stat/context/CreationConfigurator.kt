package com.priletro.stat.context

class CreationConfigurator private constructor(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "src_creation"

        @JvmStatic
        fun configure(value: String) {
            CreationConfigurator(value).configure()
        }
    }
}
