/*
 * Declares OtherSortByClick, a ResponseRequestTagBase tag with the fixed name "lr_other_sort_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class OtherSortByClick : ResponseRequestTagBase("lr_other_sort_c")
