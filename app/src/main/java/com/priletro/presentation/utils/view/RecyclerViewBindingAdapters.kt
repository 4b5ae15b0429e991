package com.priletro.presentation.utils.view

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/**
 * Item clicks of a RecyclerView, reported by adapter position.
 */
object RecyclerViewBindingAdapters {

    fun interface ItemClickListener {
        fun onClick(position: Int)
    }

    @JvmStatic
    @BindingAdapter("onItemClick")
    fun onItemClick(recyclerView: RecyclerView, listener: ItemClickListener?) {
        attached.remove(recyclerView)?.let { recyclerView.removeOnChildAttachStateChangeListener(it) }
        if (listener == null) return
        val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener {
                    val parent = view.parent as? RecyclerView ?: return@setOnClickListener
                    val position = parent.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION) listener.onClick(position)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                view.setOnClickListener(null)
            }
        }
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
        attached[recyclerView] = attachListener
    }

    /** The listener each RecyclerView holds, so that binding again replaces it. */
    private val attached = WeakHashMap<RecyclerView, RecyclerView.OnChildAttachStateChangeListener>()
}
