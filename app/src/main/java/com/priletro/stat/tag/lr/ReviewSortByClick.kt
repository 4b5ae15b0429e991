/*
 * Declares ReviewSortByClick, a ResponseRequestTagBase tag with the fixed name "lr_review_sort_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class ReviewSortByClick : ResponseRequestTagBase("lr_review_sort_c")
