/*
 * Persists the signed-in user's account, the account state, the two CGU URLs and the account
 * management URL in a private SharedPreferences file. The constructor seeds both CGU URLs from
 * string resources the first time this file is ever opened. saveAccount writes a "saved" marker
 * together with every account field, and loadAccount rebuilds a UserAccount only when that marker
 * is set. Every write goes through apply(), so new values are visible in memory at once while the
 * disk write happens asynchronously. create() binds the preferences to the application context, so
 * instances can be built without an Activity.
 */
package fr.evromex.core.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.models.account.Civility;
import fr.evromex.models.account.UserAccount;
import fr.evromex.utils.PJUtils;

import java.util.Date;

class AccountPreferences
{
    private static final String TAG = "AccountPreferences";

    @SuppressWarnings("SpellCheckingInspection")
    private static final String PREFS_NAME = "account-prefs";
    /**
     * Set on first construction, so the default CGU URLs are seeded only once and later saved URLs
     * are never overwritten by the resource values.
     */
    private static final String KEY_INITIALIZED = "key-initialized";

    /**
     * Tells loadAccount whether an account exists. It is false after saveAccount(null), and
     * loadAccount then returns null.
     */
    private static final String KEY_ACCOUNT_SAVED = "key-account-saved";

    private static final String KEY_ACCOUNT_FIRSTNAME = "key-account-firstname";
    private static final String KEY_ACCOUNT_LASTNAME = "key-account-lastname";
    /**
     * Stored as epoch milliseconds through Date.getTime().
     */
    private static final String KEY_ACCOUNT_BIRTHDATE = "key-account-birthdate";
    private static final String KEY_ACCOUNT_AGE = "key-account-age";

    private static final String KEY_ACCOUNT_PHOTO_URL = "key-account-photo-url";

    private static final String KEY_ACCOUNT_EMAIL = "key-account-email";
    private static final String KEY_ACCOUNT_ALIAS = "key-account-alias";

    private static final String KEY_ACCOUNT_TITLE = "key-account-title";
    private static final String KEY_ACCOUNT_ZIPCODE = "key-account-zipcode";
    private static final String KEY_ACCOUNT_CITY = "key-account-city";

    private static final String KEY_ACCOUNT_CGU_ACCEPTED_PJ = "key-account-cgu-accepted-pj";
    private static final String KEY_ACCOUNT_CGU_ACCEPTED_GLOBAL = "key-account-cgu-accepted-global";
    private static final String KEY_ACCOUNT_VALID = "key-account-valid";

    private static final String KEY_ACCOUNT_TYPE = "key-account-type";

    /**
     * Holds AccountManager.State.getValue() and is independent of the account keys, so saveAccount
     * never touches it.
     */
    private static final String KEY_ACCOUNT_STATE = "key-account-state";

    private static final String KEY_CGU_GLOBAL = "key-cgu-global";
    private static final String KEY_CGU_PJ = "key-cgu-pj";

    /**
     * Has no seeded default; getPjAccountManagementUrl returns null until
     * savePjAccountManagementUrl runs.
     */
    private static final String KEY_ACCOUNT_MANAGEMENT_PJ = "key-account-management-pj";

    private SharedPreferences preferences;

    AccountPreferences(Context context)
    {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        initializeDefaults(context);
    }

    private void initializeDefaults(Context context)
    {
        // On a second construction the flag is already true, so a URL stored earlier through
        // savePjCguUrl or saveGlobalCguUrl survives instead of being reset to the resource value.
        if (!preferences.getBoolean(KEY_INITIALIZED, false))
        {
            SharedPreferences.Editor editor = preferences.edit();

            editor.putBoolean(KEY_INITIALIZED, true);
            editor.putString(KEY_CGU_GLOBAL, context.getString(R.string.cgu_global_url));
            editor.putString(KEY_CGU_PJ, context.getString(R.string.cgu_pj_url));

            editor.apply();
        }
    }

    /**
     * Uses the application context, so the preferences are not tied to an Activity lifecycle.
     */
    public final static AccountPreferences create()
    {
        return new AccountPreferences(PJApplication.getApplication());
    }

