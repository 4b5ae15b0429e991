/*
 * Runs a photo contribution form for one establishment. Chosen or taken pictures are compressed
 * into Base64 JPEG strings and stored as pending pictures through the use case. They are shown in
 * `files`, and most reloads add a blank placeholder entry at the end. Screen changes go out as
 * ContributiveNavigation values on `_navigation`, and flowCollected resets it. initData must run
 * first, because saving, adding and submitting all stop early without codeEtab. Submitting posts
 * each picture, records a status per picture in sendingStatus, and picks a success, connection or
 * error route once no picture is still sending.
 */
package com.priletro.user_content.scenes.reviews.dialog

import android.database.sqlite.SQLiteBlobTooBigException
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.priletro.domain.resources.models.ContributiveState
import com.priletro.domain.resources.models.DetailedSheetInformationModule
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.SendPictureBody
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.usecases.FeatureFlippingUseCase
import com.priletro.domain.screens.detailedSheet.DetailedSheetUseCase
import com.priletro.domain.screens.reviews.SendPictureUseCase
import com.priletro.domain.screens.user.UserUseCase
import com.priletro.presentation.utils.launch
import com.priletro.user_content.domain.resources.StringResources
import com.priletro.user_content.models.Picture
import com.priletro.user_content.scenes.reviews.ContributiveNavigation
import com.priletro.user_content.scenes.reviews.ContributiveRoutes
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.component.KoinComponent

