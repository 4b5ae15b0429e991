/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag pb_adress_c.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class PbFdAdressClick:
    DetailedRequestTagBase(
        tag = "pb_adress_c"
    )
