/*
 * Turns a notification extras Bundle into a StartActivityAction that opens the matching screen.
 * create asks IntentParserUtils for a target and builds one of four kinds of action: a list or
 * place search, the account profile, history, or home as the fallback. A SearchAction run from a
 * PJBaseActivity sends its Intent to SearchRequestHelper in place, and from any other Context
 * starts it as an activity. A DefaultAction always goes through startActivity. startActivity and
 * StartMoreAccountAction follow the same tablet rule: a delayed start is posted DELAY_MS later,
 * and the calling activity is then not finished.
 */
package fr.evromex.helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.interfaces.StartActivityAction;
import fr.evromex.main.CoreActivity;
import fr.evromex.main.EngineActivity;
import fr.evromex.main.HistoryActivity;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.modules.Module;
import fr.evromex.ui.account.AccountUiController;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.contribution.review.ReviewData;
import fr.evromex.ui.history.NewHistoryActivity;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.IntentParserUtils;
import fr.evromex.utils.PJUtils;

public class StartActivityActionFactory {

    /**
     * Delay in milliseconds (100) before a posted start runs on tablet layouts.
     */
    private static final long DELAY_MS = 100L;

    /**
     * The switch only handles four targets, so any other value returned by initializeTarget falls
     * back to the home action.
     */
    public static StartActivityAction create(Context context, Bundle extra) {
        StartActivityAction startActivityAction;

        switch (IntentParserUtils.initializeTarget(extra)) {
            case LR:
                startActivityAction = createLrSearchAction(context, extra);
                break;
            case FD_HISTORY:
                startActivityAction = createFdSearchAction(context, extra);
                break;
            case DETAIL_ACCOUNT:
                startActivityAction = createMoreAccountAction();
                break;
            case HISTORIC_CONTENT:
                startActivityAction = createHistoryAction(context, extra);
                break;
            default:
                startActivityAction = createHomeAction(context);
                break;
        }

        return startActivityAction;
    }

    /**
     * Builds a place-detail search. Key "c" becomes true only when it equals "true" ignoring case,
     * so a null or any other value gives false. "e" is stored under "Extra.FD.EtabCode", and "s"
     * becomes the review origin with rating 0. The "Action.URL.parse" action is what
     * SearchAction.execute matches to call getFDCode.
     */
    private static StartActivityAction createFdSearchAction(Context context, Bundle extra) {
        Intent intent = createBaseIntent();
        intent.setClass(context, CoreActivity.class);

        intent.setAction("Action.URL.parse");
        intent.putExtra("comment", "true".equalsIgnoreCase(extra.getString("c")));
        intent.putExtra("Extra.FD.EtabCode", extra.getString("e"));
        intent.putExtra("IS_FROM_A4S_NOTIF_REBOUND", true);
        intent.putExtra("stat_src", "URM");
        intent.putExtra("extra-review-data", ReviewData.builder().rating(0).codeOrigin(extra.getString("s")).build());

        return new SearchAction(intent);
    }