    public UserAccount loadAccount()
    {
        UserAccount userAccount = null;

        // Without the saved marker nothing is read and null is returned, even if stray field keys
        // remain.
        if (preferences.getBoolean(KEY_ACCOUNT_SAVED, false))
        {
            userAccount = new UserAccount();

            userAccount.firstName = preferences.getString(KEY_ACCOUNT_FIRSTNAME, null);
            userAccount.lastName = preferences.getString(KEY_ACCOUNT_LASTNAME, null);

            long birthdate = preferences.getLong(KEY_ACCOUNT_BIRTHDATE, 0);
            // A missing key reads as 0, so birthDate stays null. Any stored value at or before the
            // epoch is treated as absent as well.
            if (birthdate > 0)
            {
                userAccount.birthDate = new Date(birthdate);
            }

            // Age is primitive; a missing key reads as 0.
            userAccount.age = preferences.getInt(KEY_ACCOUNT_AGE, 0);

            userAccount.photoUrl = preferences.getString(KEY_ACCOUNT_PHOTO_URL, null);

            userAccount.email = preferences.getString(KEY_ACCOUNT_EMAIL, null);
            userAccount.alias = preferences.getString(KEY_ACCOUNT_ALIAS, null);

            String titleValue = preferences.getString(KEY_ACCOUNT_TITLE, null);
            // The stored string is passed as is, and it is null when no title was saved
            // (saveAccount removes the key for Civility.NONE).
            userAccount.title = Civility.getTypeFromValue(titleValue);

            userAccount.zipCode = preferences.getString(KEY_ACCOUNT_ZIPCODE, null);
            userAccount.city = preferences.getString(KEY_ACCOUNT_CITY, null);

            userAccount.pjCguAccepted = preferences.getBoolean(KEY_ACCOUNT_CGU_ACCEPTED_PJ, false);
            userAccount.globalCguAccepted = preferences.getBoolean(KEY_ACCOUNT_CGU_ACCEPTED_GLOBAL, false);
            // All three flags default to false when their keys are missing.
            userAccount.isValid = preferences.getBoolean(KEY_ACCOUNT_VALID, false);

            String typeValue = preferences.getString(KEY_ACCOUNT_TYPE, null);
            // When no type is stored, the field stays null without calling getTypeFromValue.
            userAccount.type = typeValue != null ? AccountOriginType.getTypeFromValue(typeValue) : null;
        }

        return userAccount;
    }

