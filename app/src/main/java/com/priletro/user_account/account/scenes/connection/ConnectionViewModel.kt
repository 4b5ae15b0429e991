/*
 * Drives the sign-in screen. It builds an authorize URL from the active server and the navigation
 * origin, then trades the returned code for a session through ConnectionUseCase. After a
 * successful sign-in it reads the account state and routes to a problem dialog, the activation
 * screen, the user page or the end of the activity. The navigation origin (kept in
 * ConnectionUseCase), codeEtab and the auto-redirect flag (kept in UserUseCase) are shared by
 * every path. The origin and codeEtab must be set before the URL is built, because signInByCode
 * has to send the same redirect URI again.
 */
package com.priletro.user_account.account.scenes.connection

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.usecases.ServerChoiceUseCase
import com.priletro.domain.screens.favorite.FavoriteUseCase
import com.priletro.domain.screens.user.UserUseCase
import com.priletro.presentation.utils.FinishActivity
import com.priletro.presentation.utils.launch
import com.priletro.presentation.utils.toRoute
import com.priletro.presentation.utils.OpenMailApp
import com.priletro.stat.context.UserConfigurator
import com.priletro.stat.tag.technical.ErrorPopinDisplay
import com.priletro.user_account.AccountStringResources
import com.priletro.user_account.account.scenes.AccountValidationMailClick
import com.priletro.user_account.account.scenes.AccountViewModel
import com.priletro.user_account.account.scenes.ConnectClick
import com.priletro.user_account.account.scenes.account.UserFragmentDirections
import com.priletro.user_account.account.scenes.models.AccountStateUiModel
import com.priletro.user_account.account.scenes.models.toUiModel
import com.priletro.user_account.domain.exception.AccountDisabled
import com.priletro.user_account.domain.exception.AccountNotFound
import com.priletro.user_account.domain.exception.AccountTechnicalException
import com.priletro.user_account.domain.models.AccountState
import com.priletro.user_account.domain.models.NavigationOrigin
import com.priletro.user_account.domain.usecase.ConnectionUseCase
import com.priletro.utils.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

/**
 * Sends its result through the inherited _navigation. Each use case here is injected, and the
 * origin and auto-redirect state live in those use cases rather than in this object.
 */
