/*
 * Builds the terms-of-use validation config from a label string, two link labels, the two terms
 * URLs read from AccountManager, and two page titles.
 */
package fr.evromex.ui.account;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.ui.shared.views.CguValidationView;

public class CguValidationConfigCreator {

    private CguValidationConfigCreator() {
        //private constructor
    }

    public static CguValidationView.CguValidationConfig create() {

        AccountManager accountManager = ServiceLocator.create().findAccountManager();
        String globalCguUrl = accountManager.getGlobalCguUrl();
        String pjCguUrl = accountManager.getPjCguUrl();

        // The three arrays are parallel. Index 0 pairs the group link label, the global URL and
        // the global title, and index 1 pairs the pj ones, so reordering one means reordering all.
        return new CguValidationView.CguValidationConfig(
                R.string.account_cgu_pj_and_group,
                new int[]{
                        R.string.account_cgu_pj_and_group_link_group,
                        R.string.account_cgu_pj_and_group_link_pj
                },
                new String[]{
                        globalCguUrl,
                        pjCguUrl
                },
                new int[]{
                        R.string.account_cgu_global_title,
                        R.string.account_cgu_pj_title
                }
        );
    }
}
