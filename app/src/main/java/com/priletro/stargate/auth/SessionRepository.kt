package com.priletro.stargate.auth

import android.content.Context
import com.priletro.android.datasource.UserDataSource
import com.priletro.data.R
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.stargate.datasources.CompleteResponse
import com.priletro.stargate.datasources.SessionDataSource
import com.priletro.stargate.models.TokenRequest
import com.priletro.stargate.models.TokenResponse
import com.priletro.utils.Atz
import java.io.InputStream
import java.io.ObjectInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Keeps the access token in memory and the refresh token in shared preferences; getToken fills the
 * in-memory value lazily through refreshToken, while the login methods set both tokens once the
 * server answers with success.
 */
class SessionRepository(
    private val context: Context,
    private val sharedPreferenceRepository: SharedPreferenceRepository,
    private val user: UserDataSource,
    val service: SessionDataSource,
    private val versionName: String,
) {
    /**
     * Volatile so that the unlocked read in getToken's return sees writes from other threads. A
     * null value means no fetch has happened yet, and an empty string means a fetch failed or the
     * session is disconnected.
     */
    @Volatile
    private var _token: String? = null

    fun getToken(): String {
        synchronized(this) {
            // A stored refresh token equal to the disconnected marker is removed, and _token is
            // forced to empty. The null check below then skips the fetch, and callers get an empty
            // string.
            sharedPreferenceRepository.getString(KEY_REFRESH_TOKEN, null)?.let {
                (it.takeIf { it == REFRESH_TOKEN_DISCONNECTED })
                    ?.also {
                        sharedPreferenceRepository.removeKey(KEY_REFRESH_TOKEN)
                        _token = EMPTY_VALUE
                    }
            }

            // refreshToken locks the same monitor, which is reentrant, so calling it here while
            // holding the lock does not deadlock.
            if (_token == null) {
                refreshToken()
            }
        }
        return _token ?: EMPTY_VALUE
    }

    /**
     * Whole seconds since the epoch, truncated, so 5999 ms gives "5".
     */
    private fun getFormattedDate(): String = (Date().time / MILLI_DIVIDER).toString()

    private suspend fun generateToken(): TokenResponse? {
        val refreshToken = sharedPreferenceRepository.getString(KEY_REFRESH_TOKEN, null)
        // With no stored refresh token, a client-credentials grant is signed with a digest;
        // otherwise a refresh-token grant is sent.
        return if (refreshToken == null) {
            val customId = user.getVisitorId()
            val dateString = getFormattedDate()
            // The companion constants are used only when the raw resource yields an object that is
            // not an Atz. Exceptions thrown while reading it propagate to the caller.
            val (idClient, clientSecret) = getClientCredentials()
                ?: Atz(CLIENT_ID, CLIENT_SECRET)
            val tokenDigest = stargateKey2(
                customId,
                idClient.orEmpty(),
                clientSecret.orEmpty(),
                dateString,
            )
            val tokenRequest = TokenRequest(
                grantType = TokenRequest.GrantType.CLIENTCREDENTIALS,
                clientId = idClient,
                credentials = tokenDigest,
                version = versionName,
                uid = customId,
                dateString = dateString,
            )
            // On failure the reason is logged and null is returned, which makes refreshToken store
            // an empty token.
            when (val result = service.token(tokenRequest)) {
                is Success -> result.value.body
                is Failure -> {
                    Timber.w(result.reason)
                    null
                }
            }
        } else {
            val tokenRequest = TokenRequest(
                grantType = TokenRequest.GrantType.REFRESHTOKEN,
                version = versionName,
                refreshToken = refreshToken,
            )
            service.token(tokenRequest).let {
                return when (it) {
                    is Success -> {
                        // The stored refresh token is replaced only when the response carries a
                        // new one; otherwise the old value stays.
                        it.value.body.refreshToken?.also { refreshToken ->
                            sharedPreferenceRepository.saveString(
                                KEY_REFRESH_TOKEN,
                                refreshToken,
                            )
                            Timber.d("save refresh token")
                        }
                        it.value.body
                    }

                    is Failure -> {
                        Timber.w(it.reason)
                        // Dropping the stored key makes the next generateToken fall back to the
                        // client-credentials grant.
                        sharedPreferenceRepository.removeKey(KEY_REFRESH_TOKEN)
                        null
                    }
                }
            }
        }
    }

    /**
     * Sends a password grant. On success it stores the refresh token and the access token, and it
     * returns the result unchanged so the caller can inspect failures.
     */
    suspend fun generateConnectedToken(
        login: String?,
        password: String?,
    ): Result<CompleteResponse<TokenResponse>, Throwable> {
        val tokenRequest = TokenRequest(
            grantType = TokenRequest.GrantType.PASSWORD,
            clientId = CLIENT_ID,
            version = versionName,
            login = login,
            password = password,
        )
        return (service.token(tokenRequest).also {
            if (it is Success) {
                val tokenResponse = it.value.body
                Timber.d("connect/save refresh token")
                saveRefreshToken(tokenResponse.refreshToken)
                updateToken(tokenResponse.accessToken)
            }
        })
    }

    /**
     * Sends an authorization-code grant and stores the tokens through onGenerateTokenSuccess, the
     * same way generateConnectedToken does.
     */
    suspend fun generateTokenByCode(
        code: String?,
        redirectUri: String?,
    ): Result<CompleteResponse<TokenResponse>, Throwable> {
        val tokenRequest = TokenRequest(
            grantType = TokenRequest.GrantType.AUTHORIZATIONCODE,
            clientId = CLIENT_ID,
            version = versionName,
            code = code,
            redirectUri = redirectUri,
        )
        return (service.token(tokenRequest).also {
            if (it is Success) {
                Timber.d("connect/save refresh token")
                onGenerateTokenSuccess(it.value.body)
            }
        })
    }

    /**
     * A null refresh token leaves the stored value untouched.
     */
    private fun saveRefreshToken(refreshToken: String?) {
        refreshToken?.also {
            sharedPreferenceRepository.saveString(KEY_REFRESH_TOKEN, it)
        }
    }

    /**
     * A null access token keeps the previous in-memory token.
     */
    private fun updateToken(accessToken: String?) {
        accessToken?.also {
            _token = it
        }
    }

    // Reads the serialized client credentials bundled as a raw resource.
    private fun getClientCredentials(): Atz? =
        context.resources.openRawResource(R.raw.atz).use { inputStream: InputStream ->
            val data = ObjectInputStream(inputStream).readObject()
            // Any other object type makes generateToken use the companion credentials instead.
            if (data is Atz) {
                data
            } else {
                Timber.e("Deserialization failed")
                null
            }
        }

    /**
     * Shares the monitor with getToken, so concurrent refreshes run one after another. runBlocking
     * blocks the calling thread until the network call finishes.
     */
    @Synchronized
    fun refreshToken() {
        runBlocking {
            _token = generateToken()?.accessToken ?: EMPTY_VALUE
        }
    }

    private fun stargateKey2(
        uuId: String,
        idClient: String = "",
        clientSecret: String = "",
        timeStamp: String,
    ): String {
        return try {
            // The fields are joined as idClient@uuId@timeStamp@clientSecret, in that order.
            sha256Hex("$idClient@$uuId@$timeStamp@$clientSecret")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }!!
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun sha256Hex(prepareKey: String): String {
        val bytes = prepareKey.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        // Each byte becomes two lowercase hex characters, so a negative byte such as -1 gives
        // "ff", and the 32-byte digest gives a 64-character string.
        return digest.fold("", { hex, byte -> hex + "%02x".format(byte) })
    }

    /**
     * Clears only the in-memory token, so the next getToken fetches again while the stored refresh
     * token stays.
     */
    fun resetToken() {
        _token = null
    }

    fun hasRefreshToken(): Boolean {
        // A missing key defaults to the marker, so both "never stored" and "disconnected" return
        // false.
        return sharedPreferenceRepository.getString(KEY_REFRESH_TOKEN, REFRESH_TOKEN_DISCONNECTED)!!
            .let {
                REFRESH_TOKEN_DISCONNECTED != it
            }
    }

    /**
     * Null fields, or a null response, leave the existing tokens as they are.
     */
    fun onGenerateTokenSuccess(tokenResponse: TokenResponse?) {
        saveRefreshToken(tokenResponse?.refreshToken)
        updateToken(tokenResponse?.accessToken)
    }

    companion object {
        private const val EMPTY_VALUE = ""
        private const val MILLI_DIVIDER = 1000
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val REFRESH_TOKEN_DISCONNECTED = "disconnected"
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    }
}
