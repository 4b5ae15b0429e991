/*
 * Hosts a WebView inside a Module fragment. The arguments from newInstance choose the URL, whether
 * it loads at once or through loadVpsUrl, and whether the previous/next/back navigation bar shows;
 * loadVpsUrl waits for layout and then appends layout and tracking parameters. A WebViewClient
 * routes each navigation: http pages stay in the view, while video, phone, store and other schemes
 * go to external apps. On each finished page it updates the buttons and checks for an opt-out link
 * that switches statistics on or off. The clearingHistory and leaving flags are shared by the page
 * callbacks, the button handler and destroy, and they decide what a finished about:blank or
 * about:close page does.
 */
package fr.evromex.modules;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ad4screen.sdk.A4S;
import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.AppConstants;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.Constants;
import fr.evromex.utils.DebugModeUtils;
import fr.evromex.utils.FileDownloaderTask;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.PhoneUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import evromex.fr.stats.commons.PJStatModule;

/**
 * Clicks arrive through onClick, which setOnClickListeners registers on the three bar buttons only
 * while the fragment is resumed.
 */
public class WebViewModule extends Module implements View.OnClickListener {

	private static final String LOG_TAG = "WebViewModule";
	/**
	 * Delay in milliseconds between stopLoading stopping the page and hiding the WebView.
	 */
	private static final long HIDE_DELAY_MS = 300;
	public static final String URL_KEY = "url";
	public static final String BLANK_URL = "about:blank";
	public static final String CLOSE_URL = "about:close";
	/**
	 * Argument keys read from getArguments(): the bar-hiding key in init, the VPS and back-press
	 * keys in onCreateView.
	 */
	public static final String HIDE_NAV_BAR_WEBVIEW_KEY = "hide_footer_webview_key";
	public static final String LOAD_VPS_URL_KEY = "load_vps_url_key";
    public static final String EXIT_WEBVIEW_ON_BACK_PRESSED_KEY = "exit_webview_on_back_pressed_key";
    public static final String HEIGHT_FOREGROUND_LAYOUT_KEY = "height_foreground_layout_key";

	/**
	 * Name under which JavaScriptInterface is exposed to page scripts, so a page calls
	 * android.getVersion().
	 */
	private static String jsInterfaceName = "android";

	/**
	 * Builds a module whose only argument is the URL; the boolean keys then read as false (bar
	 * shown, plain loading, no exit on back).
	 */
	public static WebViewModule newInstance(String url) {
		WebViewModule instance = new WebViewModule();
		Bundle arguments = new Bundle();
		arguments.putString(URL_KEY, url);
		instance.setArguments(arguments);
		return instance;
	}

	/**
	 * Also stores where the user bounced from; onCreateView sends a statistic only for the
	 * LVS/SITE and PVI/PVI pairs.
	 */
	public static WebViewModule newInstance(String url, String bounceSource, String bounceType) {
		WebViewModule instance = new WebViewModule();
		Bundle arguments = new Bundle();
		arguments.putString(URL_KEY, url);
		arguments.putString("bounceSource", bounceSource);
		arguments.putString("bounceType", bounceType);
		instance.setArguments(arguments);
		return instance;
	}
	
	private View rootView;
	private WebView webView;
	private String title;

	private ImageView previousButton;
	private ImageView nextButton;
	private ImageView backToAppButton;
	/**
	 * Set by destroy or setClearingHistory; the next onPageFinished consumes it, clearing history
	 * once instead of acting on about:blank or about:close.
	 */
	private boolean clearingHistory;
	/**
	 * Set by the back-to-app button; it makes canGoBack report false and stops a finished
	 * about:blank from pressing back again.
	 */
	private boolean leaving;
    /**
     * When true, canGoBack reports false, so the previous button stays disabled.
     */
    private boolean exitOnBackPressed;
	
	private ProgressBar loadingProgressBar;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The exit flag must be stored before init, because init calls manageButtonStates, which
		// reads it through canGoBack.
		String bounceType = getArguments().getString("bounceType");
		String bounceSource = getArguments().getString("bounceSource");
        exitOnBackPressed = getArguments().getBoolean(EXIT_WEBVIEW_ON_BACK_PRESSED_KEY, false);

