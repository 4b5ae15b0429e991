/*
 * Declares SortByClick, a ResponseRequestTagBase tag with the fixed name "lr_icon_sort_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class SortByClick : ResponseRequestTagBase("lr_icon_sort_c")