internal class SendPictureViewModel(
   private val useCase: SendPictureUseCase,
   private val userUseCase: UserUseCase,
   private val featureFlippingUseCase: FeatureFlippingUseCase,
   private val detailedSheetUseCase: DetailedSheetUseCase,
   private val stringResources: StringResources.ReviewStrings
) : ViewModel(), KoinComponent {

    companion object {
        const val IMAGE_QUALITY_MAX = 100
        /**
         * Compared with the JPEG byte count before Base64 encoding, which makes the encoded string
         * about a third longer.
         */
        const val MAX_IMAGE_SIZE = 1_500_000
        const val MAX_PICTURE_SELECTION = 10
        /**
         * Upper bound in pixels for the longer side of the bitmap, whether that side is the width
         * or the height.
         */
        const val MAX_PICTURE_WITH = 4096f
    }

    /**
     * Holds an empty string, not null, after initData receives a null code; only a non-empty value
     * opens the CONNECT route.
     */
    private var connectionCode: String? = null
    private var codeEtab: String? = null
    /**
     * Set by actions that open another screen or dialog; submitPictureIfPending skips its
     * automatic submit while this is true and then clears it.
     */
    private var isUserInteraction: Boolean = false
    /**
     * Index into files chosen by onEditClicked, read by textToEdit and editFileDescription, and
     * cleared by hideDialog.
     */
    private var editFilePosition: Int? = null
    val title = MediatorLiveData<String>().apply { value = "" }
    val files = MediatorLiveData<List<Picture>>().apply { value = listOf(Picture("","")) }
    val isPendingCompression = MediatorLiveData<Boolean>().apply { value = false }
    val dataSharing = MediatorLiveData<Boolean>().apply { value = false }
    val isSubmitActivated = MediatorLiveData<Boolean>().apply { value = false }
    internal val _navigation = MutableStateFlow(ContributiveNavigation())
    /**
     * Stays null until the first automatic submission, which replaces it with one pair of file
     * string and status per submitted body.
     */
    private var sendingStatus: MutableList<Pair<String, SendingStatus>>? = null
    val navigation: StateFlow<ContributiveNavigation> get() = _navigation

    /**
     * Recomputes the submit button state whenever the consent flag or the picture list changes.
     */
    init {
        isSubmitActivated.addSource(dataSharing) {
            isSubmitActivated.value = isFormComplete()
        }

        isSubmitActivated.addSource(files) {
            isSubmitActivated.value = isFormComplete()
        }
    }

    /**
     * A null stopDefaultAction leaves isPendingCompression as it is; true sets it to false and
     * false sets it to true.
     */
    fun initData(etab: String?, stopDefaultAction: Boolean?, code: String?) {
        this.codeEtab = etab
        this.connectionCode = code ?: ""

        if (stopDefaultAction != null) {
            isPendingCompression.value = stopDefaultAction.not()
        }
        if (this.connectionCode?.isNotEmpty() == true) {
            dataSharing.value = true
            _navigation.value = ContributiveNavigation(
                ContributiveRoutes.CONNECT,
                this.codeEtab.orEmpty() to this.connectionCode
            )
        }

        // Loads the stored pictures on the IO dispatcher, so the result goes through postValue;
        // blank entries are dropped and one placeholder is added back at the end.
        etab?.let {
            launch(Dispatchers.IO) {
                useCase.getPendingPictures(it)?.let { savedPictures ->
                    files.postValue(savedPictures.filter { picture -> picture.file.isNotBlank() }
                        .map {
                            Picture(it.file, it.title)
                        } + Picture("", "")
                    )
                }
            }
        }
    }

    /**
     * Removes the stored picture whose file string hash matches the one at position, then reloads
     * the list the same way initData does; it expects initData to have set the establishment code.
     */
    fun onFileClicked(position: Int) {
        val pictureHash = files.value?.get(position)?.file?.hashCode()
        launch(Dispatchers.IO) {
            useCase.removePendingPicture(pictureHash)
            useCase.getPendingPictures(codeEtab!!)?.let { savedPictures ->
                files.postValue(savedPictures.filter { picture -> picture.file.isNotBlank() }
                    .map {
                        Picture(
                            it.file,
                            it.title
                        )
                    } + Picture("", "")
                )
            }
        }
    }

    fun onEditClicked(position: Int) {
        _navigation.value = ContributiveNavigation(ContributiveRoutes.EDIT_DESCRIPTION)
        editFilePosition = position
    }

    /**
     * Returns null when no edit position is stored or files has no value.
     */
    fun textToEdit(): String? {
        return editFilePosition?.let {
            files.value?.get(it)
        }?.title
    }

    fun onAddFileClicked() {
        _navigation.value = ContributiveNavigation(ContributiveRoutes.PHOTO_PICKER_DIALOG)
    }

    fun onPersonalDataCLicked() {
        isUserInteraction = true
        _navigation.value = ContributiveNavigation(
            ContributiveRoutes.WEBVIEW,
            stringResources.personnalDataUrl
        )
    }

    fun onCguClicked() {
        isUserInteraction = true
        _navigation.value = ContributiveNavigation(
            ContributiveRoutes.WEBVIEW,
            stringResources.mediaCguUrl
        )
    }

    fun onBusinessCenterClicked() {
        isUserInteraction = true
        _navigation.value = ContributiveNavigation(
            ContributiveRoutes.WEBVIEW,
            stringResources.businessCenterUrl
        )
    }

    /**
     * The CLOSE payload is true only when files is null or an empty list; the pending store is
     * cleared in the background.
     */
    fun close() {
        launch(Dispatchers.IO) {
            useCase.removePendingPicture()
        }
        _navigation.value =
            ContributiveNavigation(ContributiveRoutes.CLOSE, files.value.isNullOrEmpty())
    }

    /**
     * True when files holds at least one entry and the data sharing flag is exactly true.
     */
    internal fun isFormComplete(): Boolean =
        files.value.isNullOrEmpty().not() && dataSharing.value == true

    /**
     * Keeps only Success results and returns the first DetailedSheetInformationModule found across
     * all sections; sheets without one emit nothing, because mapNotNull drops them.
     */
    val detailedSheet: LiveData<DetailedSheetInformationModule> =
        detailedSheetUseCase
            .getCurrentDetailedSheet()
            .mapNotNull {
                if (it is Success) it.value
                else null
            }
            .mapNotNull {
                it.sections.flatMap { section -> section.modules }
                    .filterIsInstance<DetailedSheetInformationModule>().firstOrNull()
            }
            .asLiveData(
                viewModelScope.coroutineContext + Dispatchers.IO
            )

    private suspend fun checkMutiPictureRedirection() {

        val statuses = sendingStatus?.filter { item -> item.first.isNotBlank() }
        // Checks statuses in this order: none or any still SENDING, then NEED_CONNECTION, then
        // FAILED, else success. It runs after each picture, but navigates only once no non-blank
        // picture is still SENDING.
        if (statuses == null || statuses.any { item -> item.second == SendingStatus.SENDING }) {
            return
        } else if (statuses.any { item -> item.second == SendingStatus.NEED_CONNECTION }) {
            savePendingPictures()
            withContext(Dispatchers.Main) {
                _navigation.value = ContributiveNavigation(
                    ContributiveRoutes.SEND_PICTURE_SUCCESS,
                    SendType.NEED_CONNEXION
                )
            }
        } else if (statuses.any { item -> item.second == SendingStatus.FAILED }) {
            withContext(Dispatchers.Main) {
                _navigation.value = ContributiveNavigation(ContributiveRoutes.ERROR_SUBMIT)
            }
        } else {
            useCase.removePendingPicture()//clear cache
            withContext(Dispatchers.Main) {
                _navigation.value = ContributiveNavigation(
                    ContributiveRoutes.SEND_PICTURE_SUCCESS,
                    SendType.VALIDATED
                )
            }
        }
    }

    /**
     * Replaces the first entry for this file with a new pair at the end of the list; nothing
     * happens while sendingStatus is null.
     */
    private fun updatePictureStatus(file: String, status: SendingStatus) {

        sendingStatus?.let { list ->
            list.firstOrNull { item ->
                item.first == file
            }?.let {
                list.remove(it)
            }
        }
        sendingStatus?.add(Pair(file, status))

    }

    /**
     * Posts only when the account is completed and the call is not a user action; otherwise it
     * saves the pending pictures and routes to CONNECT. For files [A, B, placeholder], A returning
     * VALID leaves B still SENDING, so nothing navigates yet; B then returning ACCOUNT_PENDING
     * leads to NEED_CONNECTION and the NEED_CONNEXION success route.
     */
    private fun submitMultiPicture(isUserAction: Boolean, postPictures: List<SendPictureBody>) {
        val codeEtab = codeEtab ?: return
        if (userUseCase.isAccountCompleted() && !isUserAction) {
            // Sends the pictures one after another inside a single coroutine; its Job goes to the
            // PICTURE_SENDING route.
            val postCall = launch(Dispatchers.IO) {

                // The blank placeholder also starts as SENDING here but is never sent, which is
                // why checkMutiPictureRedirection filters blank files out.
                sendingStatus = postPictures.map { item -> item.file to SendingStatus.SENDING }
                    .toMutableList()

                postPictures.filter {
                    it.file.isNotBlank()
                }.forEach {
                    when (val status = useCase.submitPicture(codeEtab, it)) {
                        is Failure -> {
                            // Any failure, NotConnectedError included, marks the picture FAILED.
                            updatePictureStatus(it.file, SendingStatus.FAILED)
                            checkMutiPictureRedirection()
                        }

                        is Success -> {
                            when (status.value.state) {
                                ContributiveState.MODERATION_PENDING,
                                ContributiveState.VALID -> {
                                    updatePictureStatus(it.file, SendingStatus.SUCCESS)
                                    // Only the accepted states remove the picture from the pending
                                    // store; other states keep it stored.
                                    useCase.removePendingPicture(it.hashCode())
                                    checkMutiPictureRedirection()
                                }

                                ContributiveState.ACCOUNT_PENDING -> {
                                    updatePictureStatus(it.file, SendingStatus.NEED_CONNECTION)
                                    checkMutiPictureRedirection()
                                }

                                else -> {
                                    updatePictureStatus(it.file, SendingStatus.SUCCESS)
                                    checkMutiPictureRedirection()
                                }

                            }
                        }
                    }
                }
            }

            _navigation.value =
                ContributiveNavigation(ContributiveRoutes.PICTURE_SENDING, postCall)
        } else {
            launch(Dispatchers.IO) {
                savePendingPictures()
                _navigation.value = ContributiveNavigation(
                    ContributiveRoutes.CONNECT,
                    this@SendPictureViewModel.codeEtab.orEmpty() to connectionCode
                )
            }
        }
    }

    fun pickPhoto() {
        isPendingCompression.value = true
        isUserInteraction = true
        _navigation.value = ContributiveNavigation(ContributiveRoutes.PHOTO_PICKER_DIALOG)

    }

    fun openGallery() {

        isUserInteraction = true
        _navigation.value = ContributiveNavigation(ContributiveRoutes.HIDE_DIALOG)
        _navigation.value = ContributiveNavigation(ContributiveRoutes.MULTI_PICTURE_PICKER)
    }

    /**
     * Converts every entry, the blank placeholder included, into a body of title and file.
     */
    fun submitPicture(isUserAction: Boolean) {

        files.value?.let {
            submitMultiPicture(isUserAction, it.map {
                SendPictureBody(it.title,it.file)
            })
        }
    }

    /**
     * Stores the whole current list, placeholder included, under the establishment code; it does
     * nothing without a code.
     */
    private suspend fun savePendingPictures() {
        val codeEtab = codeEtab ?: return

        val pictures = files.value?.map {
            SendPictureBody(it.title, it.file)
        }.orEmpty()

        useCase.savePendingPictures(codeEtab, pictures)
    }

    /**
     * True for a null list or a list holding only blank files, such as the lone placeholder.
     */
    fun isSelectionEmpty(): Boolean = files.value?.all { it.file.isBlank() } ?: true

    /**
     * Resubmits the stored pictures automatically when the account is complete, the form is
     * complete and no user action came just before; the flag is reset in every case.
     */
    fun submitPictureIfPending() {
        if (userUseCase.isAccountCompleted() && isFormComplete() && !isUserInteraction) {
            launch(Dispatchers.IO) {
                val codeEtab = codeEtab ?: return@launch
                val pictures = useCase.getPendingPictures(codeEtab)
                pictures?.let {
                    // Unlike the other reloads, this list gets no trailing placeholder.
                    this@SendPictureViewModel.files.postValue(it.map {
                            pendingPicture -> Picture(pendingPicture.file, pendingPicture.title)
                    })
                    submitMultiPicture(false, it)
                }
            }
        }
        isUserInteraction = false
    }

    /**
     * Loads at most ten URIs, each through its own Glide target. Each finished picture is added
     * and clears isPendingCompression, so the flag drops after the first one completes.
     */
    fun compressPictures(glide: RequestManager, uris: List<Uri>?) {

        uris?.take(MAX_PICTURE_SELECTION)?.forEach {
            var compressedPicture: String? = null
            glide.asBitmap().load(it).centerCrop()
                .into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        // Scale down to the maximum width, then lower the JPEG quality until the size fits
                        val ratio = minOf(1f, MAX_PICTURE_WITH / maxOf(resource.width, resource.height))
                        val scaled = Bitmap.createScaledBitmap(
                            resource,
                            (resource.width * ratio).toInt().coerceAtLeast(1),
                            (resource.height * ratio).toInt().coerceAtLeast(1),
                            true
                        )
                        var quality = IMAGE_QUALITY_MAX
                        var bytes: ByteArray
                        // Quality starts at 100 and drops by one per pass while the output exceeds
                        // MAX_IMAGE_SIZE; the last attempt uses quality 1, even if it is still too
                        // large.
                        do {
                            val stream = ByteArrayOutputStream()
                            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                            bytes = stream.toByteArray()
                            quality -= 1
                        } while (bytes.size > MAX_IMAGE_SIZE && quality > 0)
                        compressedPicture = Base64.encodeToString(bytes, Base64.NO_WRAP)
                        compressedPicture?.let { picture -> addPicture(picture) }
                        isPendingCompression.value = false
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        compressedPicture = null
                    }
                })
        }
    }

    /**
     * Ignores an empty string and does nothing without an establishment code. The picture is saved
     * with an empty title, and the full list is reloaded with a placeholder added.
     */
    internal fun addPicture(file: String) {

        if (file.isEmpty()) return

        val codeEtab = codeEtab ?: return

        launch(Dispatchers.IO) {
            try {
                useCase.savePendingPictures(codeEtab, listOf(file).map {
                    SendPictureBody("", it)
                })
                useCase.getPendingPictures(codeEtab)?.let {
                    files.postValue(it.map { item ->
                       Picture(item.file, item.title)
                    } + Picture("", ""))
                }
            } catch (e: SQLiteBlobTooBigException) {
                _navigation.value = ContributiveNavigation(ContributiveRoutes.MEMORY_ERROR)
            }
        }
    }

    fun hideDialog() {
        editFilePosition = null
        _navigation.value = ContributiveNavigation(ContributiveRoutes.HIDE_DIALOG)
    }

    /**
     * Changes the title on the existing Picture, then assigns the same list again so observers are
     * notified. The list is persisted, and hideDialog clears the edit position.
     */
    fun editFileDescription(description: String) {

        editFilePosition?.let {
            files.value?.get(it)?.title = description
            files.value = files.value
            launch(Dispatchers.IO) {
                savePendingPictures()
            }
        }
        hideDialog()
    }

    fun takePhoto() {
        _navigation.value = ContributiveNavigation(ContributiveRoutes.HIDE_DIALOG)
        isUserInteraction = true
        _navigation.value = ContributiveNavigation(ContributiveRoutes.TAKE_PHOTO)
    }

    /**
     * Puts the default navigation value back after the UI has handled a route.
     */
    @Deprecated("Find a better way to handle an event")
    fun flowCollected() {
        _navigation.value = ContributiveNavigation()
    }

    /**
     * SENDING is the starting value; the other values come from each picture's submit result.
     */
    enum class SendingStatus {
        SENDING, FAILED, NEED_CONNECTION, SUCCESS
    }
}
