/*
 * Builds an ActivityStarter for the account connect screen, choosing the target activity and
 * extras by profile type. Push and default profiles open NesConnectActivity with an empty config
 * bundle; push also adds home-navigation extras and the new-task and single-top flags. Every other
 * profile opens ConnectActivity. The intent gets its target class only in setOriginType, so build
 * needs that call first.
 */
package fr.evromex.ui.account;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.intent.ProfileIntentHandler;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.ui.util.activity.ConfigHelper;
import fr.evromex.ui.util.activity.EmptyConfig;

public class AccountStarterBuilder {

    @NonNull
    private final Context context;

    @NonNull
    private final Intent intent = new Intent();

    public AccountStarterBuilder(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Extras and flags from an earlier call stay on the shared intent; a later call overwrites
     * only the class, matching extras and the profile type.
     */
    @NonNull
    public AccountStarterBuilder setOriginType(@NonNull AccountProfileType originType) {
        switch (originType) {
            case PUSH:
                intent.putExtra("goToHome", true);
                intent.putExtra("isIntenting", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClass(context, NesConnectActivity.class);
                intent.putExtras(new ConfigHelper().createBundle(new EmptyConfig()));
                break;

            case DEFAULT:
                intent.setClass(context, NesConnectActivity.class);
                intent.putExtras(new ConfigHelper().createBundle(new EmptyConfig()));
                break;

            default:
                intent.setClass(context, ConnectActivity.class);
                break;
        }

        // The profile type is written for every branch, so the started screen can read it whatever
        // activity was chosen.
        ProfileIntentHandler.create().putExtraProfileType(originType, intent);

        return this;
    }

    public ActivityStarter build() {
        return new ActivityStarter(context, intent);
    }

}
