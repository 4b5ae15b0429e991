/*
 * Declares PreferedSortByClick, a ResponseRequestTagBase tag with the fixed name
 * "lr_prefered_sort_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class PreferedSortByClick : ResponseRequestTagBase("lr_prefered_sort_c")
