package com.priletro.stat.context

class FirstTagSentConfigurator private constructor(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "FIRST_TAG_SENT"

        @JvmStatic
        fun configure(value: String) {
            FirstTagSentConfigurator(value).configure()
        }
    }
}
