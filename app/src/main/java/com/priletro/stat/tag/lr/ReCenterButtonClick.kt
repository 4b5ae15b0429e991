/*
 * Declares ReCenterButtonClick, a ResponseRequestTagBase tag with the fixed name "lr_refocus_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.ResponseRequestTagBase

class ReCenterButtonClick : ResponseRequestTagBase("lr_refocus_c")
