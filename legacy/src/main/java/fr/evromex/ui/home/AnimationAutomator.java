/*
 * Drives a fixed, timed sequence of home-screen animation steps by posting delayed empty messages
 * to a Handler and turning each delivered message into exactly one Delegate callback. Scheduling
 * starts in the constructor, so the sequence begins as soon as the object exists, and every
 * callback runs on the thread whose Looper the Handler was bound to. When the favorites flag is
 * on, a favorites appear/move/label trio is added and the account-appear step plus every
 * move-to-menu, menu-open and menu-close step is pushed back 300 ms. release() drops all pending
 * messages so no further callbacks arrive.
 */
package fr.evromex.ui.home;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import fr.evromex.utils.FeatureFlippingUtils;

public class AnimationAutomator implements Handler.Callback {
    /**
     * Created in the constructor with this object as its Callback; Handler(Callback) binds to the
     * constructing thread's Looper, so that thread must have one.
     */
    private Handler handler;

    /**
     * Codes carried in msg.what; handleMessage maps each one to a single Delegate method, so the
     * values must stay distinct.
     */
    private static final int MSG_ANIMATION_START = 0;
    private static final int MSG_SEARCH_ICON_APPEAR = 1;
    private static final int MSG_SEARCH_ICON_MOVE = 2;
    private static final int MSG_SEARCH_LABEL_APPEAR = 3;
    private static final int MSG_HISTORIC_APPEAR = 4;
    private static final int MSG_FAVORITES_APPEAR = 5;
    private static final int MSG_ACCOUNT_APPEAR = 6;
    private static final int MSG_SEARCH_ICON_MOVE_TO_MENU = 7;
    private static final int MSG_HISTORIC_ICON_MOVE_TO_MENU = 8;
    private static final int MSG_SEARCH_LABEL_MOVE_TO_MENU = 9;
    private static final int MSG_FAV_ICON_MOVE_TO_MENU = 10;
    private static final int MSG_ACCOUNT_ICON_MOVE_TO_MENU = 11;
    private static final int MSG_HISTORIC_LABEL_MOVE_TO_MENU = 12;
    private static final int MSG_FAV_LABEL_MOVE_TO_MENU = 13;
    private static final int MSG_ACCOUNT_LABEL_MOVE_TO_MENU = 14;
    private static final int MSG_MENU_OPEN = 15;
    private static final int MSG_MENU_CLOSE = 16;

    /**
     * Delays in milliseconds, as sendEmptyMessageDelayed expects, all measured from the moment
     * scheduleAnimations runs; the _ALT constants hold the same values as their plain twins.
     */
    private static final int DELAY_500 = 500;
    private static final int DELAY_950 = 950;
    private static final int DELAY_1000 = 1000;
    private static final int DELAY_1400 = 1400;
    private static final int DELAY_1700 = 1700;
    private static final int DELAY_1700_ALT = 1700;
    private static final int DELAY_2700 = 2700;
    private static final int DELAY_2750 = 2750;
    private static final int DELAY_2800 = 2800;
    private static final int DELAY_2800_ALT = 2800;
    private static final int DELAY_2850 = 2850;
    private static final int DELAY_2900 = 2900;
    private static final int DELAY_2950 = 2950;
    private static final int DELAY_300 = 300;
    private static final int DELAY_3000 = 3000;
    private static final int DELAY_3000_ALT = 3000;
    private static final int DELAY_4000 = 4000;

    private Delegate delegate;

    /**
     * The delegate and handler are assigned before scheduling because the queued messages dispatch
     * to the delegate through the handler.
     */
    public AnimationAutomator(@NonNull Delegate delegate) {
        this.delegate = delegate;
        handler = new Handler(this);

        scheduleAnimations();
    }

