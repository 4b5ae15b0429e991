/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag order_vitrine_c.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class FdVitrineClick :
    DetailedRequestTagBase(
        tag = "order_vitrine_c"
    )
