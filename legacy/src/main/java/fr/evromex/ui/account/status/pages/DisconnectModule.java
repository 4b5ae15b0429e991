/*
 * Disconnect screen, named ACCOUNT_DISCONNECT, whose creation signs the account out through the
 * inherited disconnectAccount.
 */
package fr.evromex.ui.account.status.pages;

import android.os.Bundle;
import android.support.annotation.NonNull;

public class DisconnectModule extends AbstractDisconnectModule {

    public static final DisconnectModule newInstance() {
        DisconnectModule module = new DisconnectModule();
        module.setArguments(new Bundle());
        return module;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Disconnects only on first creation, so recreating from saved state does not repeat it.
        if (savedInstanceState == null) {
            disconnectAccount();
        }
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_DISCONNECT;
    }
}
