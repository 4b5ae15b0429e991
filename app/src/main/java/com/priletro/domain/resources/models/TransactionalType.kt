package com.priletro.domain.resources.models

/**
 * Kind of a transactional link; the detailed sheet orders its buttons by declaration order.
 */
enum class TransactionalType {
    BOOK,
    FORK,
    BOOK_EXT,
    BOOK_ROOM,
    RDV,
    RDV_REQUEST,
    RDV_EXT,
    QUOTATIONREQUEST,
    ORDERSHOPPING,
    ORDERVITRINE,
    ORDER,
    APPRAISING_PROPERTY,
}