    /**
     * Worked example with favorites on: favDelay is 300, so search icon move-to-menu fires at 2700
     * + 300 = 3000 ms and menu open at 3300 ms; with the flag off they fire at 2700 and 3000 ms.
     */
    private void scheduleAnimations() {
        long favDelay = 0;
        // Sent with no delay but still delivered on a later pass of the looper, not during the
        // constructor.
        handler.sendEmptyMessage(MSG_ANIMATION_START);
        if (FeatureFlippingUtils.isNesFavoritesEnabled()) {
            favDelay = DELAY_300;
            // Favorites appear is not shifted and fires at 1700 ms, while account appear becomes
            // 1700 + 300 = 2000 ms, so favorites shows before account.
            handler.sendEmptyMessageDelayed(MSG_FAVORITES_APPEAR, DELAY_1700);
            handler.sendEmptyMessageDelayed(MSG_FAV_ICON_MOVE_TO_MENU, DELAY_2800_ALT + DELAY_300);
            handler.sendEmptyMessageDelayed(MSG_FAV_LABEL_MOVE_TO_MENU, DELAY_2950 + DELAY_300);
        }
        handler.sendEmptyMessageDelayed(MSG_SEARCH_ICON_APPEAR, DELAY_500);
        handler.sendEmptyMessageDelayed(MSG_SEARCH_ICON_MOVE, DELAY_950);
        handler.sendEmptyMessageDelayed(MSG_SEARCH_LABEL_APPEAR, DELAY_1000);
        handler.sendEmptyMessageDelayed(MSG_SEARCH_ICON_MOVE_TO_MENU, DELAY_2700 + favDelay);
        handler.sendEmptyMessageDelayed(MSG_SEARCH_LABEL_MOVE_TO_MENU, DELAY_2800 + favDelay);
        handler.sendEmptyMessageDelayed(MSG_HISTORIC_APPEAR, DELAY_1400);
        handler.sendEmptyMessageDelayed(MSG_HISTORIC_ICON_MOVE_TO_MENU, DELAY_2750 + favDelay);
        handler.sendEmptyMessageDelayed(MSG_HISTORIC_LABEL_MOVE_TO_MENU, DELAY_2900 + favDelay);
        handler.sendEmptyMessageDelayed(MSG_ACCOUNT_APPEAR, DELAY_1700_ALT + favDelay);
        handler.sendEmptyMessageDelayed(MSG_ACCOUNT_ICON_MOVE_TO_MENU, DELAY_2850 + favDelay);
        handler.sendEmptyMessageDelayed(MSG_ACCOUNT_LABEL_MOVE_TO_MENU, DELAY_3000 + favDelay);
        handler.sendEmptyMessageDelayed(MSG_MENU_OPEN, DELAY_3000_ALT + favDelay);
        // Last step of the sequence: menu close at 4000 ms, or 4300 ms with favorites on.
        handler.sendEmptyMessageDelayed(MSG_MENU_CLOSE, favDelay + DELAY_4000);
    }

    /**
     * Runs on the Handler's looper thread for each delivered message.
     */
    @Override
    public boolean handleMessage(Message msg) {
        boolean handled = true;
        switch (msg.what) {
            case MSG_ANIMATION_START:
                delegate.onAnimationStart();
                break;
            case MSG_SEARCH_ICON_APPEAR:
                delegate.onSearchIconAppear();
                break;
            case MSG_SEARCH_ICON_MOVE:
                delegate.onSearchIconMove();
                break;
            case MSG_SEARCH_LABEL_APPEAR:
                delegate.onSearchLabelAppear();
                break;
            case MSG_HISTORIC_APPEAR:
                delegate.onHistoricAppear();
                break;
            case MSG_FAVORITES_APPEAR:
                delegate.onFavoritesAppear();
                break;
            case MSG_ACCOUNT_APPEAR:
                delegate.onAccountAppear();
                break;
            case MSG_SEARCH_ICON_MOVE_TO_MENU:
                delegate.onSearchIconMoveToMenu();
                break;
            case MSG_HISTORIC_ICON_MOVE_TO_MENU:
                delegate.onHistoricIconMoveToMenu();
                break;
            case MSG_SEARCH_LABEL_MOVE_TO_MENU:
                delegate.onSearchLabelMoveToMenu();
                break;
            case MSG_FAV_ICON_MOVE_TO_MENU:
                delegate.onFavIconMoveToMenu();
                break;
            case MSG_ACCOUNT_ICON_MOVE_TO_MENU:
                delegate.onAccountIconMoveToMenu();
                break;
            case MSG_HISTORIC_LABEL_MOVE_TO_MENU:
                delegate.onHistoricLabelMoveToMenu();
                break;
            case MSG_FAV_LABEL_MOVE_TO_MENU:
                delegate.onFavLabelMoveToMenu();
                break;
            case MSG_ACCOUNT_LABEL_MOVE_TO_MENU:
                delegate.onAccountLabelMoveToMenu();
                break;
            case MSG_MENU_OPEN:
                delegate.onMenuOpen();
                break;
            case MSG_MENU_CLOSE:
                delegate.onMenuClose();
                break;
            // Returning false for unknown codes lets the Handler fall back to its own
            // handleMessage.
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Passing null removes every pending message and callback of this handler, so no delegate
     * method is called afterwards; nothing reschedules, so replaying needs a new instance.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Receives one call per scheduled message, in the order given by the delays above.
     */
    public interface Delegate {
        void onAnimationStart();

        void onSearchIconAppear();

        void onSearchIconMove();

        void onSearchLabelAppear();

        void onHistoricAppear();

        void onFavoritesAppear();

        void onAccountAppear();

        void onSearchIconMoveToMenu();

        void onHistoricIconMoveToMenu();

        void onSearchLabelMoveToMenu();

        void onFavIconMoveToMenu();

        void onAccountIconMoveToMenu();

        void onHistoricLabelMoveToMenu();

        void onFavLabelMoveToMenu();

        void onAccountLabelMoveToMenu();

        void onMenuOpen();

        void onMenuClose();
    }
}
