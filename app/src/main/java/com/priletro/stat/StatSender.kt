/*
 * Posts a stat tag and its StatContext to StatController without blocking the caller: send starts
 * a GlobalScope coroutine, which switches to the IO dispatcher before sendStat runs.
 */
package com.priletro.stat

import com.priletro.stat.context.StatContext
import com.priletro.stat.controller.StatController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * status is the shared context that ContextConfigurator subclasses write into, while each send
 * carries its own localStatus.
 */
class StatSender(val status: StatContext , private val statController: StatController) {

    /**
     * Returns immediately, and the GlobalScope coroutine is not cancelled with any caller's
     * lifecycle.
     */
    fun send(tag: String , localStatus: StatContext){
        GlobalScope.launch {
            sendWithContext(tag , localStatus)
        }
    }

    private suspend fun sendWithContext(tag: String , status: StatContext){
        withContext(Dispatchers.IO){
            statController.sendStat(tag, status)
        }
    }

    fun getAtId() : String{
        return statController.atId
    }

}
