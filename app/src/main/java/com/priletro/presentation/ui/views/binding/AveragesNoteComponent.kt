/*
 * Shows a horizontal row with an average note text next to either a badge or a plain image;
 * setAveragesNote sets every child's visibility and the badge drawable from the note and the two
 * flags.
 */
package com.priletro.presentation.ui.views.binding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priletro.presentation.R
import com.priletro.presentation.databinding.AveragesNoteLayoutBinding

class AveragesNoteComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: AveragesNoteLayoutBinding

    init {
        this.orientation = HORIZONTAL
        binding = AveragesNoteLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAveragesNote(note: String?, isBestReview: Boolean, isSuperPro: Boolean) {
        binding.averageText.text = note
        binding.imageBadge.visibility = if (isBestReview or isSuperPro) VISIBLE else GONE
        // Super pro wins when both flags are true, and the drawable is set even while the badge is
        // hidden.
        binding.imageBadge.setImageResource(
            if (isSuperPro) R.drawable.ic_poi_badge_super_pro
            else R.drawable.ic_poi_badge_best_reviews
        )
        // The spacer appears only between a note and a badge, so a null note with isSuperPro true
        // shows the badge without the gap.
        binding.space.visibility = if (note != null && (isBestReview || isSuperPro)) VISIBLE else GONE
        // The plain image is shown only when no badge is displayed
        binding.image.visibility = if (isBestReview || isSuperPro) GONE else VISIBLE
    }

}