		super.onCreateView(inflater, container, savedInstanceState);
		init(inflater, container);

		boolean loadVPS = getArguments().getBoolean(LOAD_VPS_URL_KEY);

		String url = getArguments().getString(URL_KEY);
		PJUtils.log(PJUtils.LOG.DEBUG, LOG_TAG, "url = " + url);

        // Plain loading starts immediately; the VPS path waits until the WebView has been laid
        // out.
        if (!loadVPS) {
			loadUrl(url);
		} else {
			loadVpsUrl(url);
		}

        // Null bounce arguments match neither pair, so no statistic is sent.
        if ("LVS".equals(bounceSource) && "SITE".equals(bounceType)) {
            PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.fd_website_d));
        } else if ("PVI".equals(bounceSource) && "PVI".equals(bounceType)) {
            PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.fd_pvi_d));
        }

		return rootView;
	}

	/**
	 * Effectue l'initialisation de la vue
	 */
	protected void init(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.webview_module, container, false);
		webView = (WebView) rootView.findViewById(R.id.webview_module_webview);
		
		previousButton = (ImageView) rootView.findViewById(R.id.webview_module_previous);
		nextButton = (ImageView) rootView.findViewById(R.id.webview_module_next);
		backToAppButton = (ImageView) rootView.findViewById(R.id.webview_module_back_to_app);
		loadingProgressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

		configureWebView();
		setWebViewClient();

		// With the bar hidden the button states aren't computed here; onPageFinished still updates
		// them after each page.
		boolean hide = getArguments().getBoolean(HIDE_NAV_BAR_WEBVIEW_KEY, false);

		if (hide) {
			displayNavigationBar(false);
		} else {
			manageButtonStates();
		}
	}

	/**
	 * Charge l'URL passée en paramètre
	 */
	public void loadUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file://")) {
				url = "http://" + url;
			}

			webView.loadUrl(url);
			// History and cache are cleared after every load request made through this method,
			// including those from loadUrlWithHeaders.
			webView.clearHistory();
			webView.clearCache(true);
		} else {
			Context context = webView.getContext();
			if (DebugModeUtils.isDebuggable(context)) {
				PJUtils.makeToast(context, " WebViewModule load URL: url is empty");
			}
		}
	}

	private void loadVpsUrl(final String url) {
		if (!TextUtils.isEmpty(url)) {

			// Waiting for a global layout means webView.getHeight() has been measured when
			// loadUrlWithHeaders computes the h parameter.
			webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					View view = getView();
					if (view != null) {
						// The listener is removed through the fragment root's observer after its
						// first callback, so later layout passes don't reload the page; removal is
						// skipped when getView() returns null.
						removeLayoutListenerApi16(view.getViewTreeObserver(), this);
					}
					loadUrlWithHeaders(url);
				}
			});
		} else {
			Context context = webView.getContext();
			if (DebugModeUtils.isDebuggable(context)) {
				PJUtils.makeToast(context, " WebViewModule load VPS URL: url is empty");
			}
		}

	}

	@SuppressWarnings("deprecation")
	private void removeLayoutListener(ViewTreeObserver obs, ViewTreeObserver.OnGlobalLayoutListener listener) {
		obs.removeGlobalOnLayoutListener(listener);
	}

	@TargetApi(16)
	private void removeLayoutListenerApi16(ViewTreeObserver obs, ViewTreeObserver.OnGlobalLayoutListener listener) {
		obs.removeOnGlobalLayoutListener(listener);
	}

	/**
	 * Appends header=hide, the scaled height h, the site id x and the stat unique id at to the
	 * URL.
	 */
	private void loadUrlWithHeaders(String url) {
		String statId = PJStatModule.getSharedInstance().getUniqueIDForATInternetLib();

		String xpg = AppConstants.xitiSiteID;
		// The scale is truncated to an int before dividing, so the height passed to the page is
		// the view height in pixels divided by the whole part of the zoom, at least 1; for example,
		// 1200 px at scale 2.0 gives h=600.
		int scaleNum = Math.max(1, (int) webView.getScale());
		int height = webView.getHeight() / scaleNum;

		// A URL that already has a query takes the parameters after &, so a?b=1 becomes
		// a?b=1&header=hide..., while a becomes a?header=hide....
		String ch = "?";
		if (url.contains("?")) {
			ch = "&";
		}

		String urlWithHeaders = url + ch + "header=hide" + "&h=" + height + "&x=" + xpg + "&at=" + statId;

		loadUrl(urlWithHeaders);
	}

	/**
	 * Returns this so calls can be chained; it enables JavaScript, zoom without on-screen
	 * controls, plugins, downloads through FileDownloaderTask, and native dialogs for page alerts
	 * and confirms.
	 */
	@SuppressLint({ "NewApi", "JavascriptInterface" })
	private WebViewModule configureWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setRenderPriority(WebSettings.RenderPriority.NORMAL);
		webSettings.setUseWideViewPort(true);
		webSettings.setLightTouchEnabled(false);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setSaveFormData(false);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
		webSettings.setSupportMultipleWindows(false);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);

		JavaScriptInterface jsInterface = new JavaScriptInterface();
		webView.addJavascriptInterface(jsInterface, jsInterfaceName);

		// On masque les contrôles de zoom lors de l'affichage de webView
		webSettings.setDisplayZoomControls(false);

		webSettings.setPluginState(WebSettings.PluginState.ON);

		final Context context = webView.getContext();
		// Each download the page starts runs a new FileDownloaderTask with the link and MIME type;
		// user agent, content disposition and length aren't passed on.
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				(new FileDownloaderTask(context, url, mimetype)).execute();
			}
		});
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setWebChromeClient(new WebChromeClient() {

			// Returning true tells the WebView the alert is handled; the dialog can't be
			// cancelled, so the page's script waits until OK calls result.confirm().
			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

				// The dialog title is the title of the last finished page, or the one given to
				// setTitle.
				AlertDialog.Builder builder = PJUtils.createAlertDialog(context, title, message, "");
				builder.setCancelable(false);
				builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				}).show();

				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

				// Cancel and OK call result.cancel() and result.confirm(), so the page's confirm()
				// returns false or true.
				AlertDialog.Builder builder = PJUtils.createAlertDialog(context, title, message, "");
				builder.setCancelable(false)
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.cancel();
					}
				})
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				}).show();

				return true;
			}

		});

		return this;
	}
	
	protected WebViewModule setWebViewClient() {
        final Context context = webView.getContext();
        webView.setWebViewClient(new WebViewClient() {
            // Checks every URL entering history for the opt-out link, showing a toast with the
            // resulting state.
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                handleOptoutUrl(url, true);
            }

            // Returns true for every URL it routes itself; only an http(s) opt-out link returns
            // false, letting the WebView load it after the stats setting has been changed without
            // a toast.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Les URL de vidéo interceptées ne sont pas chargées dans le
                // navigateur interne mais ouvertes par un lecteur externe.
                if (!url.contains(context.getString(R.string.url_video_to_ignore))
                        && url.contains(context.getString(R.string.url_video_to_intercept))) {
                    // Construction d'un intent qui va déclencher une action de
                    // prévisualisation d'une vidéo, les applis correspondantes
                    // seront ainsi proposées à ce moment
                    Intent desiredIntent = new Intent(Intent.ACTION_VIEW);
                    // The video is handed over as video/mp4, so the chooser lists apps for that
                    // type.
                    desiredIntent.setDataAndType(Uri.parse(url), "video/mp4");
                    startActivity(desiredIntent);
                } else if (url.startsWith("http")) {
                    // Any URL starting with http, including https, is loaded again in this WebView
                    // by the client itself.
                    if (handleOptoutUrl(url, false)) {
                        return false;
                    }
                    view.loadUrl(url);
                } else if (url.startsWith("www.")) {
                    view.loadUrl("http://" + url);
                } else if (url.startsWith("tel:")) {
                    // On devices that can't make calls, tel: links are dropped with no feedback.
                    if (PhoneUtils.isDeviceCanMakeCall) {
                        Intent intent =
                                new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                    }
                } else if (url.startsWith("market://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else if (url.equals(BLANK_URL)) {
                    // about:blank is only logged, not loaded here.
                    PJUtils.log(PJUtils.LOG.INFO, url + " set for webview");
                } else {
                    if (url.equals(context.getString(R.string.home_config_editor_legal_url))) {
                        PJUtils.log(PJUtils.LOG.INFO, "TODO sendStat EDITOR_CGU");
                    }
                    // Any other scheme, such as mailto:, goes to an external app in the browsable
                    // category; when none can handle it, the caught exception leads to a toast.
                    try {
                        Intent intent =
                                new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                        Context context = view.getContext();
                        if (context != null) {
                            PJUtils.makeToast(context, R.string.webview_no_app_for_this_link);
                        }
                        e.printStackTrace();
                    }
                }
                // Each branch reaching here has dealt with the URL itself, so the WebView doesn't
                // load it.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingAnimation();
            }

            // The title is stored before the blank/close checks, and button states and the opt-out
            // check run on every finished page, including one finished while history was being
            // cleared.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoadingAnimation();
                title = view.getTitle();

                // A pending clear wins over the blank and close handling, so the page that
                // finishes after destroy only clears history.
                if (clearingHistory) {
                    clearingHistory = false;
                    webView.clearHistory();
                } else {
                    // A finished about:blank sends the host a back press unless the user already
                    // left through the back-to-app button; about:close finishes the whole
                    // activity.
                    if (url.equals(BLANK_URL) && !leaving) {
                        pressBack();
                    } else if (url.equals(CLOSE_URL)) {
                        finishHostActivity();
                    }
                }

                manageButtonStates();
                handleOptoutUrl(url, true);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                    String description, String failingUrl) {
                // Only the spinner is hidden on error.
                hideLoadingAnimation();
            }
        });

        return this;
    }

	/**
	 * Does nothing when the fragment is no longer attached to an activity.
	 */
	protected void pressBack() {
		if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}

	private void finishHostActivity() {
		Activity activity = getActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	/**
	 * The previous button follows canGoBack, which also checks exitOnBackPressed and leaving,
	 * while next asks the WebView directly.
	 */
	protected void manageButtonStates() {
		previousButton.setEnabled(canGoBack());
		nextButton.setEnabled(webView.canGoForward());
	}

	protected void showLoadingAnimation() {
		loadingProgressBar.setVisibility(View.VISIBLE);
	}

	protected void hideLoadingAnimation() {
		// The spinner is hidden only while the fragment is visible.
		if (isVisible()) {
			loadingProgressBar.setVisibility(View.GONE);
		}
	}

	public void displayNavigationBar(boolean display) {
		if(rootView != null) {
			rootView.findViewById(R.id.webview_module_navigation_bar).setVisibility(display ? View.VISIBLE : View.GONE);
		}
	}

	public boolean canGoBack() {
		// The ternary binds last, so this reads: if neither flag is set and the WebView exists,
		// ask the WebView; otherwise false.
		return !exitOnBackPressed && !leaving && webView != null ? webView.canGoBack() : false;
	}

	/**
	 * Arrête le chargement de la vue WebView
	 */
	public WebViewModule stopLoading() {
		// Stops the current load and hides the WebView HIDE_DELAY_MS later; the delayed task
		// checks the field again before hiding.
		if (webView != null) {
			webView.stopLoading();

			// Masque la WebView peu après l'arrêt du chargement
			webView.postDelayed(new Runnable() {

				public void run() {
					if (webView != null) {
						webView.setVisibility(View.GONE);
					}
				}
			}, HIDE_DELAY_MS);
		}
		return this;
	}

	/**
	 * Effectue un goBack dans la vue WebView
	 */
	public WebViewModule goBack() {
		webView.goBack();
		return this;
	}
	
	/* (non-Javadoc)
	 * @see fr.evromex.modules.Module#getName()
	 */
	@Override
	@NonNull
	public NAME getName() {
		return Module.NAME.WEBVIEW;
	}

	/**
	 * Spécifie l'objet OnClickListener associé à chaque contrôle
	 * 
	 * @param isSet
	 *            Passer la valeur true pour associer un Listener à chacun des
	 *            contrôles. False sinon
	 */
	@Override
	public void setOnClickListeners(boolean isSet) {
		// Passing false detaches all three listeners; onPause and onResume use it so clicks are
		// handled only while resumed.
		View.OnClickListener listener = (isSet) ? this : null;
		setOnClickListener(previousButton, listener);
		setOnClickListener(nextButton, listener);
		setOnClickListener(backToAppButton, listener);
	}
	
	/**
	 * Turns off JavaScript and marks a history clear as pending; besides the immediate
	 * clearHistory, the flag makes the next finished page clear history once more.
	 */
	@Override
	protected void destroy() {
		if (webView != null) {
			webView.getSettings().setJavaScriptEnabled(false);
			clearingHistory = true;
			webView.clearHistory();
		}
	}

	@Override
	public void onDetach() {
		if (webView != null) {
			// Loading about:blank on detach replaces the current page; its onPageFinished goes
			// through the flag checks of the client.
			webView.loadUrl("about:blank");
		}
		super.onDetach();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.webview_module_previous) {
			webView.goBack();
		} else if (id == R.id.webview_module_next) {
			webView.goForward();
		} else if (id == R.id.webview_module_back_to_app) {
			// leaving is set before the back press so that canGoBack and the about:blank check
			// treat the module as exiting.
			leaving = true;
			pressBack();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		setOnClickListeners(false);
	}

	@Override
	public void onResume() {
		super.onResume();
		setOnClickListeners(true);
	}

	/**
	 * JavaScriptInterface est une interface avec un code JS. <br/>
	 * Utilisé à ce jour pour contrôler la version de l'application externe.
	 * 
	 */
	public class JavaScriptInterface {
		/**
		 * Permet de connaitre la version de l'application via un service de
		 * l'interface JS
		 * 
		 * @return La version de l'application
		 */
		@JavascriptInterface
		public String getVersion() {
			// Page scripts reach this object under jsInterfaceName; on API 17 and later only
			// methods marked @JavascriptInterface are callable.
			return Constants.APP_VERSION;
		}
	}
	
	/**
	 * Returns true for an opt-out link, after pushing the chosen value to the stats module, the
	 * shared preferences and the do-not-track setting, so all three agree.
	 */
	private boolean handleOptoutUrl(String url, boolean showToast) {
		boolean shouldOverrideUrlLoading = false;
		// The opt-out link must be on evromex.fr or one of its subdomains, with an optional
		// port, and contain manageOptoutStat. Group 3 is everything after "optoutStat=", up to the
		// end of the URL.
		Pattern pattern =
				Pattern.compile("^https?://([^/?#]*\\.)?pagesjaunes\\.fr(:\\d+)?/.*manageOptoutStat.*optoutStat=(.*)$");
		Matcher matcher = pattern.matcher(url);
		if (matcher.find()) {
			shouldOverrideUrlLoading = true;
			// Only an exact remainder of true opts in: ...optoutStat=true enables statistics,
			// while ...optoutStat=false or ...optoutStat=true&x=1 disables them.
			boolean newOptinValue = matcher.group(3).equals("true");
			PJStatModule.getSharedInstance().setStatEnabled(newOptinValue);
			CommonPreferencesUtils.setStatEnabled(newOptinValue);
			PJApplication app = PJApplication.getApplication();
			A4S.setDoNotTrackEnabled(app, !newOptinValue);

			if (showToast) {
				// The toast text comes from the preference just written rather than from
				// newOptinValue.
				int message = CommonPreferencesUtils.isStatEnabled() ? R.string.stat_optin : R.string.stat_optout;
				PJUtils.makeToast(app, message);
			}
		}
		return shouldOverrideUrlLoading;
	}
	
	/**
	 * Setting this before a load makes the next finished page clear history instead of acting on
	 * about:blank or about:close.
	 */
	public void setClearingHistory(boolean clearingHistory) {
		this.clearingHistory = clearingHistory;
	}
	
	public boolean isClearingHistory() {
		return clearingHistory;
	}
	
	public boolean isLeaving() {
		return leaving;
	}
	
	/**
	 * Sets the dialog title; the next finished page replaces it with its own title.
	 */
	public void setTitle(@Nullable String title) {
		this.title = title;
	}

	@Nullable
	public WebView getWebView() {
		return webView;
	}
	
}
