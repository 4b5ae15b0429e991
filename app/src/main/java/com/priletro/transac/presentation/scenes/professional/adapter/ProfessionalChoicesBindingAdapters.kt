package com.priletro.transac.presentation.scenes.professional.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.priletro.transac.R
import com.priletro.transac.presentation.adapters.ProfessionalChoicesAdapter
import com.priletro.transac.presentation.models.CalendarUIModel
import com.priletro.transac.presentation.models.DayUIModel
import com.priletro.transac.presentation.models.HourUIModel
import com.priletro.transac.presentation.models.ProfessionalUiModel

/**
 * Binding adapters of the professional/slot screen (professional_choice_fragment and its bottom sheets).
 */
object ProfessionalChoicesBindingAdapters {

    /** Morning/afternoon switch: checked shows the half of the day shown, clickable when it has hours. */
    @JvmStatic
    @BindingAdapter("checked", "clickable")
    fun buttonBackground(view: MaterialButton, checked: Boolean, clickable: Boolean) {
        view.isCheckable = true
        view.isChecked = checked
        view.isEnabled = clickable
    }

    @JvmStatic
    @BindingAdapter("hourSelectText")
    fun hourSelectText(view: TextInputEditText, hour: String?) {
        if (view.text?.toString() != hour.orEmpty()) view.setText(hour.orEmpty())
    }

    @JvmStatic
    @BindingAdapter("iconSelectedHour")
    fun iconSelectedHour(view: TextInputLayout, hour: String?) {
        view.isEndIconVisible = true
    }

    @JvmStatic
    @BindingAdapter("isChoiceEnabled")
    fun isChoiceEnabled(view: TextInputLayout, enabled: Boolean) {
        view.isEnabled = enabled
        view.editText?.isEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter("listAvailableSlots", "hourClickListener")
    fun listAvailableSlots(view: RecyclerView, hours: List<HourUIModel>?, listener: HourItemClickListener) {
        val adapter = view.adapter as? SlotsAdapter ?: SlotsAdapter { listener.onClick(it) }.also {
            view.layoutManager = LinearLayoutManager(view.context)
            view.adapter = it
        }
        adapter.submitList(hours.orEmpty())
    }

    @JvmStatic
    @BindingAdapter("listChoices", "choiceClickListener")
    fun listChoices(view: RecyclerView, choices: List<ProfessionalUiModel>?, listener: ProfessionalUiModelClickListener) {
        val adapter = view.adapter as? ProfessionalChoicesAdapter ?: ProfessionalChoicesAdapter { listener.onClick(it) }.also {
            view.layoutManager = LinearLayoutManager(view.context)
            view.adapter = it
        }
        adapter.submitList(choices.orEmpty())
    }

    @JvmStatic
    @BindingAdapter("listDaysSlots", "dayClickListener", "selectedDayIndex")
    fun listDaysSlots(view: RecyclerView, days: List<DayUIModel>?, listener: DayItemClickListener, index: Int?) {
        val adapter = view.adapter as? DaysSlotsAdapter ?: DaysSlotsAdapter { listener.onClick(it) }.also {
            view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            view.adapter = it
        }
        adapter.submitList(days.orEmpty())
        adapter.selectDay(index ?: 0)
    }

    @JvmStatic
    @BindingAdapter("listMonthSlots", "monthClickListener", "pagingAvailable", "pagingListener", "selectedMonthIndex")
    fun listMonthSlots(
        view: RecyclerView,
        months: List<CalendarUIModel>?,
        listener: MonthItemClickListener,
        pagingAvailable: Boolean?,
        pagingListener: PagingListener,
        index: Int?
    ) {
        val adapter = view.adapter as? MonthSlotsAdapter
            ?: MonthSlotsAdapter({ listener.onClick(it) }, { pagingListener.loadPage() }, pagingAvailable).also {
                view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                view.adapter = it
            }
        if (pagingAvailable == true) adapter.enablePaging() else adapter.disablePaging()
        adapter.submitList(months.orEmpty())
        adapter.selectMonth(index ?: 0)
    }

    /** "n availabilities" of the closest days offered when the chosen day has none. */
    @JvmStatic
    @BindingAdapter("textPluralsDescription")
    fun textPluralsDescription(view: MaterialTextView, days: List<DayUIModel>?) {
        val count = days?.size ?: 0
        view.text = view.resources.getQuantityString(R.plurals.calendar_availabilitiy, count, count)
    }

    @JvmStatic
    @BindingAdapter("textProName")
    fun textProName(view: MaterialTextView, name: String?) {
        view.text = name.orEmpty()
    }
}
