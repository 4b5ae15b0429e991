package com.priletro.presentation.scenes.slideshow

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.scenes.publications.PublicationMediaAdapter

/**
 * Media pagers (slideshow, publication medias): their pages and the selected page.
 */
object MediaSlideShowBindingAdapter {

    /**
     * Fills the pager with the medias when given (otherwise the pager keeps the pages another
     * adapter set), shows the selected page, and reports clicks and page changes.
     */
    @JvmStatic
    @BindingAdapter(value = ["medias", "selectedIndex", "onItemClick", "onSlide"], requireAll = false)
    fun pagerImages(
        viewPager: ViewPager2,
        medias: List<MediaUiModel>?,
        selectedIndex: Int,
        itemClickListener: ViewPagerItemClickListener?,
        onSlide: OnSlidePhotoMedia?,
    ) {
        if (medias != null) {
            val adapter = viewPager.adapter as? PublicationMediaAdapter
                ?: PublicationMediaAdapter { itemClickListener?.onClick(viewPager.currentItem) }.also { viewPager.adapter = it }
            adapter.submitList(medias.map { if (it.isVideo) it.videoThumbnail else it.url })
        }
        if (viewPager.currentItem != selectedIndex) viewPager.setCurrentItem(selectedIndex, false)
        if (onSlide != null) {
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = onSlide.invoke(position)
            })
        }
    }
}
