/*
 * Decides how a click-to-call request is handled: the number is called straight away, or a dialog
 * is shown so the user can pick or confirm a number. Statistics context is recorded along the way.
 * The place entry point unpacks phones and faxes. The list overload shows a dialog when there are
 * two or more numbers in total, or when the single number has a special cost; otherwise it hands
 * off to the single-phone overload. That overload shows a dialog only for MAJORE_SANS_TARIF
 * numbers or numbers flagged doNotCommunicate. Each stat helper sets context values before calling
 * sendStat, so the sent tag carries them.
 */
package fr.evromex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.models.DataManager;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.stats.PJStatHelper;

import java.util.ArrayList;

import evromex.fr.stats.commons.PJStatModule;

/**
 * Class representing the functions that have to be implemented to manage the
 * click to call
 * If a place has more than one phone number to call, it will display a pop up
 * Otherwise it will call the one given
 * The decision can also be made with the special cost of the number
 * <p/>
 * Usage : Implement the interface
 */
public class CallUtils {

    /**
     * Prepended to the number to build the dialer URI in clic2Call, so a number "0100" becomes
     * "tel:0100".
     */
    public static final String TEL_INTENT_PREFIX = "tel:";

    /**
     * Manage the clic on a button that intent to call a place
     * It will display a pop up if the number must not be displayed or if there is
     * more than one call
     *
     * @param activity
     * @param place
     * @param source
     * @param callUtilsListener
     *
     * @return - The dialog created by manage call
     */
    public static PJDialog manageCallClick(Activity activity, PJPlace place, PJStatHelper.CALL_REQUEST_SOURCE source, ICallUtilsListener callUtilsListener) {

        // All four arguments are required; a null fails fast, before any stat context is written.
        if (activity == null || place == null || source == null || callUtilsListener == null) {
            throw new IllegalArgumentException();
        }

        ArrayList<PJPhone> phones = place.phones;
        ArrayList<PJPhone> faxes = place.phonesFaxes;

        // The place's lists are passed on unchanged, so a place with a null phone or fax list is
        // rejected by the overload's own check.
        return manageCallClick(activity, phones, faxes, source, callUtilsListener);
    }

    public static PJDialog manageCallClick(Activity activity, ArrayList<PJPhone> phones, ArrayList<PJPhone> faxes, PJStatHelper.CALL_REQUEST_SOURCE source, ICallUtilsListener callUtilsListener) {

        if (activity == null || phones == null || faxes == null || source == null || callUtilsListener == null) {
            throw new IllegalArgumentException();
        }

        PJDialog dialog;

        // The source name is stored before branching, so every stat sent later on either path
        // carries it.
        PJStatModule.getSharedInstance().setContextValueForKey(activity.getResources().getString(R.string.pjst_call_request_source), source.name());

        // Phones and faxes are counted together: one phone plus one fax gives 2, which shows the
        // dialog.
        if ((phones.size() + faxes.size()) > 1) {
            // Nombre de téléphone > 1 => On affiche le popup
            if (PJStatHelper.CALL_REQUEST_SOURCE.BLOCTELFAX.equals(source)) {
                // The open-popup stat is sent only when the click came from the phone/fax block.
                sendOpenPopupStat(activity, source);
            }

            dialog = showPhonesPopUp(activity, phones, faxes, source, callUtilsListener);

        } else {
            // Nombre de téléphone = 1
            PJPhone phoneToCall = phones.isEmpty() ? faxes.get(0) : phones.get(0);

            // At least one number is expected here: with both lists empty, the get(0) on faxes
            // above throws. A lone special-cost number still goes through the dialog rather than
            // being called directly.
            if (phoneToCall.hasSpecialCost()) {
                // Téléphone spécial => On affiche le popup
                dialog = showPhonesPopUp(activity, phones, faxes, source, callUtilsListener);
            } else {
                // Téléphone non spécial
                dialog = manageCallClick(activity, phoneToCall, source, callUtilsListener);
            }
        }

        return dialog;
    }

