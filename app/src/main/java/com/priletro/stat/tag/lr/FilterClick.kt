/*
 * Declares FilterClick, a ResponseRequestTagBase tag with the fixed name "lr_icon_filter_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class FilterClick : ResponseRequestTagBase("lr_icon_filter_c")
