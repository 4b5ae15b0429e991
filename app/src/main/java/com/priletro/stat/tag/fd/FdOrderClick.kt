package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/*
 * PT_ST_CET clic sur "Commander" d'une prestation
 * impressionN3Clic
 */
class FdOrderClick : DetailedRequestTagBase("order_externe_c")
