package com.priletro.presentation.utils.view

import androidx.databinding.BindingConversion
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DataBindingConverters {
    private val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)

    /**
     * Data binding applies this wherever a Date is bound to text, giving day/month/year with
     * two-digit day and month.
     */
    @BindingConversion
    @JvmStatic
    fun dateToString(date: Date): String = sdf.format(date)
}
