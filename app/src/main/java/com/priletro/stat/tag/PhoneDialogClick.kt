/*
 * Singleton tag that gives TagBase the name "fd_popin_special_call_c".
 */
package com.priletro.stat.tag

object PhoneDialogClick : TagBase("fd_popin_special_call_c")
