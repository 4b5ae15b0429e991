package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * "PT_UNIVERSCHEMA">"specLPPM" Click on the option to add a photo when viewing the profile slideshow
 */
class AddSlideshowPhotoClick : DetailedRequestTagBase("add_photo_in_diaporama_c")
