package fr.evromex.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.location.Address;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <b>Pages Jaunes Utils class</b>
 * Description : Utility class (static methods only).
 */
public class PJUtils {

	private static final int MAX_LOG_LINES = 200;

	public static enum LOG {
		NO_LOG, ERROR, WARNING, INFO, DEBUG, VERBOSE
	}

	private static LOG currentLevel = LOG.VERBOSE;
	private static final LOG DEFAULT_LEVEL = LOG.ERROR;
	private static final ArrayList<LogLine> logLines = new ArrayList<LogLine>();
	public static int NO_POPUP_STRING_ID = 0;

	public static void init(LOG level) {
		currentLevel = level;
	}

	public static String getLog() {
		synchronized (logLines) {
			return logLines.toString();
		}
	}

	public static ArrayList<LogLine> getLogLine() {
		synchronized (logLines) {
			// Hands out a shallow copy taken under the lock, so callers can iterate without racing
			// later log calls.
			return (ArrayList<LogLine>) logLines.clone();
		}
	}

	public static void log(final LOG log, final String tag, final String message) {
		synchronized (logLines) {
			// Levels are ordered as declared, so a message is sent to logcat only when its level
			// is at or before currentLevel; NO_LOG as the current level sends nothing. The line is
			// still stored in the buffer whatever the level.
			if (currentLevel.compareTo(log) >= 0) {
				switch (log) {
				case ERROR:
					Log.e(tag, message);
					break;
				case DEBUG:
					Log.d(tag, message);
					break;
				case INFO:
					Log.i(tag, message);
					break;
				case WARNING:
					Log.w(tag, message);
					break;
				case VERBOSE:
					Log.v(tag, message);
					break;

				default:
					break;
				}
			}
			// on ajoute la ligne de log dans le tableau
			logLines.add(new LogLine(log, DateUtils.getFormatedDate("MM-dd HH:mm:ss") + " " + tag, message));
			// on supprime a partir de la premiere ligne
			while (logLines.size() > MAX_LOG_LINES) {
				logLines.remove(0);
			}
		}
	}

	public static void log(LOG log, int e) {
		StackTraceElement caller = getCaller();
		final String className = caller.getClassName();
		log(log, className.substring(className.lastIndexOf(".") + 1), caller.getMethodName() + " -> " + e);
	}

	public static void log(LOG log, Object e) {
		StackTraceElement caller = getCaller();
		final String className = caller.getClassName();
		log(log, className.substring(className.lastIndexOf(".") + 1), caller.getMethodName() + " -> " + (e == null ? "null" : e.toString()));
	}

	public static void log(Object e) {
		StackTraceElement caller = getCaller();
		String className = caller.getClassName();
		log(DEFAULT_LEVEL, className.substring(className.lastIndexOf(".") + 1), caller.getMethodName() + " -> " + (e == null ? "null" : e.toString()));
	}

	public static void log(LOG log, Throwable e) {
		// A Throwable is logged as its message followed by the full stack trace, at the given
		// level.
		log(log, e != null ? e.getLocalizedMessage() + "\n" + android.util.Log.getStackTraceString(e) : "null");
	}

	public static void log() {
		StackTraceElement caller = getCaller();
		String className = caller.getClassName();
		log(DEFAULT_LEVEL, className.substring(className.lastIndexOf(".") + 1), caller.getMethodName() + " -> now");
	}

	/**
	 * <b>Get the caller</b>
	 * 
	 * @return the caller
	 */
	protected static StackTraceElement getCaller() {
		StackTraceElement caller = new StackTraceElement("Class", "method", "file", -1);
		try {
			// Index 4 skips getStackTrace, getCaller, the log overload that called it and that
			// overload's caller's frame below; each public log overload must call getCaller
			// directly or the wrong frame is reported. The placeholder is kept if the stack is
			// shorter.
			caller = Thread.currentThread().getStackTrace()[4];
		} catch (Exception e) {
			e.printStackTrace();
		}
		return caller;
	}

