package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * Popin d'erreur suite à l’interaction d’un lead avec les boutons “Recommencer” ou “Oui” d’une popin
 * Ces actions correspondent à un rafraichissement des messages
 */
class FdMessagingPopinError : DetailedRequestTagBase("popin_error_fd_msg_d")
