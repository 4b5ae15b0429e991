package com.priletro.presentation.scenes.localmap.search

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.priletro.presentation.R
import com.priletro.presentation.utils.dp
import ui.theme.AppTheme

/**
 * Search bar and search field bindings of the results screen and the city search.
 */
object SearchBindingAdapters {

    /**
     * Touching the view (the list or the background) closes the keyboard.
     */
    @JvmStatic
    @BindingAdapter("hideKeyboardOnTouch")
    fun hideKeyboard(view: View, hide: Boolean) {
        if (!hide) return
        view.setOnTouchListener { v, _ ->
            v.context.inputMethodManager().hideSoftInputFromWindow(v.windowToken, 0)
            false
        }
    }

    @JvmStatic
    @BindingAdapter("showKeyboard")
    fun showKeyboard(view: TextView, show: Boolean?) {
        if (show == true) {
            view.requestFocus()
            view.post { view.context.inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
        }
    }

    /**
     * The search key of the keyboard closes it, and is reported unless the field is empty.
     */
    @JvmStatic
    @BindingAdapter(value = ["isEmpty", "onSearchKey"], requireAll = false)
    fun setOnOkInSoftKeyboardListener(view: TextView, isEmpty: Boolean, listener: OnSearchKeyClicked?) {
        view.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                v.context.inputMethodManager().hideSoftInputFromWindow(v.windowToken, 0)
                if (!isEmpty) listener?.onClick()
                true
            } else false
        }
    }

    /**
     * The search bar is flat while the results list covers the screen, raised over the map.
     */
    @JvmStatic
    @BindingAdapter("searchBarElevation")
    fun searchBarElevation(view: View, isListFull: Boolean) {
        val elevation = if (isListFull) 0f else SEARCH_BAR_ELEVATION_DP.dp.toFloat()
        if (view is MaterialCardView) view.cardElevation = elevation else view.elevation = elevation
    }

    @JvmStatic
    @BindingAdapter("searchStrokeColor")
    fun searchStrokeColor(view: MaterialCardView, isListFull: Boolean) {
        view.strokeWidth = if (isListFull) 1.dp else 0
        view.strokeColor = MaterialColors.getColor(view, android.R.attr.colorControlHighlight)
    }

    @JvmStatic
    @BindingAdapter(value = ["searchHereVisible", "searchHereLoading", "onSearchHereClick"], requireAll = true)
    fun setSearchHereButton(view: ComposeView, isVisible: Boolean, isLoading: Boolean, onClick: () -> Unit) {
        view.setContent {
            AppTheme {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    SearchHereComponent(
                        text = R.string.label_search_here,
                        isLoading = isLoading,
                        isVisible = isVisible,
                        animationStyle = SearchHereAnimationStyle.Fade,
                        onClick = onClick,
                    )
                }
            }
        }
    }

    private fun Context.inputMethodManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private const val SEARCH_BAR_ELEVATION_DP = 4
}