    /**
     * Builds and shows the multi-number dialog. A URL item opens the web site through the
     * listener, and a phone item records stats and calls that number.
     */
    @NonNull
    private static PJDialog showPhonesPopUp(final Activity activity, ArrayList<PJPhone> phones, ArrayList<PJPhone> faxes, final PJStatHelper.CALL_REQUEST_SOURCE source, final ICallUtilsListener callUtilsListener) {
        PJDialog dialog;
        PJDialog.Builder builder = PhoneUtils.createTelephonePopUp(activity, phones, faxes, new PhoneUtils.OnPhoneItemClickListener() {
            @Override

            public void onUrlClick(String url) {
                callUtilsListener.openWebSiteInActivity(url, PJWebSite.TYPE.NONE);
            }

            @Override
            public void onPhoneClick(PJPhone phone) {
                // The chosen number goes into the stat context before the confirmation stat, so
                // the tag refers to the number actually picked.
                PJStatHelper.setContextValueForPhoneNum(activity, phone);
                sendCallConfirmStat(activity, source, true);
                callUtilsListener.dismissDialog();
                // The listener closes its dialog before the call is started, and phone stats are
                // reset right after it.
                callUtilsListener.click2Call(phone);
                callUtilsListener.resetPhoneStats();
            }
        });

        // Any dialog the listener already holds is dismissed first, so two call dialogs are not
        // stacked.
        callUtilsListener.dismissDialog();
        dialog = builder.create();
        dialog.show();

        //Send result Stat
        sendPopupCallStat(activity, source);
        // Dismissal by any route resets phone stats, in addition to the reset done after a phone
        // click.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callUtilsListener.resetPhoneStats();
            }
        });
        return dialog;
    }

    /**
     * Single-phone path, also reached from the list overload. It has no null checks, so null
     * arguments fail on first use. It returns null when the number is called directly.
     */
    public static PJDialog manageCallClick(Activity activity, PJPhone phone, PJStatHelper.CALL_REQUEST_SOURCE source, ICallUtilsListener callUtilsListener) {
        PJDialog dialog = null;

        PJStatModule.getSharedInstance().setContextValueForKey(activity.getResources().getString(R.string.pjst_call_request_source), source.name());
        PJStatHelper.setContextValueForPhoneNum(activity, phone);

        // A dialog is needed when the number belongs to MAJORE_SANS_TARIF or is flagged
        // doNotCommunicate; any other number is called without confirmation.
        if (PJPhone.PHONE_CATEGORY.MAJORE_SANS_TARIF.equals(phone.phoneCategory) || phone.doNotCommunicate) {

            if (PJStatHelper.CALL_REQUEST_SOURCE.BLOCTELFAX.equals(source)) {
                sendOpenPopupStat(activity, source);
            }

            PJDialog.Builder builder = PhoneUtils.createTelephonePopUp(activity, phone, new PhoneUtils.OnPhoneItemClickListener() {
                @Override
                public void onUrlClick(String url) {
                    callUtilsListener.openWebSiteInActivity(url, PJWebSite.TYPE.NONE);
                }

                @Override
                public void onPhoneClick(PJPhone phone) {
                    // The phone number context was already set above for this single phone, so the
                    // click only sends the confirmation and calls. Stats are reset by the dismiss
                    // listener, not here.
                    sendCallConfirmStat(activity, source, true);
                    callUtilsListener.dismissDialog();
                    callUtilsListener.click2Call(phone);

                }
            });

            callUtilsListener.dismissDialog();
            dialog = builder.create();
            dialog.show();


            //Send result Stat
            sendPopupCallStat(activity, source);

        } else {
            // popup is false, so the tag comes from the source: SWIPE sends call_conf_c,
            // HISTORIQUE sends number_conf_c, and an unlisted source leaves the tag null.
            sendCallConfirmStat(activity, source, false);
            callUtilsListener.click2Call(phone);

        }

        // The dismiss listener is attached only when a dialog was actually shown.
        if (dialog != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    callUtilsListener.resetPhoneStats();
                }
            });
        }

        return dialog;
    }


    /**
     * Records the search type only when the source is not history and a current search exists,
     * then sets the subchapter and sends popup_call_d.
     */
    private static void sendPopupCallStat(Context context, PJStatHelper.CALL_REQUEST_SOURCE source) {

        PJHistorySearch currentSearch = null;
        // If the source is from history, the current search is not refered to the call
        if (!PJStatHelper.CALL_REQUEST_SOURCE.HISTORIQUE.equals(source)) {
            currentSearch = DataManager.getInstance(context).getCurrentSearch();
            if (currentSearch != null) {
                PJStatHelper.setContextValueForRechType(context, currentSearch);
            }
        }

        setSubchapterForSource(context, source);

        PJStatHelper.sendStat(context.getString(R.string.popup_call_d));
    }

    private static void sendOpenPopupStat(Context context, PJStatHelper.CALL_REQUEST_SOURCE source) {
        // Unlike sendPopupCallStat, the search is passed on even when null: it is null for history
        // and whenever no current search exists.
        PJHistorySearch currentSearch = !PJStatHelper.CALL_REQUEST_SOURCE.HISTORIQUE.equals(source) ? DataManager.getInstance(context).getCurrentSearch() : null;
        PJStatHelper.setContextValueForRechType(context, currentSearch);
        setSubchapterForSource(context, source);

        // Both call sites invoke this only for BLOCTELFAX, so they always get COORD; CONTACT
        // applies only to other sources.
        if (PJStatHelper.CALL_REQUEST_SOURCE.BLOCTELFAX.equals(source)) {
            PJStatHelper.setContextValueForSecondChapter(context, PJStatHelper.SECOND_CHAPTER.COORD);
        } else {
            PJStatHelper.setContextValueForSecondChapter(context, PJStatHelper.SECOND_CHAPTER.CONTACT);
        }

        PJStatHelper.sendStat(context.getString(R.string.open_popup_number_c));
    }

    /**
     * Maps the source to a subchapter, for example SWIPE to LR. FAVORITE and any unlisted source
     * leave it null, and that null is still passed to the context setter.
     */
    private static void setSubchapterForSource(Context context, PJStatHelper.CALL_REQUEST_SOURCE source) {
        PJStatHelper.SUBCHAPTER subchapter = null;
        switch (source) {
            case ACTIONBAR:
            case BLOCTELFAX:
                subchapter = PJStatHelper.SUBCHAPTER.FD;
                break;

            case SWIPE:
                subchapter = PJStatHelper.SUBCHAPTER.LR;
                break;

            case HISTORIQUE:
                subchapter = PJStatHelper.SUBCHAPTER.HISTORIQUE;
                break;

            case FAVORITE:
            default:
                break;
        }

        PJStatHelper.setContextValueForSubchapter(context, subchapter);
    }

    private static void sendCallConfirmStat(Context context, PJStatHelper.CALL_REQUEST_SOURCE source, boolean popup) {
        DataManager dataManager = DataManager.getInstance(context);
        String tagStatus = null;
        // Switching on a null source throws NullPointerException. Each case sets the stat context
        // for its screen and picks the tag used on the direct-call path.
        switch (source) {
            case ACTIONBAR:
                PJStatHelper.setContextDataForPJSearch(context, dataManager.getCurrentSearch());
                PJStatHelper.setContextValueForResearchType(context, dataManager.getCurrentPlace());
                PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.FD);
                PJStatHelper.setContextValueForSecondChapter(context, PJStatHelper.SECOND_CHAPTER.CONTACT);
                PJStatHelper.setContextValueForGroupPage(context, PJStatHelper.GROUP_PAGE.FD);
                PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.ACTIONBAR);
                tagStatus = context.getString(R.string.call_conf_c);
                break;

            case BLOCTELFAX:
                PJStatHelper.setContextDataForPJSearch(context, dataManager.getCurrentSearch());
                PJStatHelper.setContextValueForResearchType(context, dataManager.getCurrentPlace());
                PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.FD);
                PJStatHelper.setContextValueForGroupPage(context, PJStatHelper.GROUP_PAGE.FD);
                PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.INFOS);
                tagStatus = context.getString(R.string.number_conf_c);
                break;

            case SWIPE:
                PJStatHelper.setContextDataForPJSearch(context,dataManager.getCurrentSearch());
                PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.LR);
                PJStatHelper.setContextValueForSecondChapter(context, PJStatHelper.SECOND_CHAPTER.CONTACT);
                PJStatHelper.setContextValueForGroupPage(context, PJStatHelper.GROUP_PAGE.LR);
                PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.SWIPE);
                tagStatus = context.getString(R.string.call_conf_c);
                break;

            // History calls set no extra context, only the tag.
            case HISTORIQUE:
                tagStatus = context.getString(R.string.number_conf_c);
                break;

            case FAVORITE:
                PJStatHelper.setContextDataForPJSearch(context, dataManager.getCurrentSearch());
                tagStatus = context.getString(R.string.call_conf_c);
                break;
            default:
                break;
        }

        // From a dialog the tag is always call_conf_c, even for BLOCTELFAX or HISTORIQUE, whose
        // own tag number_conf_c is sent only for direct calls.
        PJStatHelper.sendStat(popup ? context.getString(R.string.call_conf_c) : tagStatus);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call. When
     * PhoneUtils.isDeviceCanMakeCall is false, nothing happens.
     */
    public static void clic2Call(@NonNull Activity activity, @NonNull PJPhone phoneToCall) {
        if (PhoneUtils.isDeviceCanMakeCall) {
            String telNumber = TEL_INTENT_PREFIX + phoneToCall.getNum();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(telNumber));
            activity.startActivity(intent);
        }
    }

    /**
     * Callbacks the caller must supply. dismissDialog runs before each new dialog and before each
     * call from a dialog; click2Call receives the number to call; resetPhoneStats runs after a
     * call from the multi-number dialog and on every dialog dismissal.
     */
    public interface ICallUtilsListener {
        void click2Call(PJPhone phone);

        /**
         * Receives URLs from dialog items, always with TYPE.NONE.
         */
        void openWebSiteInActivity(String url, PJWebSite.TYPE type);

        void dismissDialog();

        void resetPhoneStats();
    }
}