    public void saveAccount(UserAccount account)
    {
        SharedPreferences.Editor editor = preferences.edit();

        // Every field below is removed when account is null, so saveAccount(null) wipes the stored
        // account entirely.
        editor.putBoolean(KEY_ACCOUNT_SAVED, account != null);

        // Removing the key when a field is null keeps a value from a previously saved account from
        // leaking into the new one.
        if (account != null && account.firstName != null)
        {
            editor.putString(KEY_ACCOUNT_FIRSTNAME, account.firstName);
        }
        else
        {
            editor.remove(KEY_ACCOUNT_FIRSTNAME);
        }

        if (account != null && account.lastName != null)
        {
            editor.putString(KEY_ACCOUNT_LASTNAME, account.lastName);
        }
        else
        {
            editor.remove(KEY_ACCOUNT_LASTNAME);
        }

        if (account != null && account.birthDate != null)
        {
            editor.putLong(KEY_ACCOUNT_BIRTHDATE, account.birthDate.getTime());
        }
        else
        {
            editor.remove(KEY_ACCOUNT_BIRTHDATE);
        }

        // Primitive fields such as age and the three flags further down are always written for a
        // non-null account. An age of 0 is therefore stored explicitly rather than removed.
        if (account == null)
        {
            editor.remove(KEY_ACCOUNT_AGE);
        }
        else
        {
            editor.putInt(KEY_ACCOUNT_AGE, account.age);
        }

        if (account != null && account.photoUrl != null)
        {
            editor.putString(KEY_ACCOUNT_PHOTO_URL, account.photoUrl);
        }
        else
        {
            editor.remove(KEY_ACCOUNT_PHOTO_URL);
        }

        if (account != null && account.email != null)
        {
            editor.putString(KEY_ACCOUNT_EMAIL, account.email);
        }
        else
        {
            editor.remove(KEY_ACCOUNT_EMAIL);
        }

        if (account != null && account.alias != null)
        {
            editor.putString(KEY_ACCOUNT_ALIAS, account.alias);
        }
        else
        {
            editor.remove(KEY_ACCOUNT_ALIAS);
        }

        // The title is stored only when it is set and not Civility.NONE; otherwise the key is removed.
        if (account != null && account.title != null && !Civility.NONE.equals(account.title))
        {
            editor.putString(KEY_ACCOUNT_TITLE, account.title.toString());
        }
        else
        {
            editor.remove(KEY_ACCOUNT_TITLE);
        }

        if (account != null && account.zipCode != null)
        {
            editor.putString(KEY_ACCOUNT_ZIPCODE, account.zipCode);
        }
        else
        {
            editor.remove(KEY_ACCOUNT_ZIPCODE);
        }

        if (account != null && account.city != null)
        {
            editor.putString(KEY_ACCOUNT_CITY, account.city);
        }
        else
        {
            editor.remove(KEY_ACCOUNT_CITY);
        }

        if (account == null)
        {
            editor.remove(KEY_ACCOUNT_CGU_ACCEPTED_PJ);
        }
        else
        {
            editor.putBoolean(KEY_ACCOUNT_CGU_ACCEPTED_PJ, account.pjCguAccepted);
        }

        if (account == null)
        {
            editor.remove(KEY_ACCOUNT_CGU_ACCEPTED_GLOBAL);
        }
        else
        {
            editor.putBoolean(KEY_ACCOUNT_CGU_ACCEPTED_GLOBAL, account.globalCguAccepted);
        }

        if (account == null)
        {
            editor.remove(KEY_ACCOUNT_VALID);
        }
        else
        {
            editor.putBoolean(KEY_ACCOUNT_VALID, account.isValid);
        }

        if (account != null && account.type != null)
        {
            // The string form from getValue() is read back through
            // AccountOriginType.getTypeFromValue in loadAccount.
            editor.putString(KEY_ACCOUNT_TYPE, account.type.getValue());
        }
        else
        {
            editor.remove(KEY_ACCOUNT_TYPE);
        }

        // Every change above is committed together in one apply().
        editor.apply();
    }

    public void saveState(AccountManager.State state)
    {
        SharedPreferences.Editor editor = preferences.edit();

        // A null state removes the key, and loadState then passes null to State.getState.
        if (state == null)
        {
            editor.remove(KEY_ACCOUNT_STATE);
        }
        else
        {
            editor.putString(KEY_ACCOUNT_STATE, state.getValue());
        }

        editor.apply();
    }

    public AccountManager.State loadState()
    {
        // When nothing was saved, getState receives null.
        return AccountManager.State.getState(preferences.getString(KEY_ACCOUNT_STATE, null));
    }

    public void saveGlobalCguUrl(String url)
    {
        // A null URL is only logged at debug level, and the previous URL is kept: the seeded
        // resource URL or the last saved one.
        if (url == null)
        {
            PJUtils.log(PJUtils.LOG.DEBUG, TAG, "mGlobalCguUrl should not be empty !!!");
        }
        else
        {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(KEY_CGU_GLOBAL, url);
            editor.apply();
        }
    }

    public String getGlobalCguUrl()
    {
        // Returns the seeded resource URL unless saveGlobalCguUrl has replaced it.
        return preferences.getString(KEY_CGU_GLOBAL, null);
    }

    /**
     * Overwrites any earlier management URL in a single apply().
     */
    public void savePjAccountManagementUrl(@NonNull String url)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_ACCOUNT_MANAGEMENT_PJ, url);
        editor.apply();
    }

    @Nullable
    public String getPjAccountManagementUrl()
    {
        return preferences.getString(KEY_ACCOUNT_MANAGEMENT_PJ, null);
    }

    public void savePjCguUrl(String url)
    {
        // As with the global URL, null is logged and ignored, so the current PJ CGU URL is kept.
        if (url == null)
        {
            PJUtils.log(PJUtils.LOG.DEBUG, TAG, "mPjCguUrl should not be empty !!!");
        }
        else
        {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(KEY_CGU_PJ, url);
            editor.apply();
        }
    }

    public String getPjCguUrl()
    {
        // Returns the seeded resource URL unless savePjCguUrl has replaced it.
        return preferences.getString(KEY_CGU_PJ, null);
    }
}
