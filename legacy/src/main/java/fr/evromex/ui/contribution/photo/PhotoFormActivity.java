/*
 * Hosts the photo contribution form. A caller builds the launch intent with StarterBuilder, which
 * parcels a PhotoFormModule.Config under "arg-config". On first creation, onCreate reads that
 * config back, shows a TopModule titled with the bloc name, and adds a PhotoFormModule fragment.
 * When the form asks for a connection, a feature flag selects the sign-in flow, and each outcome
 * is reported back through onUserConnectionResult. Sending the photo, or failing to, finishes the
 * activity.
 */
package fr.evromex.ui.contribution.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.evromex.R;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.modules.TopModule;
import fr.evromex.ui.account.AccountUiController;
import fr.evromex.ui.account.AccountUiSynchronizer;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.status.pages.SynchronizeModule;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.utils.FeatureFlippingUtils;

public class PhotoFormActivity extends PJBaseActivity implements
        AccountUiSynchronizer.Delegate,
        SynchronizeModule.Delegate,
        PhotoFormModule.Delegate {

    /**
     * Request code of the sign-in flow; onActivityResult uses it to recognise the return from that
     * flow.
     */
    private final static int REQUEST_CODE_CONNECT = 7647;

    private PhotoFormModule photoFormModule;

    /**
     * The account synchronizer to sign in.
     */
    @Nullable
    private AccountUiSynchronizer accountSynchronizer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_form);

        // The fragment manager restores both fragments after recreation, so they are added only on
        // a fresh start. Otherwise only the form reference is recovered, to avoid adding a second
        // copy.
        if (savedInstanceState == null) {
            PhotoFormModule.Config config = readConfig(getIntent(), "arg-config");

            showTopModule(config.getPJBloc().name);
            showPhotoForm(config);
        } else {
            photoFormModule = (PhotoFormModule) findFragmentById(R.id.form_photo_container);
        }
    }

    /**
     * Throws IllegalArgumentException when the intent is null, has no extras, or lacks the key. A
     * key that is present but holds null makes this return null.
     */
    private PhotoFormModule.Config readConfig(@Nullable Intent intent, @NonNull String configBundleKey) {
        boolean bundleFinded = false;
        PhotoFormModule.Config config = null;

        if (intent != null) {
            Bundle extras = intent.getExtras();

            if (extras != null && extras.containsKey(configBundleKey)) {
                bundleFinded = true;
                config = extras.getParcelable(configBundleKey);
            }
        }

        if (!bundleFinded) {
            throw new IllegalArgumentException("You must create PhotoFormActivity via Builder.");
        } else {
            return config;
        }
    }

    private void showPhotoForm(@NonNull PhotoFormModule.Config config) {
        photoFormModule = PhotoFormModule.newInstance(config);
        replaceFragment(photoFormModule, R.id.form_photo_container);
    }

    /**
     * The title, panel flag and state ordinal are passed as arguments, so TopModule can rebuild
     * itself when recreated.
     */
    private void showTopModule(String title) {
        TopModule topModule = new TopModule();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putBoolean("panel", false);
        args.putInt("top-module-state", TopModule.STATE.LEFT_ALIGNED_TITLE.ordinal());

        topModule.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();

        fragmentManager
                .beginTransaction()
                .replace(R.id.top_module_container, topModule, "TOP_MODULE")
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for this request code is reported as true, whatever resultCode is; the
        // synchronizer callbacks below report false.
        if (requestCode == REQUEST_CODE_CONNECT) {
            photoFormModule.onUserConnectionResult(true);
        }
    }

    @Override
    public void onSynchronizationSuccess() {
        // Success and failure both report false, and the failure message is not used.
        photoFormModule.onUserConnectionResult(false);
    }

    @Override
    public void onSynchronizationFailed(String message) {
        photoFormModule.onUserConnectionResult(false);
    }

    @Override
    public void onPhotoSent() {
        finish();
    }

    @Override
    public void onPhotoError() {
        finish();
    }

    @Override
    public void onConnectionNeeded() {
        // The flag chooses between two sign-in paths. Only the synchronizer path keeps a
        // reference, which onPause then needs.
        if (FeatureFlippingUtils.isAccountConnectMenuScreenEnabled()) {
            accountSynchronizer = new AccountUiSynchronizer.Builder(this, this)
                    .setProfileType(AccountProfileType.PHOTO)
                    .setRequestCode(REQUEST_CODE_CONNECT)
                    .build();
            accountSynchronizer.startSynchronization();
        } else {
            AccountUiController accountUiController = new AccountUiController(this);
            accountUiController.setRequestCode(REQUEST_CODE_CONNECT);
            accountUiController.start(AccountProfileType.PHOTO);
            accountUiController.setSynchronizeDelegate(this);
        }
    }

    @Override
    protected void onPause() {
        // The field stays null on the controller path and before any connection request, hence the
        // check.
        if (accountSynchronizer != null) {
            accountSynchronizer.pauseSynchronization();
        }
        super.onPause();
    }

    /**
     * Builds the ActivityStarter for this activity. Each build call creates a new config from the
     * photo URI, bloc and establishment code.
     */
    public static class StarterBuilder {

        @NonNull
        private Activity activity;
        @NonNull
        private PhotoFormModule.Config config;

        public StarterBuilder(@NonNull Activity activity) {
            this.activity = activity;
        }

        @NonNull
        public ActivityStarter build(@NonNull Uri photoUri, @NonNull PJBloc modelBloc, @NonNull String etabCode) {
            Bundle mFormPhotoConfig = new Bundle();

            config = new PhotoFormModule.Config(photoUri, modelBloc, etabCode);

            // Uri.EMPTY, as returned by the config, is rejected before any intent is created.
            if (config.getPhotoUri().equals(Uri.EMPTY)) {
                throw new IllegalArgumentException("Uri is empty");
            }
            // This key must match the one onCreate passes to readConfig, or the activity throws on
            // start.
            mFormPhotoConfig.putParcelable("arg-config", config);

            Intent intent = new Intent(activity, PhotoFormActivity.class);
            intent.putExtras(mFormPhotoConfig);

            return new ActivityStarter(activity, intent);
        }

    }

}
