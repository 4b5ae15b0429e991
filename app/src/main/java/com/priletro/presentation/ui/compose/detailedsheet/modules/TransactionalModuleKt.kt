/*
 * Turns transactional actions into button modules, ordered by their type's enum declaration order.
 * Each group of types maps to one module whose label, view id, icon and accessibility text come
 * from resources. When the list holds a single action, several types switch to a longer label and
 * gain an icon that is otherwise dropped. Types with no branch yield an empty module rather than
 * being removed.
 */
@file:JvmName("TransactionalModuleKt")

package com.priletro.presentation.ui.compose.detailedsheet.modules

import android.content.Context
import com.priletro.domain.resources.models.TransactionalType
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.TransactionalAction

/**
 * map gives exactly one module per input action, so the result's size equals actions.size, empty
 * modules included. An empty list gives an empty list.
 */
fun getTransactionalItems(
    actions: List<TransactionalAction>,
    context: Context
): List<TransactionalModule> {
   // sortedBy is stable, so actions of the same type keep their input order. For example, [ORDER,
   // BOOK] becomes [BOOK, ORDER] when BOOK is declared before ORDER.
   return actions.sortedBy { it.typeLienTransac.ordinal }
        .map {
            // This checks the whole input list, not the current item, so it has the same value for
            // every element. With [BOOK] the label is book_table; with [BOOK, RDV] it is the
            // shorter book.
            val onlyButton = actions.size == 1
            when (it.typeLienTransac) {
                // BOOK and FORK always get the book icon, and their description always names
                // book_table, even when the label is the short form.
                TransactionalType.BOOK, TransactionalType.FORK -> TransactionalModule(
                    label = if (onlyButton) context.getString(R.string.book_table) else context.getString(
                        R.string.book
                    ),
                    buttonId = com.priletro.presentation.R.id.detailed_sheet_transac_book,
                    icon = com.priletro.ui.R.drawable.ic_book,
                    contentDescription = context.getString(R.string.professional_action, context.getString(R.string.book_table)),
                    action = it,
                )
                // This uses the same button id as BOOK and FORK. Its label and calendar icon do
                // not depend on onlyButton.
                TransactionalType.BOOK_EXT -> TransactionalModule(
                    label = context.getString(R.string.book),
                    buttonId = com.priletro.presentation.R.id.detailed_sheet_transac_book,
                    icon = com.priletro.ui.R.drawable.ic_book_calendar,
                    contentDescription = context.getString(R.string.professional_action, context.getString(R.string.book)),
                    action = it,
                )
                TransactionalType.BOOK_ROOM -> TransactionalModule(
                    label = if (onlyButton) context.getString(R.string.book_room) else context.getString(
                        R.string.book
                    ),
                    buttonId = com.priletro.presentation.R.id.detailed_sheet_transac_book_room,
                    icon = com.priletro.ui.R.drawable.ic_book_room,
                    contentDescription = context.getString(R.string.professional_action, context.getString(R.string.book_room)),
                    action = it,
                )
                // All three appointment types share one module. For example, [RDV] gives
                // appointment_long with ic_book_calendar, while [RDV, ORDER] gives the short
                // appointment label and a null icon.
                TransactionalType.RDV, TransactionalType.RDV_REQUEST, TransactionalType.RDV_EXT -> TransactionalModule(
                    label = if (onlyButton) context.getString(R.string.appointment_long) else context.getString(
                        R.string.appointment
                    ),
                    buttonId = com.priletro.presentation.R.id.detailed_sheet_transac_appointment,
                    icon = if (onlyButton) com.priletro.ui.R.drawable.ic_book_calendar else null,
                    contentDescription = context.getString(R.string.professional_action, context.getString(R.string.appointment_long)),
                    action = it,
                )
                // This follows the appointment rule: a long label and the quotation icon only when
                // it is the sole action. The description always uses quote_long.
                TransactionalType.QUOTATIONREQUEST -> TransactionalModule(
                    label = if (onlyButton) context.getString(R.string.quote_long) else context.getString(
                        R.string.quote
                    ),
                    buttonId = com.priletro.presentation.R.id.detailed_sheet_transac_quote,
                    icon = if (onlyButton) com.priletro.ui.R.drawable.ic_quotation else null,
                    contentDescription = context.getString(R.string.professional_action, context.getString(R.string.quote_long)),
                    action = it,

                )

                // The order label is fixed for all three order types; only the icon depends on
                // onlyButton.
                TransactionalType.ORDERSHOPPING, TransactionalType.ORDERVITRINE, TransactionalType.ORDER -> TransactionalModule(
                    label = context.getString(R.string.order),
                    buttonId = com.priletro.presentation.R.id.detailed_sheet_transac_order,
                    icon = if (onlyButton) com.priletro.ui.R.drawable.ic_shopping_filled else null,
                    contentDescription = context.getString(R.string.professional_action, context.getString(R.string.order)),
                    action = it,
                )

                // Appraisal uses the order button id. Its label never changes, and it gets the
                // euro icon only when it is the sole action.
                TransactionalType.APPRAISING_PROPERTY -> TransactionalModule(
                    label = context.getString(R.string.appraising_property),
                    buttonId = com.priletro.presentation.R.id.detailed_sheet_transac_order,
                    icon = if (onlyButton) com.priletro.ui.R.drawable.ic_euro_filled else null,
                    contentDescription = context.getString(R.string.professional_action, context.getString(R.string.appraising_property)),
                    action = it,
                )
                // Other types give an empty module
                else -> TransactionalModule()
            }
        }
}
