/*
 * Activity shell for the user profile: it shows the shared account header, plays its reveal
 * animation and hosts AccountUserProfileModule in the main content area. Callers get an
 * ActivityStarter from start() instead of building the intent themselves. The activity acts as the
 * header's delegate and declines any edit action.
 */
package fr.evromex.ui.account.connected.userprofile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.evromex.R;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.ui.account.connected.home.AccountHeaderViewHolder;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.utils.animation.RevealCircleAnimatorManager;

public class AccountUserProfileActivity extends PJBaseActivity implements AccountHeaderViewHolder.Delegate {

    /**
     * Returns a starter wrapping an explicit intent for this activity; the caller decides when to
     * launch it.
     */
    public static ActivityStarter start(@NonNull Activity from) {
        final Intent intent = new Intent();
        intent.setClass(from, AccountUserProfileActivity.class);

        return new ActivityStarter(from, intent);
    }

    private AccountHeaderViewHolder headerViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_connected_activity);

        final View root = findViewById(R.id.account_management_root);
        headerViewHolder = new AccountHeaderViewHolder(root, this);

        // A null bundle means a fresh start. After recreation the fragment manager restores the
        // module itself, so adding it again would stack a second copy, and the animation is
        // skipped.
        final boolean showAnimation = savedInstanceState == null;

        final RevealCircleAnimatorManager animationManager = headerViewHolder.createEnterAnimation();

        if (showAnimation) {
            showUserProfileModule();
        }
        // Called in both cases; the last argument tells the animator whether to actually animate.
        animationManager.start(this, Color.WHITE, 0, showAnimation);
    }

    private void showUserProfileModule() {
        AccountUserProfileModule module = AccountUserProfileModule.newInstance();
        replaceFragment(module, R.id.main_content);
    }

    /**
     * Editing is not offered here: a request throws UnsupportedOperationException, matching
     * shouldShowEditButton returning false.
     */
    @Override
    public void onEditRequest(@NonNull View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean shouldShowEditButton() {
        return false;
    }
}
