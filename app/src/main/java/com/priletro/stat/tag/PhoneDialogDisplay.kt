/*
 * Singleton tag that gives TagBase the name "fd_popin_special_number_d".
 */
package com.priletro.stat.tag

object PhoneDialogDisplay : TagBase("fd_popin_special_number_d")
