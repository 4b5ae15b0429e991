/*
 * Builds the four account home squares once, at construction, and exposes each through its own
 * getter. Only the review square gets a usage count, taken from the signed-in user's review count;
 * the other three keep NOT_SET counters. Only the health and info squares carry an activity class
 * to open.
 */
package fr.evromex.ui.account.connected.home.model;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.models.account.UserAccount;
import fr.evromex.ui.account.connected.health.HealthManagementActivity;
import fr.evromex.ui.account.connected.infos.AccountUsefulInfoActivity;

public class AccountSquareItemManager {
    private final AccountSquareItem healthAppointment;
    private final AccountSquareItem review;
    private final AccountSquareItem info;
    private final AccountSquareItem photo;

    public AccountSquareItemManager() {
        healthAppointment = new AccountSquareItem(R.string.my_health_appointment, R.drawable.health_baggage, HealthManagementActivity.class, 0);
        review = new AccountSquareItem(R.string.my_reviews, R.drawable.star);
        info = new AccountSquareItem(R.string.account_useful_information_title, R.drawable.ic_navigation_about, AccountUsefulInfoActivity.class, R.string.see_useful_infos_c);
        photo = new AccountSquareItem(R.string.my_photos, R.drawable.add_photo);

        // Runs during construction, so the count reflects the account at that moment; a later
        // change in the review count needs a new manager.
        applyReviewCount(review);
    }

    /**
     * Asks the account manager for the current user; when none is signed in, the item's usage
     * count stays NOT_SET and hasUsages() reports false.
     */
    private void applyReviewCount(AccountSquareItem item) {
        UserAccount user = ServiceLocator.create().findAccountManager().getUserAccount();

        if (user != null) {
            item.setUsageCount(user.reviewCount);
        }
    }

    public AccountSquareItem getHealthAppointment() {
        return healthAppointment;
    }

    public AccountSquareItem getReview() {
        return review;
    }

    public AccountSquareItem getInfo() {
        return info;
    }

    public AccountSquareItem getPhoto() {
        return photo;
    }
}
