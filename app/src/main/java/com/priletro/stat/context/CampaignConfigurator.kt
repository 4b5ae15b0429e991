package com.priletro.stat.context

class CampaignConfigurator private constructor(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "src_campaign"

        @JvmStatic
        fun configure(value: String) {
            CampaignConfigurator(value).configure()
        }
    }
}
