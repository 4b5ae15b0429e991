/*
 * Fragment that lists the signed-in user's profile fields, read from the account manager when its
 * view is created. Each field goes through setTextOrHide, so a blank value removes its row instead
 * of showing an empty one. The birth date is formatted and the title enum is mapped to a localized
 * civility string before display. A consultation stat is sent on every resume.
 */
package fr.evromex.ui.account.connected.userprofile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.models.account.UserAccount;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.widget.PatternView;
import fr.evromex.utils.DateUtils;

public class AccountUserProfileModule extends AccountModule {

    public static AccountUserProfileModule newInstance() {
        return new AccountUserProfileModule();
    }

    @BindView(R.id.nickname_view)
    PatternView mNicknameView;

    @BindView(R.id.zip_code_view)
    PatternView mZipCodeView;

    @BindView(R.id.last_name_view)
    PatternView mLastNameView;

    @BindView(R.id.first_name_view)
    PatternView mFirstNameView;

    @BindView(R.id.birth_date_view)
    PatternView mBirthDateView;

    @BindView(R.id.e_mail_view)
    PatternView mEmailView;

    @BindView(R.id.phone_number_view)
    PatternView mPhoneNumberView;

    @BindView(R.id.civility_view)
    PatternView mCivilityView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment system attaches the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.account_connected_user_details, container, false);

        // Binding must happen here, before onViewCreated writes into every bound field.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The account is read only here, so the screen shows the values as they were at view
        // creation; recreating the view refreshes them.
        AccountManager accountManager = ServiceLocator.create().findAccountManager();
        UserAccount userAccount = accountManager.getUserAccount();

        setTextOrHide(mNicknameView, userAccount.alias);
        setTextOrHide(mZipCodeView, userAccount.zipCode);
        setTextOrHide(mLastNameView, userAccount.lastName);
        setTextOrHide(mFirstNameView, userAccount.firstName);
        setTextOrHide(mPhoneNumberView, userAccount.phoneNumber);
        setTextOrHide(mEmailView, userAccount.email);
        // A missing birth date becomes an empty string and so hides the row; otherwise it is shown
        // as dd/MM/yyyy, with a two-digit day and month and a four-digit year.
        setTextOrHide(mBirthDateView, userAccount.birthDate == null ? "" : DateUtils.getFormatedDate(userAccount.birthDate, "dd/MM/yyyy"));

        // Defaults to empty, so any title other than the two handled ones hides the civility row.
        String value = "";
        switch (userAccount.title) {
            case MISTER:
                value = getContext().getString(R.string.account_civility_male);
                break;
            case MISSES:
                value = getContext().getString(R.string.account_civility_female);
                break;
        }
        setTextOrHide(mCivilityView, value);
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty. GONE frees the row's space, and setting
     * VISIBLE explicitly in the other branch keeps the row shown whatever its layout default is.
     */
    private void setTextOrHide(@NonNull PatternView patternView, @Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            patternView.setVisibility(View.GONE);
        } else {
            patternView.setText(value);
            patternView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @NonNull
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_USER_DETAILS;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen records another consultation.
        sendStat(getContext(), R.string.account_profile_consult_d);
    }
}
