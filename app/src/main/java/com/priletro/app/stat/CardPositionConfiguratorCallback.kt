package com.priletro.app.stat

import com.priletro.stat.context.ContextDelegate
import com.priletro.stat.tag.ResponseProTag

class CardPositionConfiguratorCallback : ContextDelegate {

    /**
     * Only pro tags know a card position and put it themselves; any other tag sends it empty.
     */
    override fun configure(): String {
        return ""
    }

    override fun provideCallback(): Pair<String, CardPositionConfiguratorCallback> {
        return ResponseProTag.BLOC_POSITION_ID to this
    }
}