	public static void log(int e) {
		// Index 3 is used here because getCaller is not involved: one fewer frame sits between the
		// stack walk and the caller.
		StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
		String className = caller.getClassName();
		log(DEFAULT_LEVEL, className.substring(className.lastIndexOf(".") + 1), caller.getMethodName() + " -> " + e);
	}

	/**
	 * <b>Convert byte array to hexa string</b>
	 * 
	 * @param hash
	 * @return the converted string
	 * @throws Exception
	 */
	public static String byteArrayToHexString(byte[] hash) throws Exception {
		String hex = "";
		int b;
		for (byte item : hash) {
			b = item & 0xFF;
			// Adding 0x100 forces three hex digits so substring(1) keeps two with a leading zero,
			// e.g. 0x0A gives "10a" then "0a".
			hex += Integer.toString(b + 0x100, 16).substring(1);
		}
		return hex;
	}

	/**
	 * <b>Fill text view</b></br> If string is null or empty, text view is made invisible
	 * 
	 * @param textView
	 * @param str
	 */
	public static void fillTextView(TextView textView, final String str) {
		fillTextView(textView, str, textView);
	}

	public static void fillTextView(TextView textView, final String str, View view) {
		if (TextUtils.isEmpty(str)) {
			textView.setText(null);
			view.setVisibility(View.GONE);
		} else {
			textView.setText(str);
			view.setVisibility(View.VISIBLE);
		}
	}

	public static void fillImageView(ImageView imageView, int picto, View parent) {
		if (picto > 0) {
			imageView.setImageResource(picto);
			parent.setVisibility(View.VISIBLE);
		} else {
			imageView.setImageResource(0);
			parent.setVisibility(View.GONE);
		}
	}

