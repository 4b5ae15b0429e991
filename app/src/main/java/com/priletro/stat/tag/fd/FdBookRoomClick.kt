package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_room_reservation_externe_c click
 */
class FdBookRoomClick() : DetailedRequestTagBase("fd_room_reservation_externe_c")
