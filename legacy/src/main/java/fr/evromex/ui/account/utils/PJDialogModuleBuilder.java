/*
 * Sets the account dialog theme on the builder each time the no-argument build runs, then builds
 * as the parent does.
 */
package fr.evromex.ui.account.utils;

import com.evromex.R;

import fr.evromex.utils.PJDialogModule;

public class PJDialogModuleBuilder extends PJDialogModule.Builder {

    @Override
    public PJDialogModule build() {
        this.setTheme(R.style.AppTheme_Dialog_Account);
        return super.build();
    }
}
