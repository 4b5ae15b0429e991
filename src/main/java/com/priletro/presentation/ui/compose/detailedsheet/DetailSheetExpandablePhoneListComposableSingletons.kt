/*
 * Holds four composable lambdas as object-level values that callers share. lambda_1 renders
 * DetailSheetPhoneList with a one-phone list and an empty callback, and lambda_2 shows that same
 * lambda_1 inside a Material Surface. lambda_3 builds a titled PhoneContactList of two phones for
 * DetailSheetExpandablePhoneList, and lambda_4 wraps lambda_3 in a Surface. The wrappers read the
 * inner lambda from the object field only when they are invoked, so they need nothing more than a
 * reference to it.
 */
package com.priletro.presentation.ui.compose.detailedsheet

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.priletro.presentation.scenes.detailedSheet.adapters.Phone
import com.priletro.presentation.scenes.detailedSheet.adapters.PhoneContactList
import com.priletro.presentation.scenes.detailedSheet.adapters.PhoneType

// Shared composable lambdas built from sample phone data.
@Suppress("ClassName")
object `ComposableSingletons$DetailSheetExpandablePhoneListKt` {
    /**
     * The run block evaluates the inner lambda once, when the object is initialized, so lambda_1
     * holds one function value that every caller reuses rather than a new one per call.
     */
    internal val lambda_1: @Composable () -> Unit =
        @Suppress("ktlint:standard:function-naming")
        run {
            {
                // The list has exactly one element, so DetailSheetPhoneList gets its single-entry
                // case: a free, non-previous PHONE with the reduced-rate part turned on.
                val previewSinglePhone = listOf(
                    Phone(
                        type = "Standard",
                        value = "01 00 00 00 00",
                        isFree = true,
                        previous = false,
                        phoneType = PhoneType.PHONE,
                        phoneDescription = "Tarif réduit",
                        shouldShowTarifReduitPart = true
                    )
                )
                // The second argument is an empty lambda, so any callback DetailSheetPhoneList
                // invokes does nothing here.
                DetailSheetPhoneList(
                    previewSinglePhone,
                    {}
                )
            }
        }

    internal val lambda_2: @Composable () -> Unit =
        @Suppress("ktlint:standard:function-naming")
        run {
            {
                Surface {
                    // The Surface supplies a Material background and content color around the
                    // single-phone list from lambda_1.
                    lambda_1()
                }
            }
        }

    internal val lambda_3: @Composable () -> Unit =
        @Suppress("ktlint:standard:function-naming")
        run {
            {
                // The first argument is the title string, followed by two Phone entries that
                // differ only in type and value, so the expandable list receives more than one
                // item.
                val previewPhoneContactList = PhoneContactList(
                    "Désignation",
                    listOf(
                        Phone(
                            type = "Standard",
                            value = "01 00 00 00 00",
                            isFree = true,
                            previous = false,
                            phoneType = PhoneType.PHONE,
                            phoneDescription = "Tarif réduit",
                            shouldShowTarifReduitPart = true
                        ),
                        Phone(
                            type = "Autres numéros",
                            value = "01 32 45 67 89",
                            isFree = true,
                            previous = false,
                            phoneType = PhoneType.PHONE,
                            phoneDescription = "Tarif réduit",
                            shouldShowTarifReduitPart = true
                        )
                    )
                )
                // As in lambda_1, an empty callback is passed, so actions raised by the list have
                // no effect.
                DetailSheetExpandablePhoneList(
                    previewPhoneContactList,
                    {}
                )
            }
        }

    internal val lambda_4: @Composable () -> Unit =
        @Suppress("ktlint:standard:function-naming")
        run {
            {
                Surface {
                    // This is the same two-phone expandable list from lambda_3, placed inside a
                    // Material Surface.
                    lambda_3()
                }
            }
        }
}
