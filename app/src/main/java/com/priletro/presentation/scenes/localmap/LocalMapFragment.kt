package com.priletro.presentation.scenes.localmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.presentation.R
import com.priletro.presentation.databinding.LocalmapViewBinding
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListFragment
import com.priletro.presentation.scenes.localmap.pois.PoisFragment
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.ui.utils.BottomSheetContent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The results of the current search (localmap_view): the map of their pois and the results list
 * under it. Reached with an establishment code, it opens that establishment's sheet.
 */
class LocalMapFragment : Fragment() {

    private val bottomSheet by activityViewModel<BottomSheetViewModel>()
    private val responseListUseCase by inject<ResponseListUseCase>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LocalmapViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private var shownContent: BottomSheetContent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.poisFragment) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.poisFragment, PoisFragment())
                .replace(R.id.searchResponseFragment, ResponseListFragment())
                .commit()
        }
        if (shownContent == null) {
            val codeEtab = arguments?.getString("codeEtab")
            if (codeEtab != null) {
                responseListUseCase.saveCodeEtab(codeEtab)
                bottomSheet.show(BottomSheetContent.DETAILED_SHEET)
            } else {
                bottomSheet.show(BottomSheetContent.RESPONSE_LIST)
            }
        } else if (shownContent == BottomSheetContent.DETAILED_SHEET) {
            // back from the sheet (its back key or arrow): the results list again
            bottomSheet.show(BottomSheetContent.RESPONSE_LIST)
        }
        // The sheet opens on a change to it, not again when coming back to this screen.
        bottomSheet.bottomSheetContent.observe(viewLifecycleOwner) { content ->
            if (content == BottomSheetContent.DETAILED_SHEET && content != shownContent) {
                findNavController().navigate(LocalMapFragmentDirections.actionMapToDetailedSheetFragment())
            }
            shownContent = content
        }
    }
}
