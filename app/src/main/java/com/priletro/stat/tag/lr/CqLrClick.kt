/*
 * Declares CqLrClick, a ResponseRequestTagBase tag with the fixed name "cqlr_add_etab_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class CqLrClick : ResponseRequestTagBase("cqlr_add_etab_c")
