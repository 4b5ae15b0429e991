/*
 * Declares RelevanceSortByClick, a ResponseRequestTagBase tag with the fixed name
 * "lr_relevance_sort_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class RelevanceSortByClick : ResponseRequestTagBase("lr_relevance_sort_c")
