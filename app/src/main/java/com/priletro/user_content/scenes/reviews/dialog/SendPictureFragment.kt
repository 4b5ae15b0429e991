package com.priletro.user_content.scenes.reviews.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.priletro.user_content.R
import com.priletro.user_content.databinding.FormPictureDialogBinding
import com.priletro.user_content.scenes.reviews.ContributiveRouterAdapter
import com.priletro.user_content.scenes.reviews.ContributiveRoutes
import com.priletro.user_content.scenes.reviews.utils.TakePictureWithUriReturnContract
import java.io.File
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The picture form (form_picture_dialog) of one business: the pictures picked or taken, their
 * descriptions, the data-sharing consent and the submit buttons. Its dialogs share its
 * SendPictureViewModel, scoped to the activity.
 */
class SendPictureFragment : Fragment() {

    private val viewModel: SendPictureViewModel by activityViewModel()

    private val router by lazy { ContributiveRouterAdapter(this) }

    private val pickPictures = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        viewModel.compressPictures(Glide.with(this), uris)
    }

    private val takePictureContract = TakePictureWithUriReturnContract()

    private val takePicture = registerForActivityResult(takePictureContract) { (taken, uri) ->
        if (taken) viewModel.compressPictures(Glide.with(this), listOf(uri))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera's Uri, when this form is made again while the camera is in front
        savedInstanceState?.let { takePictureContract.imageUri = BundleCompat.getParcelable(it, "imageUri", Uri::class.java) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageUri", takePictureContract.imageUri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FormPictureDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val args = requireArguments()
            viewModel.initData(
                args.getString("codeEtab"),
                if (args.containsKey("fromDetailedSheet")) args.getBoolean("fromDetailedSheet") else null,
                args.getString("connectionCode")
            )
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.navigation.collect {
                when (it.route) {
                    ContributiveRoutes.NONE -> return@collect
                    ContributiveRoutes.CLOSE -> router.close()
                    ContributiveRoutes.CONNECT -> (it.value as Pair<*, *>).let { (codeEtab, code) ->
                        router.goToSendPictureConnection(codeEtab as String, code as? String ?: "")
                    }
                    ContributiveRoutes.PHOTO_PICKER_DIALOG -> router.goToPhotoPickerChoices()
                    ContributiveRoutes.HIDE_DIALOG ->
                        if (findNavController().currentDestination?.id != R.id.sendPictureForm) router.hidePickerBottomSheet()
                    ContributiveRoutes.MULTI_PICTURE_PICKER -> pickPictures.launch("image/*")
                    // The camera writes into the app's cache through the app's FileProvider (content link, granted to it)
                    ContributiveRoutes.TAKE_PHOTO -> takePicture.launch(
                        FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", File(requireContext().cacheDir, "photo.jpg"))
                    )
                    ContributiveRoutes.PICTURE_SENDING -> router.displayLoader(it.value as Job)
                    ContributiveRoutes.SEND_PICTURE_SUCCESS ->
                        if (it.value == SendType.NEED_CONNEXION) router.goToAccountPending(null) else router.goToConfirmation(null)
                    ContributiveRoutes.ACCOUNT_PENDING -> router.goToAccountPending(null)
                    ContributiveRoutes.ERROR_SUBMIT -> router.goToErrorSubmit()
                    ContributiveRoutes.MEMORY_ERROR -> router.goToMemoryError()
                    ContributiveRoutes.EDIT_DESCRIPTION -> router.goToEditDescription()
                    ContributiveRoutes.WEBVIEW -> router.goToWebView(it.value as String)
                    else -> return@collect
                }
                viewModel.flowCollected()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.submitPictureIfPending()
    }
}
