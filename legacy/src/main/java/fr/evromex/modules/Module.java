package fr.evromex.modules;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.main.BaseActivity;
import fr.evromex.main.PJApplication;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.DataManager;
import fr.evromex.ui.NavHelper;
import fr.evromex.ui.UiUtils;
import fr.evromex.utils.PJDialogModule;

/**
 * Base fragment for the app's screens. Subclasses must supply destroy(), setOnClickListeners() and
 * a non-null getName().
 */
public abstract class Module extends Fragment {

    protected static final String ARG_TITLE = "x-module-title";

    public DataManager dataManager;
    private boolean runningAnimation = false;
    private ToolbarDelegate toolbarDelegate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This always returns null, so subclasses build and return their own view after calling
        // it.
        super.onCreateView(inflater, container, savedInstanceState);

        // getBaseActivity() returns null when the host is not a BaseActivity, so this line throws
        // unless the module is hosted by one.
        dataManager = getBaseActivity().getDataManager();

        if (getActivity() instanceof Module.IModule) {
            ((Module.IModule) getActivity()).onModuleDisplayed(getName(), savedInstanceState != null);
        }

        return null;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The flag is cleared by a timer rather than an animation listener, so it only roughly
        // tracks the real animation end.
        this.setIsRunningAnimation(true);

        getBaseActivity().hideKeyBoard();
        int duration = getResources().getInteger(android.R.integer.config_longAnimTime);
        // The delayed slide-in is treated as taking twice the long animation time; nextAnim 0
        // means there is no animation, so the flag is cleared at once.
        if (nextAnim == R.anim.slide_bottom_in_delayed) {
            duration *= 2;
        }
        else if (nextAnim == 0) {
            duration = 0;
        }

