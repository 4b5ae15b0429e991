package com.priletro.presentation.scenes.detailedSheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.SelectionType
import com.priletro.domain.resources.models.Success
import com.priletro.domain.screens.detailedSheet.DetailedSheetUseCase
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.presentation.databinding.DetailedSheetViewBinding
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetMapper
import com.priletro.presentation.scenes.detailedSheet.adapters.LeaveReview
import com.priletro.presentation.scenes.detailedSheet.adapters.LeaveReviewSecondary
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.scenes.detailedSheet.adapters.MediasItem
import com.priletro.presentation.scenes.detailedSheet.adapters.NetworkError
import com.priletro.presentation.scenes.detailedSheet.adapters.RatingModule
import com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews
import com.priletro.presentation.scenes.detailedSheet.adapters.SendPicture
import com.priletro.presentation.scenes.detailedSheet.adapters.SlideshowAddItemUiModel
import com.priletro.presentation.scenes.detailedSheet.adapters.TransactionalAction
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.transac.presentation.scenes.TransacActivity
import com.priletro.transac.presentation.scenes.TransacActivityArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The sheet of the establishment chosen on the map or in the results (the search data's codeEtab):
 * it loads the sheet when it is not the current one, shows its rows (detailed_sheet_view) and
 * opens the photos from the media row, the review form, the reviews list and the picture form.
 */
class DetailedSheetFragment : Fragment() {

    private val bottomSheet by activityViewModel<BottomSheetViewModel>()
    private val viewModel by viewModel<DetailedSheetViewModel> { parametersOf(bottomSheet) }
    private val searchUseCase by inject<SearchUseCase>()
    private val responseListUseCase by inject<ResponseListUseCase>()
    private val detailedSheetUseCase by inject<DetailedSheetUseCase>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DetailedSheetViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.bottomSheet = bottomSheet
        binding.detailledsheetToolbar.setOnMenuItemClickListener { item ->
            (item.itemId == R.id.menu_action_picture_add).also { if (it) openSendPicture() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapper = DetailedSheetMapper(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            detailedSheetUseCase.currentDetailedSheet.collect { result ->
                when (result) {
                    is Success -> {
                        viewModel.onSheetLoaded(mapper.map(result.value), false)
                        viewModel.addToHistory(result.value)
                    }
                    is Failure -> viewModel.onSheetLoaded(null, false)
                    else -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { route ->
                when (val item = route.value) {
                    NetworkError -> load(force = true)
                    is MediaUiModel -> openGallery(item)
                    is LeaveReview -> openLeaveReview(0f, item.reviewsSummary.isHealthRegulated)
                    is RatingModule -> openLeaveReview(item.rate, item.reviewsSummary.isHealthRegulated)
                    is LeaveReviewSecondary -> openLeaveReview(0f, item.isHealthRegulated)
                    is SeeAllReviews -> findNavController().navigate(
                        DetailedSheetFragmentDirections.actionDetailedSheetFragmentToReviewsFragment(
                            item.codeEtab, item.proName, item.reviewId, item.reviewData?.reviewsAverage
                        )
                    )
                    SendPicture, is SlideshowAddItemUiModel -> openSendPicture()
                    is TransactionalAction -> if (item.isNative) openBooking(item)
                }
            }
        }
        load(force = false)
    }

    /**
     * Loads the chosen establishment's sheet unless it is already the current one.
     */
    private fun load(force: Boolean) {
        val codeEtab = responseListUseCase.getSearchData().codeEtab ?: return
        val current = detailedSheetUseCase.currentDetailedSheet.value
        if (!force && current is Success && current.value.id == codeEtab) return
        viewLifecycleOwner.lifecycleScope.launch {
            searchUseCase.searchByCodeEtab(codeEtab, SelectionType.DIRECT_SELECTION, "")
        }
    }

    /**
     * The in-app booking of a business that takes its appointments by intervention.
     */
    private fun openBooking(action: TransactionalAction) {
        startActivity(
            Intent(requireContext(), TransacActivity::class.java)
                .putExtras(TransacActivityArgs(action.proName, action.proAddress).toBundle())
        )
    }

    private fun openGallery(media: MediaUiModel) {
        val medias = viewModel.items.value.orEmpty().filterIsInstance<MediasItem>().firstOrNull() ?: return
        val list = medias.medias.filterIsInstance<MediaUiModel>()
        findNavController().navigate(
            DetailedSheetFragmentDirections.actionDetailedSheetFragmentToMediaGalleryFragment(
                list.indexOf(media).coerceAtLeast(0), medias.codeActivity, medias.codeEtab, list.toTypedArray()
            )
        )
    }

    /**
     * The review form of the current sheet's establishment, with the rating given on the sheet.
     */
    private fun openLeaveReview(rating: Float, isHealthRegulated: Boolean) {
        val sheet = (detailedSheetUseCase.currentDetailedSheet.value as? Success)?.value ?: return
        findNavController().navigate(
            DetailedSheetFragmentDirections.actionDetailedSheetFragmentToLeaveReviewsActivity(
                sheet.id, rating, activityCode = sheet.statsMetaData.codeRubriquePrincipale, isHealthRegulated = isHealthRegulated
            )
        )
    }

    private fun openSendPicture() {
        val sheet = (detailedSheetUseCase.currentDetailedSheet.value as? Success)?.value ?: return
        findNavController().navigate(DetailedSheetFragmentDirections.actionDetailedSheetFragmentToSendPictureActivity(sheet.id, true))
    }
}
