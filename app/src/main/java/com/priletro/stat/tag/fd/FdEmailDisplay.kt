package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * "PT_UNIVERSCHEMA">"specLPPM" Fiche : Impression du bouton pour contacter par mail
 */
object FdEmailDisplay : DetailedRequestTagBase("fd_email_d")
