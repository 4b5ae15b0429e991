package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * order_shoping_c
 *
 */
class FdShoppingClick : DetailedRequestTagBase("order_shoping_c")
