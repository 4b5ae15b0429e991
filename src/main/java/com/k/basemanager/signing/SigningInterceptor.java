/*
 * OkHttp interceptor that signs each outgoing request and sends it on with extra headers. It
 * builds a newline-joined text from the method, an MD5 of the body, a fixed JSON content type, the
 * current date and the encoded path, then signs it with HMAC-SHA1 under secretKey. It adds x-date,
 * Authorization, Content-Type and, if set, User-Agent headers. The date string and content type
 * appear in both the signed text and the headers, so the two must stay in step.
 */
package com.k.basemanager.signing;

import android.text.TextUtils;
import android.util.Base64;

import com.google.common.base.Charsets;
import com.google.common.base.Optional;
import com.google.common.hash.Hashing;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SigningInterceptor implements Interceptor {

	protected final String secretKey;

	protected final String accessKeyId;

	protected String userAgent;

	public SigningInterceptor(final String accessKeyId, final String secretKey, final String userAgent) {
        this.accessKeyId = accessKeyId;
		this.secretKey = secretKey;
		this.userAgent = userAgent;
	}

	@Override
	public Response intercept(final Chain chain) throws IOException {
		final Request originalRequest = chain.request();

		final RequestBody requestBody = originalRequest.body();
		String content = "";
		// A request without a body, such as a GET, signs the MD5 of the empty string.
		if (requestBody != null) {
			final Buffer buffer = new Buffer();
			originalRequest.body().writeTo(buffer);
			content = buffer.readUtf8();
		}
		final Optional<String> entityData = Optional.of(content);
		final String path = originalRequest.url().encodedPath();
		final String method = originalRequest.method();
		final String accessKeyId = this.accessKeyId;
		final String secretKey = this.secretKey;
		// Pattern Z yields a numeric offset such as +0200, and the fixed en-US locale keeps the
		// format independent of the device locale.
		final String dateString = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ssZ",
				new Locale("en", "US")).format(Optional.of(new Date()).get());
		final Optional<Map<String, String>> extraHeaders = Optional.absent();

		// Create signature
		String[] parts;
		final List<String> parts_list = new ArrayList<>();
		parts_list.add(method);
		// Guava's HashCode.toString gives lowercase hex.
		parts_list.add(Hashing.md5().newHasher().putString(entityData.or(""), Charsets.UTF_8).hash().toString());
		parts_list.add("application/json; charset=utf-8");
		parts_list.add(dateString);
		String headersString = "";
		if (extraHeaders.isPresent()) {
			final List<String> newParts = new ArrayList<>();
			for (final Map.Entry<String, String> e : extraHeaders.get().entrySet()) {
				newParts.add(e.getKey().toLowerCase() + ": " + e.getValue().toString());
			}
			final String[] newPartsArray = newParts.toArray(new String[newParts.size()]);
			Arrays.sort(newPartsArray);
			headersString = TextUtils.join("\n", newPartsArray);
		}
		parts_list.add(headersString);
		parts_list.add(path);
		parts = parts_list.toArray(new String[0]);
		// e.g. a POST to /v1/e yields POST, the body hash, the content type, the date, an empty
		// line and /v1/e, one per line.
		final String toSign = TextUtils.join("\n", parts);
		// Sign the string
		String signature = null;
		try {
			final Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(secretKey.getBytes("UTF-8"), mac
					.getAlgorithm()));
			// HMAC-SHA1 gives 20 bytes, which Base64 with NO_WRAP turns into a 28-character value
			// with no line break.
			signature = Base64.encodeToString(mac.doFinal(toSign.getBytes()),
					Base64.NO_WRAP);
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException
				| InvalidKeyException e) {
			e.printStackTrace();
		}

		// The result has the form beacon <accessKeyId>:<signature>.
		final String authorization = "beacon" + " " + accessKeyId + ":"
				+ signature;
		// Create additional headers to send to server
		final HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("x-date", dateString);
		headers.put("Authorization", authorization);
		headers.put("Content-Type","application/json; charset=utf-8");

		final HashMap<String, String> requestHeaders = Optional.of(headers).get();
		if (this.userAgent != null) {
			requestHeaders.put("User-Agent", this.userAgent);
		}

		// Request customization: add request headers
		final Request.Builder requestBuilder = originalRequest.newBuilder();
		for (final Map.Entry<String, String> e : requestHeaders.entrySet()) {
			// addHeader appends, so a header of the same name already on the request is kept next
			// to the new one.
			requestBuilder.addHeader(e.getKey(), e.getValue());
		}
		final Request newRequest = requestBuilder.build();

		return chain.proceed(newRequest);
	}
}