internal class ConnectionViewModel constructor(
    private val connectUseCase: ConnectionUseCase,
    private val stringResources: AccountStringResources.ConnectionStrings,
    private val serverChoiceUseCase: ServerChoiceUseCase,
    private val connectionRedirectionUseCase: UserUseCase,
    private val favoriteUseCase: FavoriteUseCase,
) : AccountViewModel(connectUseCase) {

    companion object {
        private const val AUTHORIZE_PATH = "authorize"
        private const val PARAM_CLIENT_ID_KEY = "client_id"
        private const val PARAM_CLIENT_ID_VALUE = "YOUR_CLIENT_ID"
        private const val PARAM_PROVIDER_KEY = "provider"
        private const val PARAM_RESPONSE_TYPE_KEY = "response_type"
        private const val PARAM_RESPONSE_TYPE_VALUE = "code"
        private const val PARAM_REDIRECT_URI_KEY = "redirect_uri"
        private const val PARAM_REDIRECT_URI_VALUE = "app://www.directory.example/$AUTHORIZE_PATH"
        /**
         * Base redirect for contribution origins, which getRedirectUri extends with the origin
         * value and codeEtab.
         */
        private const val PARAM_REDIRECT_REVIEW_URI_VALUE = "app://www.directory.example/contribution"
    }

    /**
     * Read only by getRedirectUri. When it is null, the redirect ends with an empty last segment,
     * as in ".../contribution/<origin>/".
     */
    private var codeEtab: String? = null
    var loginLaunched: MutableLiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()

    fun setNavOrigin(from: NavigationOrigin) = connectUseCase.setNavOrigin(from)
    fun setCodeEtabRedirection(codeEtab: String) {
        this.codeEtab = codeEtab
    }

    fun getNavOrigin(): NavigationOrigin = connectUseCase.getNavOrigin()

    /**
     * Emits true only for LEAVE_REVIEW and SEND_PICTURE; every other origin, MAIN included, gives
     * false.
     */
    private val contributiveFunnel: LiveData<Boolean> = entryNavPoint.mapLatest {
        it == NavigationOrigin.LEAVE_REVIEW || it == NavigationOrigin.SEND_PICTURE
    }.asLiveData()
    fun isContributiveFunnel(): LiveData<Boolean> = contributiveFunnel

    val email = MediatorLiveData<String>().apply { value = "" }

    /**
     * Starts true, so the screen shows loading until updateAccountStatus first sets it to false.
     */
    private val loading = MutableStateFlow(true)
    fun isLoading(): MutableStateFlow<Boolean> = loading

    fun openMailApp() {
        AccountValidationMailClick.send()
        _navigation.toRoute(OpenMailApp())
    }

    fun onConnectionClicked() {
        ConnectClick.send()
        _navigation.toRoute(generateAuthenticationUrl())
    }

    /**
     * From MAIN, this turns off auto-redirect, so a later redirectIfNeeded does not reopen the
     * login page. Other origins close the activity instead.
     */
    fun onCloseClicked() {
        if (connectUseCase.getNavOrigin() == NavigationOrigin.MAIN) {
            connectionRedirectionUseCase.disableAutoRedirect()
            _navigation.toRoute(ConnectionFragmentDirections.actionAccountFragmentToUserFragment())
        } else {
            _navigation.toRoute(FinishActivity())
        }
        // The origin is reset to MAIN in both branches, so the next visit builds the plain
        // redirect URI.
        connectUseCase.setNavOrigin(NavigationOrigin.MAIN)
    }

    /**
     * The redirect URI sent here must equal the one in the authorize URL. Both come from
     * getRedirectUri, so changing the origin or codeEtab in between breaks the code exchange.
     */
    fun signInByCode(code: String) {
        launch(Dispatchers.IO) {
            when (val response = connectUseCase.connectByCode(code,getRedirectUri())) {
                is Failure -> {
                    // The failure branch maps the reason to one message: AccountNotFound,
                    // AccountDisabled and AccountTechnicalException each have their own text, and
                    // any other reason gets "invalid".
                    UserConfigurator.configure("NON")
                    if (response.reason is AccountTechnicalException) {
                        ErrorPopinDisplay.send()
                    }
                    val message = when (response.reason) {
                        is AccountNotFound -> stringResources.accountNotFound
                        is AccountDisabled -> stringResources.accountDisabled
                        is AccountTechnicalException -> stringResources.technicalError
                        else -> stringResources.invalid
                    }
                    // The request runs on IO, but the navigation is emitted from the main
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        _navigation.toRoute(UserFragmentDirections.actionAccountPageFragmentToProblemDialog(message))
                    }
                }
                is Success -> onSuccessLoginUser()
            }

        }
    }

    /**
     * Branches are checked in order: a DISABLED state shows a dialog, and WAITING_FOR_ACTIVATION
     * opens activation with the email, or "" when it is null. Any other success clears
     * auto-redirect and leaves, while a failure opens login only if auto-redirect is still on.
     */
    private fun updateAccountStatus() {
        launch(Dispatchers.Main) {
            isLoading().value = true
            val result = retrieveUserStatus()
            if (result is Success && result.value?.accountState == AccountState.DISABLED) {
                _navigation.toRoute(
                    UserFragmentDirections.actionAccountPageFragmentToProblemDialog(stringResources.accountDisabled)
                )
            } else if (result is Success && result.value?.accountState?.toUiModel() == AccountStateUiModel.WAITING_FOR_ACTIVATION) {
                _navigation.toRoute(
                    ConnectionFragmentDirections.actionAccountConnectionFragmentToFragmentActivation(result.value?.email.orEmpty())
                )
            } else {
                if (result is Success) {
                    connectionRedirectionUseCase.disableAutoRedirect()
                    // Signed in from a contribution form: back to the form, which sends what it kept.
                    if (getNavOrigin() != NavigationOrigin.MAIN) {
                        _navigation.toRoute(FinishActivity())
                    } else {
                        _navigation.toRoute(ConnectionFragmentDirections.actionAccountFragmentToUserFragment())
                    }
                } else if (connectionRedirectionUseCase.isAutoRedirectActivated()) {
                    // The URL is emitted first and the flag cleared after, so this automatic login
                    // opens at most once until enableRedirection turns it back on.
                    _navigation.toRoute(generateAuthenticationUrl())
                    connectionRedirectionUseCase.disableAutoRedirect()
                }
            }
            isLoading().value = false
        }
    }

    private fun getRedirectUri() = if (getNavOrigin() == NavigationOrigin.MAIN) {
        PARAM_REDIRECT_URI_VALUE
    } else {"$PARAM_REDIRECT_REVIEW_URI_VALUE/${getNavOrigin().value}/${codeEtab ?: ""}"}

    /**
     * Appends "authorize" to the active server URL. The query parameters then follow in order:
     * response_type=code, provider, redirect_uri and client_id.
     */
    private fun generateAuthenticationUrl() =
        Uri.parse(serverChoiceUseCase.getActiveServer().url).buildUpon()
            .appendPath(AUTHORIZE_PATH)
            .appendQueryParameter(PARAM_RESPONSE_TYPE_KEY, PARAM_RESPONSE_TYPE_VALUE)
            .appendQueryParameter(PARAM_PROVIDER_KEY, null)
            .appendQueryParameter(PARAM_REDIRECT_URI_KEY, getRedirectUri())
            .appendQueryParameter(PARAM_CLIENT_ID_KEY, PARAM_CLIENT_ID_VALUE)
            .build()
            .toString()

    /**
     * If auto-redirect is off and the user is not connected, nothing happens. Being connected
     * takes priority over the flag only when auto-redirect is off or already used.
     */
    fun redirectIfNeeded() {
        when {
            connectionRedirectionUseCase.isAutoRedirectActivated()
                    && !connectionRedirectionUseCase.isUserConnected() -> {
                _navigation.toRoute(generateAuthenticationUrl())
                connectionRedirectionUseCase.disableAutoRedirect()
            }
            connectionRedirectionUseCase.isUserConnected() -> {
                updateAccountStatus()
            }
        }
    }


    /**
     * initUserFavorite runs right after the status check is launched, so it does not wait for that
     * check's navigation result.
     */
    fun onSuccessLoginUser() {
        launch(Dispatchers.IO) { // updateAccountStatus starts its own coroutine on the main dispatcher
            connectionRedirectionUseCase.disableAutoRedirect()
            UserConfigurator.configure("OUI")
            updateAccountStatus()
            favoriteUseCase.initUserFavorite()
        }
    }

    /**
     * Works like redirectIfNeeded, but it posts a one-shot loginLaunched event instead of opening
     * the URL, and it leaves the auto-redirect flag unchanged. postValue lets it be called from
     * any thread.
     */
    fun onAccountUserStart() {
        when {
            connectionRedirectionUseCase.isAutoRedirectActivated()
                    && !connectionRedirectionUseCase.isUserConnected() -> {
                loginLaunched.postValue(Event(Unit))
            }
            connectionRedirectionUseCase.isUserConnected() -> {
                onSuccessLoginUser()
            }
        }
    }

    /**
     * Turns the auto-redirect flag back on after onCloseClicked, a successful sign-in or an
     * automatic login has cleared it.
     */
    fun enableRedirection(){
        connectionRedirectionUseCase.enableRedirection()
    }
}
