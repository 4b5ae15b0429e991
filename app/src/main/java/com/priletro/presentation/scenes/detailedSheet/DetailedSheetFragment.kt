package com.priletro.presentation.scenes.detailedSheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.SelectionType
import com.priletro.domain.resources.models.Success
import com.priletro.domain.screens.detailedSheet.DetailedSheetUseCase
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.presentation.databinding.DetailedSheetViewBinding
import com.priletro.presentation.R
import com.priletro.presentation.permissions.PermissionManagerImpl
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetMapper
import com.priletro.presentation.scenes.detailedSheet.adapters.NetworkError
import com.priletro.presentation.scenes.detailedSheet.adapters.TransactionalAction
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.utils.PermissionManagerProvider
import com.priletro.presentation.utils.initPermissionManager
import com.priletro.presentation.utils.navigate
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
 * carries out the routes its view model emits (FragmentUtils' navigate).
 */
class DetailedSheetFragment : Fragment(), PermissionManagerProvider {

    private val bottomSheet by activityViewModel<BottomSheetViewModel>()
    private val viewModel by viewModel<DetailedSheetViewModel> { parametersOf(bottomSheet) }
    private val searchUseCase by inject<SearchUseCase>()
    private val responseListUseCase by inject<ResponseListUseCase>()
    private val detailedSheetUseCase by inject<DetailedSheetUseCase>()

    override val permissionManager = PermissionManagerImpl(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPermissionManager(permissionManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DetailedSheetViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.bottomSheet = bottomSheet
        binding.detailledsheetToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_action_picture_add -> viewModel.toSendPicture()
                R.id.menu_action_favorite_add, R.id.menu_action_favorite_del -> viewModel.onFavoriteClicked()
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapper = DetailedSheetMapper(requireContext())
        // first, so that a sheet still current from before (another business's, a failed load) is no longer shown
        load(force = false)
        viewLifecycleOwner.lifecycleScope.launch {
            detailedSheetUseCase.currentDetailedSheet.collect { result ->
                when (result) {
                    is Success -> {
                        viewModel.onSheetLoaded(result.value, mapper.map(result.value))
                        viewModel.addToHistory(result.value)
                    }
                    is Failure -> viewModel.onSheetLoaded(null, null)
                    else -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { route ->
                when (val value = route.value) {
                    NetworkError -> load(force = true)
                    is TransactionalAction -> openBooking(value)
                    else -> navigate(value, route.callback)
                }
            }
        }
    }

    /**
     * Loads the chosen establishment's sheet unless it is already the current one; the sheet current until then is
     * cleared, so the placeholder shows until the answer, whatever code the answer carries.
     */
    private fun load(force: Boolean) {
        val codeEtab = responseListUseCase.getSearchData().codeEtab ?: return
        val current = detailedSheetUseCase.currentDetailedSheet.value
        if (!force && current is Success && current.value.id == codeEtab) return
        detailedSheetUseCase.clear()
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
}