	/**
	 * <b>Show a small message</b>
	 * 
	 * @param context
	 * @param message
	 * @param isShort
	 */
	public static void makeToast(final Context context, final String message, final boolean isShort) {
		if (isShort) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * <b>Show a small message</b>
	 * 
	 * @param context
	 * @param message
	 */
	public static void makeToast(final Context context, final String message) {
		makeToast(context, message, false);
	}
	
	public static void makeToast(final Context context, int messageResource) {
		makeToast(context, messageResource, false);
	}
	
	public static void makeToast(final Context context, int messageResource, boolean isShort) {
		makeToast(context, context.getString(messageResource), isShort);
	}

	/**
	 * <b>Cut a string the the nearest marketing desired of a string</b>
	 * 
	 * @param original
	 * @param maxSize
	 * @return truncated string with 3 dots at the end if truncated
	 */
	public static String cutAsMarketWish(String original, final int maxSize) {
		String result = original;
		if (original.length() > maxSize) {
			// The appended space guarantees indexOf finds a cut point at or after maxSize, so the
			// cut lands at the end of a word rather than inside one.
			result = (original + " ").substring(0, (original + " ").indexOf(" ", maxSize));
			// Then drops back to the previous space so the kept text stays within maxSize, e.g.
			// "hello big world" with maxSize 7 gives "hello big" then "hello...". A string with no
			// space before the cut point is cut at maxSize instead.
			int lastSpace = (result).lastIndexOf(" ");
			result = (result).substring(0, lastSpace >= 0 ? lastSpace : maxSize) + "...";
		}
		return result;
	}

	/**
	 * <b>Translate meters in kilometers with an accuracy of one decimal</b>
	 * 
	 * @param meters
	 * @return formated string (null if unexpected problem)
	 */
	public static String formatDistance(String meters) {
		String result = null;
		try {
			double distance = Double.parseDouble(meters);

			// si distance entre 0 et 999 -> on affiche en m
			if (distance < 999) {
				result = (int) distance + " m";
			} else {
				// sinon en km
				long roundedKm = Math.round(distance / 100);
				result = ((roundedKm / 10) == (roundedKm / 10d)) ? (roundedKm / 10) + " km" : (roundedKm / 10d) + " km";
			}
			// remplace '.' par ','
			result = result.replace(".", ",");
		} catch (NumberFormatException e) {
			PJUtils.log(e);
		}

		return result;
	}

	/**
	 * <b>Format a duration in seconds</b></br> Display in :</br> - sec if less
	 * than one minute</br> - hours + minutes if a kind of minute is present</br> -
	 * just minutes if a kind of minute is present</br>
	 * 
	 * @param seconds
	 * @return
	 */
	public static String formatDuration(long seconds) {
		String result;
		// si la durée est inférieur à une minute -> on affiche en sec
		if (seconds < 60) {
			result = seconds + " sec";
		} else {
			// sinon on formate en heures + minutes
			// calcul des heures
			int nbHours = (int) (seconds / 3600);
			final String sHours = (nbHours > 0) ? nbHours + " h " : "";

			// calcul des minutes
			int nbMinutes = (int) ((seconds - (nbHours * 3600)) / 60);
			final String sMinutes = (nbMinutes > 0) ? nbMinutes + " min" : "";

			result = sHours + sMinutes;
		}
		return result;
	}

	/**
	 * <b>Test if an email has good format</b>
	 * 
	 * @param email
	 * @return
	 */
	public static boolean isEmailValid(String email) {
		Pattern regex = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
		Matcher matcher = regex.matcher(email);
		return matcher.matches();
	}

	/**
	 * <b>Format in correct form a plain phone number</b></br> e.g : remove spaces, replace +33 by 0 etc.
	 * 
	 * @param numberin
	 * @return
	 */
	public static String formatPhoneNumber(String numberin) {
		// Every "+33" in the string is replaced, not just the leading one, and only when the
		// number starts with it.
		String result = (numberin.startsWith("+33")) ? numberin.replace("+33", "0") : numberin;
		result = result.replaceAll("\\ ", "");
		result = result.replaceAll("\\.", "");
		result = result.replace("(", "").replace(")", "").replace("-", "");
		return result;
	}

	/**
	 * <b>Insert white spaces between numbers</b></br> e.g : 06 66 66 66 66
	 * 
	 * @param in
	 * @return
	 */
	public static String formatPhoneNumberSpace(String in) {
		String out = in;
		if (!TextUtils.isEmpty(in)) {
			out = "";
			// The characters are read from the end; loop index i maps to character i - 1 of the
			// input.
			int last = in.length();
			for (int i = last; i > 0; i--) {
				// A space is put before every two characters counted from the end, so odd lengths
				// leave a single character at the front.
				out = ((last - i) % 2 == 0 && i != last) ? " " + out : out;
				out = in.charAt(i - 1) + out;
			}
		}
		return out;
	}

	/**
	 * <b>Insert white space between number by pair</b></br> e.g : 06 66 66 66 66
	 * 
	 * @param in
	 * @return
	 */
	public static String formatMobilePhoneNumber(String in) {
		String out;
		if (!TextUtils.isEmpty(in)) {
			out = "";
			for (int i = 0; i < in.length(); i++) {
				// A space goes before each even index after the first, e.g. "0612345678" gives "06
				// 12 34 56 78".
				if (i > 0 && (i % 2) == 0) {
					out += " ";
				}
				out += in.charAt(i);
			}
		} else {
			out = "";
		}
		return out;
	}

	/**
	 * <b>Format a mobile special number (4 or 6 or 10 numbers)</b>
	 * 
	 * @param in
	 * 
	 * @return
	 */
	public static String formatMobileSpecialPhoneNumber(String in) {
		String out = "";
		if (!TextUtils.isEmpty(in)) {
			// Tout d'abord il faut retirer les espaces de la chaine de caractère
			in = in.replace(" ", "");
			StringBuilder sb = new StringBuilder();
			int length = in.length();

			// Only lengths 4, 6 and 10 are grouped; any other length, after spaces are removed,
			// returns an empty string.
			if (length == 4) {
				sb.append(in.substring(0, 2));
				sb.append(" ");
				sb.append(in.substring(2, 4));
			} else if (length == 6) {
				sb.append(in.substring(0, 3));
				sb.append(" ");
				sb.append(in.substring(3, 6));
			} else if (length == 10) {
				sb.append(in.substring(0, 1));
				sb.append(" ");
				sb.append(in.substring(1, 4));
				sb.append(" ");
				sb.append(in.substring(4, 7));
				sb.append(" ");
				sb.append(in.substring(7, 10));
			}

			out = sb.toString();
		}

		return out;
	}

	/**
	 * <b>Check if number is valid</b></br> e.g : could be formated and 10 or 4 numbers </br> <b>Warning :</b> Call
	 * formatPhoneNumerb()
	 * 
	 * @param numberin
	 * @return
	 */
	public static boolean isPhoneNumberValid(String numberin) {
		if (!TextUtils.isEmpty(numberin)) {
			// The number is normalized first, so "+33 6 12 34 56 78" counts as ten digits and is
			// valid.
			numberin = formatPhoneNumber(numberin);
			return TextUtils.isDigitsOnly(numberin)
					&& (numberin.length() == 10 || numberin.length() == 4);
		}
		return false;
	}

	/**
	 * Utility method to check if the given string is a mobile phone number. The accepted format is 10 digits
	 * without spaces, starting with 06 or 07.
	 * 
	 * @param phone
	 *            the phone number to test
	 * @return true if the given parameter is a mobile phone number, false otherwise.
	 */
	public static boolean isMobilePhoneNumberValid(String phone) {
		// Expects the digits already normalized: spaces or a +33 prefix make it fail. A null phone
		// throws.
		return Pattern.compile("^(0)[67]\\d{8}$", Pattern.CASE_INSENSITIVE).matcher(phone).matches();
	}

	/**
	 * <b>Check if if a name is correct</b>
	 * 
	 * @param name
	 * @return
	 */
	public static boolean isNameValid(String name) {
		// The empty string matches, because of the trailing star.
		Pattern p = Pattern.compile("^[a-zA-Z\\-\\s\u00E9\u00E8\u00EB\u00EA\u00E7\u00E0\u00F9\u00E2\u00FB\u00EE\u00F4\u00E4\u00FC\u00EF\u00F6\u00E6\u00C9\u00C8\u00CB\u00CA\u00C7\u00C0\u00D9\u00C2\u00DB\u00CE\u00D4\u00C4\u00DC\u00CF\u00D6\u00C6\u0152]*$", Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(name);
		return m.matches();
	}

	/**
	 * <b>Create an AlertDialog</b>
	 * 
	 * @param context
	 * @param title
	 * @param message
	 * @param negativeText
	 * @return
	 */
	public static AlertDialog.Builder createAlertDialog(Context context, String title, String message, String negativeText) {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		// A custom TextView title is used only when a title is given; null or empty values leave
		// that part of the builder unset.
		if (!TextUtils.isEmpty(title)) {
			TextView text = new TextView(context);
			text.setPadding(15, 15, 15, 15);
			text.setGravity(Gravity.CENTER_HORIZONTAL);
			text.setText(title); // populate the view with custom dynamic data
			text.setTextAppearance(context, android.R.style.TextAppearance_Medium);
			alert.setCustomTitle(text); // set as the custom title of dialog
		}
		if (!TextUtils.isEmpty(message)) {
			alert.setMessage(message).setCancelable(true);
		}
		if (!TextUtils.isEmpty(negativeText)) {
			alert.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
		}
		return alert;
	}

	/**
	 * <b>Create an AlertDialog</b>
	 * <p>
	 * useful where no info is given because set no popup string id force the argument to 0
	 * 
	 * @see NO_POPUP_STRING_ID
	 * 
	 * @param context
	 * @param title
	 * @param messageId
	 * @param negativeId
	 * @return
	 */
	public static AlertDialog.Builder createAlertDialog(Context context, String title, int messageId, int negativeId) {
		// NO_POPUP_STRING_ID marks a resource id that should be left out; any other id is looked
		// up and must exist.
		return createAlertDialog(context, title, (messageId != NO_POPUP_STRING_ID)?context.getString(messageId):null, (negativeId != NO_POPUP_STRING_ID)?context.getString(negativeId):null);
	}

	/**
	 * <b>Create an AlertDialog</b>
	 * <p>
	 * useful where no info is given because set no popup string id force the argument to 0
	 * 
	 * @see NO_POPUP_STRING_ID
	 * 
	 * @param context
	 * @param titleId
	 * @param message
	 * @param negativeId
	 * @return
	 */
	public static AlertDialog.Builder createAlertDialog(Context context, int titleId, String message, int negativeId) {
		return createAlertDialog(context, (titleId != NO_POPUP_STRING_ID)?context.getString(titleId):null, message, (negativeId != NO_POPUP_STRING_ID)?context.getString(negativeId):null);
	}

	/**
	 * <b>Create an AlertDialog</b>
	 * <p>
	 * useful where no info is given because set no popup string id force the argument to 0
	 * 
	 * @see NO_POPUP_STRING_ID
	 * 
	 * @param context
	 * @param titleId
	 * @param messageId
	 * @param negativeId
	 * @return
	 */
	public static AlertDialog.Builder createAlertDialog(Context context, int titleId, int messageId, int negativeId) {

		return createAlertDialog(context, (titleId != NO_POPUP_STRING_ID)?context.getString(titleId):null, 
										  (messageId != NO_POPUP_STRING_ID)?context.getString(messageId):null, 
										  (negativeId != NO_POPUP_STRING_ID)?context.getString(negativeId):null);
	}
	
	/**
	 * <b>Create an AlertDialog</b>
	 * <p>
	 * useful where no info is given because set no popup string id force the argument to 0
	 * 
	 * @see NO_POPUP_STRING_ID
	 * 
	 * @param context
	 * @param title
	 * @param message
	 * @param negativeId
	 * @return
	 */
	public static AlertDialog.Builder createAlertDialog(Context context, String title, String message, int negativeId) {

		return createAlertDialog(context, title,message, 
										  (negativeId != NO_POPUP_STRING_ID)?context.getString(negativeId):null);
	}

	/**
	 * <b>Create a transparent bitmap copy</b>
	 * 
	 * @param source
	 * @return transparent bitmap
	 */
	public static Bitmap getTransparentBitmapCopy(Bitmap source) {
		Bitmap transparent = null;

		if (source != null) {
			int width = source.getWidth();
			int height = source.getHeight();
			transparent = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			// Holds every pixel of the source; the copy is always ARGB_8888 whatever the source
			// config, so it can carry an alpha channel.
			int[] pixels = new int[width * height];
			source.getPixels(pixels, 0, width, 0, 0, width, height);
			transparent.setPixels(pixels, 0, width, 0, 0, width, height);
		}

		return transparent;
	}

	/**
	 * <b>Encode String using AES128 algorithm</b></br> Base 64 is used for outputted result.
	 * 
	 * @param text
	 * @return
	 * @throws Exception
	 */
	public static String encodeBase64AES128(String text) throws Exception {
		return EncodeUtils.byteArrayToBase64(EncodeUtils.byteArrayToAES128(text.getBytes()));
	}

	/**
	 * <b>Return a string with the first letter capitalized and the others in lower case</b>
	 * 
	 * @param str
	 * @return
	 */
	public static String capitalizeFirstLetter(String str) {
		if (!TextUtils.isEmpty(str)) {
			str = str.trim();
			if (str.length() > 0) {
				// Trims first, then uppercases the first character and lowercases the rest, e.g. "
				// hELLO " gives "Hello".
				str = str.toUpperCase().charAt(0) +
						str.toLowerCase().substring(str.length() > 1 ? 1 : 0);
			}
		}
		return str;
	}

	/**
	 * <b>Remove space at the end or at the beginning of a string</b>
	 * 
	 * @param str
	 * @return
	 */
	public static String trim(String str) {
		str = str.trim();
		// Trimming and newline removal alternate recursively until neither end changes.
		if (str.startsWith("\n")) {
			str = trim(str.substring(1, str.length()));
		} else if (str.endsWith("\n")) {
			str = trim(str.substring(0, str.length() - 1));
		}
		return str;
	}
	
	
	/** 
	 * Allows dimension conversion from dp to pixels according to the display size of the device
	 * @param context
	 * 				The current context
	 * @param dp
	 * 				Dimension in dp
	 * @return
	 * 			An int representing dimension in pixels
	 */
	public static int dip2px(Context context, int dp) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
	}

	/** 
	 * Allows dimension conversion from sp to pixels according to the display size of the device
	 * @param context
	 * 				The current context
	 * @param sp
	 * 				Dimension in sp
	 * @return
	 * 			An int representing dimension in pixels
	 */
	public static int sp2px(Context context, int sp) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
	}
	