        // The Handler is bound to the calling thread's Looper, so this must run on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setIsRunningAnimation(false);
            }
        }, duration);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshTitle() uses toolbarDelegate, which is only set in onAttach when the activity
        // implements ToolbarDelegate.
        refreshTitle();

        //Update le nom du screen pour le UiMonitor.
        ServiceLocator.create().findUiMonitor().setScreenName(this.getName());
    }

    @Override
    public void onDestroyView() {
        // destroy() runs before listeners are removed and while the view still exists, so
        // subclasses can still reach their views.
        destroy();
        setOnClickListeners(false);

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Watching after onDestroy lets the leak detector report the fragment if it is still
        // reachable once destroyed.
        PJApplication.getApplication().getLeakCanary().watch(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // rien à faire
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof LifecycleCallbacks) {
            ((LifecycleCallbacks) activity).onModuleAttached(this);
        }

        if (activity instanceof ToolbarDelegate) {
            toolbarDelegate = ((ToolbarDelegate) activity);
        }
    }

    @Override
    public void onDetach() {
        Activity activity = getActivity();

        if (activity instanceof LifecycleCallbacks) {
            ((LifecycleCallbacks) activity).onModuleDetached(this);
        }

        // The delegate is only dropped when the activity implements the interface; otherwise it
        // was never set.
        if (activity instanceof ToolbarDelegate) {
            toolbarDelegate = null;
        }

        super.onDetach();
    }

    //Specific  component methods
    //=============================================================================================

    public BaseActivity getBaseActivity() {
        // Returns null for any other host, and callers below use the result without checking.
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    /**
     * Navigate to the given Class with default parameters.
     *
     * @param nextclass the next Class name to navigate to .
     */
    public void navTo(Class<?> nextclass) {
        new NavHelper(getBaseActivity()).navTo(nextclass);
    }

    /**
     * Navigate to the given Class with parameters.
     *
     * @param nextclass  the next Class name to navigate to .
     * @param parameters params to create the next component.
     */
    public void navTo(Class<?> nextclass, Bundle parameters) {
        new NavHelper(getBaseActivity()).navTo(nextclass, parameters);
    }

    /**
     * Navigate to the given Class, according to the history management type, with default parameters.
     *
     * @param nextclass   the next Class name to navigate to .
     * @param historyType history management type : with or without going to the previous Module.
     */
    public void navTo(Class<?> nextclass, BaseActivity.HISTORY historyType) {
        new NavHelper(getBaseActivity()).navTo(nextclass, historyType);
    }

    /**
     * Navigate to the given Class, according to the history management type, with parameters.
     *
     * @param nextclass   the next Class name to navigate to .
     * @param parameters  params to create the next component.
     * @param historyType history management type : with or without going to the previous activity.
     */
    public void navTo(Class<?> nextclass, BaseActivity.HISTORY historyType, Bundle parameters) {
        new NavHelper(getBaseActivity()).navTo(nextclass, historyType, parameters);
    }

    /**
     * Navigate to the given Class, with parameters according to the model, type of animation and return via the back button.
     *
     * @param nextclass        the next Class name to navigate to .
     * @param history          history management type : with or without going to the previous activity.
     * @param parameters       params to create the next component.
     * @param isAlwaysOnScreen animate or not.
     */
    public void navTo(Class<?> nextclass, BaseActivity.HISTORY history, Bundle parameters, boolean isAlwaysOnScreen) {
        new NavHelper(getBaseActivity()).navTo(nextclass, history, parameters, isAlwaysOnScreen);
    }

    /**
     * Navigate to the given Class, with parameters according to the model, type of animation and return via the back button.
     *
     * @param nextclass        the next Class name to navigate to .
     * @param history          history management type : with or without going to the previous activity.
     * @param parameters       params to create the next component.
     * @param isAlwaysOnScreen animate or not.
     * @param isToBack         link or not to the previous activity.
     */
    public void navTo(Class<?> nextclass, BaseActivity.HISTORY history, Bundle parameters, boolean isAlwaysOnScreen, boolean isToBack) {
        new NavHelper(getBaseActivity()).navTo(nextclass, history, parameters, isAlwaysOnScreen, isToBack);
    }

    protected abstract void destroy();

    public abstract void setOnClickListeners(boolean enableOnClick);

    /**
     * Get the instance id of the Module
     *
     * @return enum of Name
     */
    @NonNull
    public abstract NAME getName();

    public final boolean isConnected() {
        return getBaseActivity().isConnected();
    }

    public void setOnClickListener(View view, View.OnClickListener clickListener) {
        if (view != null) {
            view.setOnClickListener(clickListener);
        }
    }

    protected void setOnItemClickListener(AbsListView listView, AdapterView.OnItemClickListener itemClickListener) {
        if (listView != null) {
            listView.setOnItemClickListener(itemClickListener);
        }
    }

    /**
     * This sends the same call as onError(message, listener); the separate name only marks the
     * connection case for callers.
     */
    public final Module onNoConnectionError(String message, DialogInterface.OnClickListener listener) {
        getBaseActivity().onError(message, listener);

        return this;
    }

    public final Module onError(String message, DialogInterface.OnClickListener listener) {
        getBaseActivity().onError(message, listener);

        return this;
    }

    public final Module onError(String message, DialogInterface.OnClickListener listenerCancel, DialogInterface.OnClickListener listenerRetry) {
        getBaseActivity().onError(R.string.popup_no_connection_title, message,
                                  R.string.close, R.string.retry,
                                  listenerCancel, listenerRetry);

        return this;
    }


    public final void setIsRunningAnimation(boolean isRunningAnimation) {
        this.runningAnimation = isRunningAnimation;
    }

    public boolean isRunningAnimation() {
        return runningAnimation;
    }

    public void showSoftKeyboard(View textField) {
        showSoftKeyboard(textField, false);
    }

    public void showSoftKeyboard(View textField, boolean afterSlightDelay) {
        UiUtils.showSoftKeyBoard(getActivity(), textField, afterSlightDelay);
    }

    public void hideSoftKeyboard() {
        UiUtils.hideSoftKeyBoard(getActivity());
    }


    public void showLoading() {
        Activity activity = getActivity();
        if (activity instanceof PJBaseActivity) {
            ((PJBaseActivity) activity).showLoading();
        }
    }

    public void hideLoading() {
        Activity activity = getActivity();
        if (activity instanceof PJBaseActivity) {
            ((PJBaseActivity) activity).hideLoading();
        }
    }

    public void showDialog(PJDialogModule dialogFragment) {
        PJDialogModule.show(this, dialogFragment);
    }

    private void refreshTitle() {
        String title = resolveTitle();
        if (title != null) {
            // toolbarDelegate is null when the host does not implement ToolbarDelegate, so a
            // resolved title then throws here.
            toolbarDelegate.updateTitleView(title);
        }
    }

    @Nullable
    private String resolveTitle() {
        Bundle arguments = getArguments();
        // A title passed in the arguments overrides getDefaultTitle(); if neither is set, the
        // toolbar keeps its current title.
        String title = arguments == null ? null : arguments.getString(ARG_TITLE);
        return title == null ? getDefaultTitle() : title;
    }

    @Nullable
    public String getDefaultTitle() {
        return null;
    }

    public enum NAME {
        ACCOUNT_ACTIVATION_LINK,
        ACCOUNT_ALIAS,
        ACCOUNT_BIRTHDATE,
        ACCOUNT_CGU,
        ACCOUNT_CITY,
        ACCOUNT_CONFLICT,
        ACCOUNT_CONNECT,
        ACCOUNT_CREATE,
        ACCOUNT_HOME,
        ACCOUNT_DISCONNECT,
        ACCOUNT_EMAIL_PASSWORD,
        ACCOUNT_FIRST_ACTIVATION_LINK,
        ACCOUNT_FORGOTTEN_PASSWORD,
        ACCOUNT_NAME,
        ACCOUNT_PHONE,
        ACCOUNT_PROFILE_CGU,
        ACCOUNT_RESEND_ACTIVATION_MAIL,
        ACCOUNT_SMS_VERIFICATION,
        ACCOUNT_SYNCHRONIZE,
        ACCOUNT_USER_DETAILS,
        TOP_MODULE,
        MOSAIC,
        MAE_LOADING,
        LR_LOADING,
        LR,
        LR_MAP_ITEM,
        LR_MAP_BI_GALLERY,
        FD,
        FD_HISTORY,
        MAP,
        PANEL,
        WEBVIEW,
        WHAT_AMBIGUITY,
        WHERE_AMBIGUITY,
        GOODDEAL_DETAIL,
        GOODDEAL_LAFO_DETAIL,
        GEO_BAR,
        RICH,
        DETAILED_REVIEW,
        CREATE_REVIEWS,
        CREATE_REVIEWS_LOADING,
        PHOTO_SIGNAL,
        CONNECT_ACCOUNT,
        CREATE_ACCOUNT,
        DETAIL_ACCOUNT,
        FORGOTTEN_PASSWORD,
        SNJ,
        UNKNOWN_CALL,
        SUMMARY_ROUTE,
        SETTINGS,
        ABOUT,
        HISTORIC_CONTENT,
        FEATURE_SETTINGS,
        HOME_ENGINE,
        HOME_CONTENT_PJ,
        HOME_CONTENT_PB,
        SORT_FILTER,
        SORT_FILTER_TOP_MODULE,
        SLIDESHOW,
        PHOTO_FORM,
        HEALTH_MANAGEMENT,
        HEALTH_MANAGEMENT_INIT,
        HEALTH_WIZARD_INIT,
        HEALTH_WIZARD_CATEGORY,
        HEALTH_WIZARD_INTERVENTION,
        HEALTH_WIZARD_CALENDAR,
        HEALTH_WIZARD_AVAILABILITY,
        HEALTH_WIZARD_SUMMARY,
        FAVORITE_LIST
    }

    /**
     * Une activité qui contient des modules PJ peut implémenter cette interface pour être notifiée de l'affichage d'un module.
     */
    public interface IModule {
        void onModuleDisplayed(NAME moduleName, boolean isSelfRecreated);
    }

    public interface LifecycleCallbacks {
        void onModuleAttached(Module module);

        void onModuleDetached(Module module);
    }

    public interface ToolbarDelegate {
        void updateTitleView(String title);
    }
}