    /**
     * Builds a list search from extras "t" (mnemo), "q" (free text) and "o" (where). All
     * statistics sources start as "URM" or empty and are filled in as each part is found.
     */
    private static StartActivityAction createLrSearchAction(Context context, Bundle extra) {
        PJHistorySearch historySearch = new PJHistorySearch();

        historySearch.statSource.stat_src = "URM";
        historySearch.statSource.stat_what = "";
        historySearch.statSource.stat_where = "";
        historySearch.type = "B";

        String mnemo = extra.getString("t");
        boolean isMnemo = !TextUtils.isEmpty(mnemo);

        String what = "";
        // A non-empty "t" takes priority, and "q" is then never read, so what stays "".
        if (!isMnemo) {
            what = extra.getString("q");
        }
        PJUtils.log(PJUtils.LOG.DEBUG, "what :" + what);
        if (!TextUtils.isEmpty(what) || isMnemo) {
            historySearch.isMnemo = isMnemo;
            // Example: t="ABC" and q="pizza" give what="ABC" and readableWhat="" because q was
            // skipped; an empty t with q="pizza" gives "pizza" for both.
            historySearch.what = !isMnemo ? what : mnemo;
            historySearch.readableWhat = what;
            historySearch.statSource.stat_what = "URM";
        }

        String where = extra.getString("o");
        boolean isAroundMe = false;
        // An empty "o", or one equal to the around-me key ignoring case, turns the search into a
        // coordinate search labelled with the around-me string.
        if (TextUtils.isEmpty(where) || context.getString(R.string.around_me_key).equalsIgnoreCase(where)) {
            isAroundMe = true;
            where = context.getString(R.string.around_me_label);
        }
        PJUtils.log(PJUtils.LOG.DEBUG, "where :" + where);
        // Once an empty where has been replaced by the label, this only fails if that label
        // resource is itself empty.
        if (!TextUtils.isEmpty(where)) {
            historySearch.isEverywhere = false;
            historySearch.isCoords = isAroundMe;
            historySearch.isPlaceCode = false;
            historySearch.readableWhere = where;
            historySearch.where = where;
            // "AM" marks an around-me search, and "URM" marks an explicit place taken from the
            // extras.
            historySearch.statSource.stat_where = isAroundMe ? "AM" : "URM";
        }

        Intent intent = createBaseIntent();
        intent.setClass(context, CoreActivity.class);
        intent.setAction("Action.search.LR");
        intent.putExtra("Extra.search", historySearch);
        intent.putExtra("IS_FROM_A4S_NOTIF_REBOUND", true);
        intent.putExtra("EXTRA_FILL_SEARCH_LOCATION", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        return new SearchAction(intent);
    }

    /**
     * Shared base for the intents. CLEAR_TOP with NEW_TASK lets the target be started from a
     * non-activity Context and brought above existing instances. Callers must still set the target
     * class.
     */
    private static Intent createBaseIntent() {
        Intent intent = new Intent();
        intent.putExtra("goToHome", true);
        intent.putExtra("isIntenting", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * Starts intent through ActivityStarter. On a tablet with delayOnTablet set, the start is
     * posted DELAY_MS later and the context is never finished. Otherwise it starts at once, and
     * the context is finished only if finishAfterStart is set and it is a PJBaseActivity. new
     * Handler() binds to the calling thread's Looper, so the delayed path needs a thread that has
     * one.
     */
    static void startActivity(final Context context, Intent intent, boolean delayOnTablet, boolean finishAfterStart) {
        final ActivityStarter activityStarter = new ActivityStarter(context, intent);
        if (context.getResources().getBoolean(R.bool.is_config_tablet) && delayOnTablet) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityStarter.start();
                }
            }, DELAY_MS);
        } else {
            activityStarter.start();
            if (finishAfterStart && context instanceof PJBaseActivity) {
                ((PJBaseActivity) context).finish();
            }
        }
    }

    private static StartActivityAction createMoreAccountAction() {
        return new StartMoreAccountAction();
    }

    /**
     * A feature flag chooses between the two history screens, and the rebound target comes from
     * IntentParserUtils. There is no tablet delay, and the caller is finished after the start.
     */
    private static StartActivityAction createHistoryAction(Context context, Bundle extra) {
        Intent intent = createBaseIntent();
        intent.setClass(context, FeatureFlippingUtils.isNesHistoryEnabled() ? NewHistoryActivity.class : HistoryActivity.class);
        intent.putExtra("history_target", IntentParserUtils.getHistoryReboundExtra(extra));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return new DefaultAction(intent, false, true);
    }

    /**
     * Either the new home builder or the legacy EngineActivity intent is used; neither is delayed,
     * and the caller is not finished.
     */
    private static StartActivityAction createHomeAction(Context context) {
        Intent intent;

        if (FeatureFlippingUtils.isNesHomeEnabled()) {
            intent = new HomeActivity.IntentBuilder(context).build();
        } else {
            intent = createBaseIntent();
            intent.setClass(context, EngineActivity.class);
        }

        return new DefaultAction(intent, false, false);
    }

    /**
     * Opens the account profile with type PUSH; a null context does nothing. On tablets the start
     * is always delayed and the caller kept. On phones it starts at once, and a PJBaseActivity
     * caller is then finished.
     */
    static public class StartMoreAccountAction implements StartActivityAction {

        @Override
        public void execute(final Context context) {
            if (null == context) {
                return;
            }

            final AccountUiController controller = new AccountUiController(context);

            if (context.getResources().getBoolean(R.bool.is_config_tablet)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        controller.start(AccountProfileType.PUSH);
                    }
                }, DELAY_MS);
            } else {
                controller.start(AccountProfileType.PUSH);
                if (context instanceof PJBaseActivity) {
                    ((PJBaseActivity) context).finish();
                }
            }
        }
    }

    /**
     * An action whose Intent can be read without executing it.
     */
    public interface IntentAction extends StartActivityAction {
        Intent getIntent();
    }

    static public class SearchAction implements IntentAction {

        private Intent intent;

        public SearchAction(Intent intent) {
            this.intent = intent;
        }

        @Override
        public Intent getIntent() {
            return intent;
        }

        @Override
        public void execute(Context context) {
            // Inside a PJBaseActivity the search runs in place, using the activity's DataManager
            // and chosen by the intent action. Any other Context starts the intent as an activity,
            // with no delay.
            if (context instanceof PJBaseActivity) {
                PJBaseActivity activity = (PJBaseActivity) context;

                DataManager dataManager = activity.getDataManager();

                // A CoreActivity stays open to show the results; any other PJBaseActivity is
                // finished once the request is launched, and getFDCode is told so.
                boolean isFinishing = !(activity instanceof CoreActivity);

                if ("Action.search.LR".equals(intent.getAction())) {
                    // The extras here hold "Extra.search" and the flags set by
                    // createLrSearchAction.
                    SearchRequestHelper.getLR(activity, dataManager, intent.getExtras(), Module.NAME.LR_LOADING);
                } else if ("Action.URL.parse".equals(intent.getAction())) {
                    SearchRequestHelper.getFDCode(activity, dataManager, intent.getExtras(), Module.NAME.LR_LOADING, isFinishing);
                }

                if (isFinishing) {
                    activity.finish();
                }
            } else {
                startActivity(context, intent, false, true);
            }
        }
    }

    /**
     * Holds the start options that execute passes unchanged to startActivity.
     */
    public static class DefaultAction implements IntentAction {

        private Intent intent;
        private boolean delayOnTablet;
        private boolean finishAfterStart;

        public DefaultAction(Intent intent, boolean delayOnTablet, boolean finishAfterStart) {
            this.intent = intent;
            this.delayOnTablet = delayOnTablet;
            this.finishAfterStart = finishAfterStart;
        }

        @Override
        public void execute(Context context) {
            startActivity(context, intent, delayOnTablet, finishAfterStart);
        }

        @Override
        public Intent getIntent() {
            return intent;
        }
    }
}