	/** 
	 * Allows dimension conversion from pixels to dp according to the display size of the device
	 * @param context
	 * 				The current context
	 * @param px
	 * 				Dimension in px
	 * @return
	 * 			An int representing dimension in dp
	 */
	public static int px2dip(Context context, int px) {
		// The division is done in float before rounding, e.g. 100 px at density 1.5 gives 67 dp.
		return Math.round(px / context.getResources().getDisplayMetrics().density);
	}
	
	
	
	/**
	 * <b>Test if an intent is resolved by the system</b>
	 * 
	 * @param context
	 * @param action
	 * @return
	 */
	public static boolean isIntentAvailable(Context context, String action) {
		return isIntentAvailable(context, new Intent(action));
	}

	/**
	 * <b>Test if an intent is resolved by the system</b>
	 * 
	 * @param context
	 * @param intent
	 * @return
	 */
	public static boolean isIntentAvailable(final Context context, final Intent intent) {
		if (context == null || intent == null) {
			return false;
		}
		final PackageManager packageManager = context.getPackageManager();
		if (packageManager == null) {
			return false;
		}
		final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return list != null && !list.isEmpty();
	}

	/**
	 * <b>Test if phone calls are available</b>
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isPhoneCallAvailable(Context context) {
		TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Returns true whenever a line-1 number is reported, and false when it is null.
		if (tManager.getLine1Number() == null) {
			return false;
		}
		return true;
	}

	/**
	 * <b>Get the current wifi name</b>
	 * <p>
	 * 
	 * @param context
	 * @return
	 */
	public static String getNetworkWifiName(Context context) {
		String wifiName = "";
		if (context != null) {
			final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager != null) {
				final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
				if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
					WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
					// The SSID comes back as the platform returns it; an empty string is returned
					// with no context, no active network or a non-wifi one.
					wifiName = wifiManager.getConnectionInfo().getSSID();
				}
			}
		}
		return wifiName;
	}

	/**
	 * <b>Transforms an address in the readable form</b>
	 * 
	 * @param address
	 * @return
	 */
	public static String address2String(Context context, Address address, int distance) {
		String result = TextUtils.isEmpty(address.getLocality()) ? "" : address.getLocality();

		if (!TextUtils.isEmpty(address.getThoroughfare())) {
			// ajout de la voie
			result += (TextUtils.isEmpty(result) ? "" : " ");
			if (!TextUtils.isEmpty(address.getSubThoroughfare())) {
				result += address.getSubThoroughfare() + ", ";
			}
			result += address.getThoroughfare();
		}
		// s'il y a une distance
		result += (distance >= 0 ? " \u00e0 " + distance + " m" : "");

		return result;
	}

	/**
	 * <b>Transforms an address in the readable form</b>
	 * 
	 * @param address
	 * @return
	 */
	public static String address2String(Context context, Address address) {
		// The first formatted address line wins; the parts are assembled only when it is empty.
		String result = address.getAddressLine(0);
		if (TextUtils.isEmpty(result)) {
			result = address2String(context, address, -1);
		}
		return result;
	}

	/**
	 * <b>Replace first char to lowercase</b>
	 * 
	 * @param str
	 * @return
	 */
	public static String lcFirst(String str) {
		if (!TextUtils.isEmpty(str)) {
			// Unlike ucFirst, the rest of the string is left unchanged; null or empty becomes "".
			str = ("" + str.charAt(0)).toLowerCase() + str.substring(1);
		} else {
			str = "";
		}
		return str;
	}

	/**
	 * <b>Replace first char to uppercase</b>
	 * 
	 * @param str
	 * @return
	 */
	public static String ucFirst(String str) {
		if (!TextUtils.isEmpty(str)) {
			str = ("" + str.charAt(0)).toUpperCase() + str.substring(1).toLowerCase();
		} else {
			str = "";
		}
		return str;
	}

	/**
	 * <b>Set a drawable corners radiuses</b>
	 * 
	 * @param d
	 * @param topLeft
	 * @param topRight
	 * @param bottomRight
	 * @param bottomLeft
	 */
	public static void setCornersRadius(Drawable d, int topLeft, int topRight, int bottomRight, int bottomLeft) {
		try {
			// mutate keeps the change from spreading to other drawables that share the same state;
			// a drawable that is not a GradientDrawable gets its exception printed and nothing
			// changes.
			GradientDrawable gd = (GradientDrawable) d.mutate();
			// Each corner takes two values, x and y radius, in the order top-left, top-right,
			// bottom-right, bottom-left.
			gd.setCornerRadii(new float[] { topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <b>Serialize Serializable object</b>
	 * 
	 * @param obj
	 * @return
	 */
	public static byte[] serializeObject(Serializable obj) {
		byte[] res = null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ObjectOutput s = new ObjectOutputStream(out);
			s.writeObject(obj);
			s.close();
			// The stream is closed before the bytes are read so buffered data is flushed; on
			// IOException the result is null.
			res = out.toByteArray();
		} catch (IOException e) {
			Log.e("serializeObject", "error", e);
		}
		return res;
	}

	/**
	 * <b>Deserialize byte array</b>
	 * 
	 * @param res
	 * @return
	 */
	public static Serializable deserializeObject(byte[] res) {
		Serializable obj = null;
		try {
			ObjectInputStream s = new ObjectInputStream(new ByteArrayInputStream(res));
			obj = (Serializable) s.readObject();
			s.close();
		} catch (ClassNotFoundException e) {
			Log.e("deserializeObject", "class not found error", e);
		} catch (IOException e) {
			Log.e("deserializeObject", "io error", e);
		} catch (Throwable e) {
			Log.e("deserializeObject", e.getMessage(), e);
		}
		return obj;
	}

	/**
	 * <b>Copy a string to the clip board</b>
	 * 
	 * @param context
	 * @param str
	 */
	public static void copyToClipBoard(Context context, String str) {
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setText(str);
	}

	/**
	 * <b>Manufacturers</b>
	 */
	public static enum MANUFACTURER {
		SAMSUNG, HTC, SONY, UNKNOWN
	}

	/**
	 * <b>Get os manufacturer for layout specific treatment</b>
	 * 
	 * @param context
	 * @return
	 */
	public static MANUFACTURER getOSManufacturer(Context context) {
		MANUFACTURER manufacturer = MANUFACTURER.UNKNOWN;
		final PackageManager packageManager = context.getPackageManager();
		// création d'un intent pour récupérer le home launcher
		final Intent mainIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
		final List<ResolveInfo> list = packageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_DEFAULT_ONLY);
		// The first known home launcher found decides the result; no match gives UNKNOWN.
		for (ResolveInfo curInfo : list) {
			if (curInfo.activityInfo == null) {
				continue;
			}
			String curActivityName = curInfo.activityInfo.name;
			if ("com.htc.launcher.Launcher".equals(curActivityName)) {
				manufacturer = MANUFACTURER.HTC;
				break;
			} else if ("com.sonyericsson.home.HomeActivity".equals(curActivityName)) {
				manufacturer = MANUFACTURER.SONY;
				break;
			} else if ("com.sec.android.app.twlauncher.Launcher".equals(curActivityName)) {
				manufacturer = MANUFACTURER.SAMSUNG;
				break;
			}
		}
		return manufacturer;
	}

	/**
	 * <b>Check if a back-facing camera is present</b>
	 * 
	 * @return true if camera is present
	 */
	public static boolean hasCamerafacingback() {

		boolean returnValue = false;

		try {
			// Opening the default camera and releasing it at once is the test; any failure,
			// including a busy camera, reads as absent.
			Camera.open().release();
			returnValue = true;
		} catch (Exception e) {
			PJUtils.log(LOG.DEBUG, "camera is not available or does not exist");
		}

		return returnValue;
	}

	/**
	 * <b>Get android device unique id</b>
	 * 
	 * @param context
	 * @return
	 */
	public static String getAndroidDeviceID(Context context) {
		String deviceToken = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (deviceToken == null) {
			// si l'identifiant est absent, on utilise la date courante
			deviceToken = "" + new Date().getTime();
		}
		return deviceToken;
	}

	/**
	 * Check if the given LayoutParams contains the given rule.
	 * 
	 * @param lp
	 * @param alignParentFlag
	 * @return the rule has been found in the given LayoutParams, false otherwise
	 */
	public static boolean layoutParamsContainsRule(RelativeLayout.LayoutParams lp, int alignParentFlag) {
		// alignParentFlag indexes the rules array; a rule counts as present when its entry is
		// nonzero.
		return (lp.getRules()[alignParentFlag] != 0);
	}

	/**
	 * <b>Test if there is a google account (like g-mail) on the phone</b>
	 * 
	 * @param context
	 * @return
	 */
	public static boolean deviceHasGoogleAccount(Context context) {
		AccountManager accMgr = AccountManager.get(context);
		final Account[] accounts = accMgr.getAccountsByType("com.google");
		if (accounts.length >= 1) {
			return true;
		}
		return false;
	}

	/**
	 * <b>Get the available memory</b>
	 * 
	 * @param context
	 * @return
	 */
	public static long getAvailableMemory(Context context) {
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		return mi.availMem;
	}

	/**
	 * <b>Get the screen dimension in inches</b>
	 * 
	 * @param activity
	 * @return the screen size in inches
	 */
	public static double getScreenInchesDimension(Activity activity) {
		// On sauvegarde la configuration
        int originalRequested = activity.getRequestedOrientation();
        
        // On va mesurer les deux direction (portait & landspace)
        DisplayMetrics display = new DisplayMetrics();
        
        // On commence par le portrait
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindowManager().getDefaultDisplay().getMetrics(display);
        double widthInches = display.widthPixels / display.xdpi;
        
        // La hauteur de la meme mesure donne l'autre direction
        double heightInches = display.heightPixels / display.ydpi;

        // On restaure les bonnes valeurs
        activity.setRequestedOrientation(originalRequested);

        // On mesure la diagonale
        return Math.hypot(widthInches, heightInches);
	}
	
	/**
	 * <b>Is call intent available</b>
	 * 
	 * @param c 
	 * 			The current context
	 * @return true if Intent.ACTION_DIAL is available
	 */
	 public static boolean isDialAvailable(Context c){
	       
		 PackageManager packageManager = c.getPackageManager();
		 Intent testIntent = new Intent(Intent.ACTION_DIAL);
		 List<ResolveInfo> list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
		 return !list.isEmpty();
	    }
	 
	 /** 
	  * <b>Concatenates Strings and avoids null concatenation </b>
	  * </p>
	  * @param strAlts
	  * 			Any number of String to concatenate  
	  * @return 
	  * 		Concatenated String
	  */
	public static String concatenateStringsWithoutNull(String... strAlts) {
		StringBuilder sb = new StringBuilder();
		// Null parts are skipped, so no "null" text appears; with no arguments the result is "".
		for (String strAlt : strAlts) {
			if (strAlt != null) {
				sb.append(strAlt);
			}
		}
		return sb.toString();
	}
}
