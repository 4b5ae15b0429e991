package fr.evromex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;

import fr.evromex.main.BaseActivity;
import fr.evromex.utils.PJUtils;

/**
 * Aide à la navigation via Intent.
 */

public class NavHelper {

    @NonNull
    private BaseActivity activity;

    /**
     * @param activity
     */
    public NavHelper(@NonNull BaseActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Permet de naviguer vers une activitée.
     *
     * @param activityClass
     */
    public void navTo(final Class<?> activityClass) {
        // Every shorter overload ends in the eight-argument navTo, which always uses
        // startActivityForResult.
        navTo(activityClass, BaseActivity.HISTORY.MANIFEST, null, false);
    }

    /**
     * @param activityClass
     * @param bundle        {@link android.os.Bundle} contenant les params passés à la prochaine activité
     */
    public void navTo(final Class<?> activityClass, final Bundle bundle) {
        navTo(activityClass, BaseActivity.HISTORY.MANIFEST, bundle, false);
    }

    /**
     * Gestion de la back stack ou non.
     * - si true permet de naviguer vers une activitée et de juste la récupérer lors de l'appel au bouton back.
     * - si <b>false</b> l'activité lancée n'est pas conservée dans l'historique.
     *
     * @param activityClass
     * @param history
     */
    public void navTo(final Class<?> activityClass, final BaseActivity.HISTORY history) {
        navTo(activityClass, history, null, false);
    }

    /**
     * Gestion de la back stack ou non.
     * - si true permet de naviguer vers une activitée et de juste la récupérer lors de l'appel au bouton back.
     * - si <b>false</b> l'activité lancée n'est pas conservée dans l'historique.
     *
     * @param activityClass
     * @param history
     * @param bundle        {@link android.os.Bundle} contenant les params passés à la prochaine activité
     */
    public void navTo(final Class<?> activityClass, final BaseActivity.HISTORY history, final Bundle bundle) {
        navTo(activityClass, history, bundle, false);
    }

    /**
     * Gestion de la back stack ou non.
     * - si true permet de naviguer vers une activitée et de juste la récupérer lors de l'appel au bouton back.
     * - si <b>false</b> l'activité lancée n'est pas conservée dans l'historique.
     *
     * @param activityClass
     * @param history
     * @param bundle        {@link android.os.Bundle} contenant les params passés à la prochaine activité
     * @param animate
     */
    public void navTo(final Class<?> activityClass, final BaseActivity.HISTORY history, final Bundle bundle, boolean animate) {
        navTo(activityClass, history, bundle, animate, false);
    }

    /**
     * Gestion de la back stack ou non.
     * - si true permet de naviguer vers une activitée et de juste la récupérer lors de l'appel au bouton back.
     * - si <b>false</b> l'activité lancée n'est pas conservée dans l'historique.
     *
     * @param activityClass
     * @param history
     * @param bundle        {@link android.os.Bundle} contenant les params passés à la prochaine activité
     * @param animate
     * @param finishCurrent
     */
    public void navTo(final Class<?> activityClass, final BaseActivity.HISTORY history, final Bundle bundle, boolean animate, boolean finishCurrent) {
        navTo(activityClass, history, bundle, null, animate, finishCurrent);
    }

    /**
     * Gestion de la back stack ou non.
     * - si true permet de naviguer vers une activitée et de juste la récupérer lors de l'appel au bouton back.
     * - si <b>false</b> l'activité lancée n'est pas conservée dans l'historique.
     *
     * @param activityClass
     * @param history
     * @param bundle        {@link android.os.Bundle} contenant les params passés à la prochaine activité
     * @param action
     * @param animate
     * @param finishCurrent
     */
    public void navTo(final Class<?> activityClass, final BaseActivity.HISTORY history, final Bundle bundle, String action, boolean animate, boolean finishCurrent) {

        // The request code is looked up from the activity info registered for the target class.
        navTo(activityClass, history, activity.getActivityInfo(activityClass).getRequestCode(), bundle, action, animate, finishCurrent);
    }

    /**
     * Gestion de la back stack ou non.
     * - si true permet de naviguer vers une activitée et de juste la récupérer lors de l'appel au bouton back.
     * - si <b>false</b> l'activité lancée n'est pas conservée dans l'historique.
     *
     * @param activityClass
     * @param history
     * @param currentRequestCode identifier for this request
     * @param bundle             {@link android.os.Bundle} contenant les params passés à la prochaine activité
     * @param action
     * @param animate
     * @param finishCurrent
     */
    public void navTo(final Class<?> activityClass, final BaseActivity.HISTORY history, final int currentRequestCode, final Bundle bundle, String action, boolean animate, boolean finishCurrent) {
        // No extra intent flags are added in this path.
        navTo(activityClass, history, 0, currentRequestCode, bundle, action, animate, finishCurrent);
    }

    /**
     * Gestion de la back stack ou non.
     * - si true permet de naviguer vers une activitée et de juste la récupérer lors de l'appel au bouton back.
     * - si <b>false</b> l'activité lancée n'est pas conservée dans l'historique.
     *
     * @param activityClass
     * @param history
     * @param addFlags           flags ajoutés à l'intent
     * @param currentRequestCode identifier for this request
     * @param bundle             {@link android.os.Bundle} contenant les params passés à la prochaine activité
     * @param action
     * @param animate
     * @param finishCurrent
     */
    public void navTo(final Class<?> activityClass, final BaseActivity.HISTORY history, int addFlags, final int currentRequestCode, final Bundle bundle, String action, boolean animate, boolean finishCurrent) {
        PJUtils.log(PJUtils.LOG.DEBUG, "activityName : " + activityClass.getSimpleName());

        // get the class name.
        final Class className = activity.getActivityInfo(activityClass).getClassName();

        final Intent intent = new Intent(activity, className);

        // A fresh Intent has no flags, so the TRUE branch only matters if flags were set before.
        // The subtraction clears the NO_HISTORY bit alone, leaving every other bit as it is.
        switch (history) {
            case TRUE:
                // remove history
                int flags = intent.getFlags();
                flags = flags - (flags & Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.setFlags(flags);
                break;

            case FALSE:
                // the started activity won't be kept in the history stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                break;

            case MANIFEST:
            default:
                // nothing special to do relating to history
                break;
        }
        // Caller flags are added after the history handling, so passing FLAG_ACTIVITY_NO_HISTORY
        // here would still set it even with TRUE.
        intent.addFlags(addFlags);
        // An empty Bundle is put when none is given, so the target always receives extras.
        intent.putExtras(bundle != null ? bundle : new Bundle());
        // A null action leaves the intent without an action and targeted only by class.
        intent.setAction(action);

        // The new activity is started before the current one is finished, so the request is issued
        // from a live activity.
        if (finishCurrent) {
            activity.startActivityForResult(intent, currentRequestCode);
            activity.finish();
        } else {
            activity.startActivityForResult(intent, currentRequestCode);
        }
    }

    /**
     * Same as navTo, but uses startActivity, so no result is ever returned to the caller.
     */
    public void navToWithoutRequest(final Class<?> activityClass, final BaseActivity.HISTORY history, int addFlags, final Bundle bundle, String action, boolean finishCurrent) {
        PJUtils.log(PJUtils.LOG.DEBUG, "activityName : " + activityClass.getSimpleName());

        // get the class name.
        final Class className = activity.getActivityInfo(activityClass).getClassName();

        final Intent intent = new Intent(activity, className);

        switch (history) {
            case TRUE:
                // remove history
                int flags = intent.getFlags();
                flags = flags - (flags & Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.setFlags(flags);
                break;

            case FALSE:
                // the started activity won't be kept in the history stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                break;

            case MANIFEST:
            default:
                // nothing special to do relating to history
                break;
        }
        intent.addFlags(addFlags);
        intent.putExtras(bundle != null ? bundle : new Bundle());
        intent.setAction(action);

        if (finishCurrent) {
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.startActivity(intent);
        }
    }

    public static boolean isUpNavigationEnabled(@NonNull final Activity activity) {
        // Up navigation is available only when the manifest declares a parent for this activity.
        return NavUtils.getParentActivityIntent(activity) != null;
    }

    public static void handleUpNavigation(@NonNull final Activity activity) {
        Intent upIntent = NavUtils.getParentActivityIntent(activity);
        // When the parent belongs to another task, a synthetic back stack is built. Otherwise the
        // task is unwound back to the parent.
        if (NavUtils.shouldUpRecreateTask(activity, upIntent)) {
            // le up triggerra une nouvelle tâche.
            TaskStackBuilder.create(activity)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            // la nouvelle activitée doit être lancée dans la tâche courante.
            NavUtils.navigateUpTo(activity, upIntent);
        }
    }
}
