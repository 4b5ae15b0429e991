/*
 * Persists a User's fields as key-value pairs in one private SharedPreferences file.
 * updateUserSharedPreferences writes the fields, and getUserFromSharedPreferences copies stored
 * values into an existing User whose current fields act as defaults. deleteUser wipes the file but
 * keeps the CGU link, which getCGUlink reads on its own. Writes use commit, which stores
 * synchronously.
 */
package fr.evromex.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import fr.evromex.models.User;

public class AccountSharedPreference {
    /**
     * These key strings and the file name must stay stable: renaming one leaves previously stored
     * values unreadable under the new key.
     */
    private static final String userNameKey = "USER_NAME_KEY";
    private static final String userCuTypeKey = "USER_CU_TYPE_KEY";
    private static final String userUrlPhotoKey = "USER_URL_PHOTO_KEY";
    private static final String userIdentifiantKey = "USER_IDENTIFIANT_KEY";
    private static final String userIdKey = "USER_ID_KEY";
    private static final String userMailKey = "USER_MAIL_KEY";
    private static final String userNumeroKey = "USER_NUMERO_KEY";
    private static final String userNbReviewsKey = "USER_NB_REVIEWS_KEY";
    private static final String userNbPointsKey = "USER_NB_POINTS_KEY";
    private static final String userGradeKey = "USER_GRADE_KEY";
    private static final String userLastNameKey = "USER_LAST_NAME_KEY";
    private static final String userBirthdayKey = "USER_BIRTHDAY_KEY";
    private static final String userAgeKey = "USER_AGE_KEY";
    private static final String userCguKey = "USER_CGU_KEY";
    private static final String userCguLinkKey = "USER_CGU_LINK_KEY";
    private static final String userAccountStatusKey = "USER_ACCOUNT_STATUS_KEY";
    private static final String userTableName = "user-table-name";

    /**
     * All methods go through this one file; MODE_PRIVATE limits it to this app.
     */
    public static SharedPreferences getUserSharedPreference(Context context) {
        return context.getSharedPreferences(userTableName, Context.MODE_PRIVATE);
    }

    public static void deleteUser(Context context) {
        SharedPreferences sharedPreferences = getUserSharedPreference(context);
        // The link is read before clearing. At commit Android applies clear before the puts, so
        // the re-added link survives.
        String cguLink = sharedPreferences.getString(userCguLinkKey, null);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        if (!TextUtils.isEmpty(cguLink)) {
            editor.putString(userCguLinkKey, cguLink);
        }
        editor.commit();
    }

    /**
     * accountStatus must be non-null, since its ordinal is stored. putString with a null value
     * removes the key, so a later read falls back to the User's own field.
     */
    public static void updateUserSharedPreferences(User currentUserAccount, Context context) {

        SharedPreferences.Editor editor = getUserSharedPreference(context).edit();
        editor.putString(userNameKey, currentUserAccount.name);
        editor.putString(userUrlPhotoKey, currentUserAccount.urlPhoto);
        editor.putString(userIdKey, currentUserAccount.userId);
        editor.putString(userIdentifiantKey, currentUserAccount.identifier);
        editor.putString(userMailKey, currentUserAccount.mail);
        editor.putInt(userNbReviewsKey, currentUserAccount.numberReviews);
        editor.putInt(userNbPointsKey, currentUserAccount.numberPoints);
        editor.putString(userNumeroKey, currentUserAccount.number);
        editor.putString(userGradeKey, currentUserAccount.grade);
        editor.putString(userLastNameKey, currentUserAccount.surname);
        editor.putString(userBirthdayKey, currentUserAccount.birthDate);
        editor.putInt(userAgeKey, currentUserAccount.age);
        editor.putString(userCuTypeKey, currentUserAccount.cuType);
        editor.putBoolean(userCguKey, currentUserAccount.acceptCGU);
        // A null or empty link is skipped rather than stored, which keeps any earlier link.
        if (!TextUtils.isEmpty(currentUserAccount.CGULink)) {
            editor.putString(userCguLinkKey, currentUserAccount.CGULink);
        }
        // Stored as an ordinal, so reordering User.STATUS changes the meaning of saved values.
        editor.putInt(userAccountStatusKey, currentUserAccount.accountStatus.ordinal());
        editor.commit();
    }

    public static void getUserFromSharedPreferences(User user, Context context) {
        SharedPreferences mpreferences = getUserSharedPreference(context);
        // A missing key leaves the matching field as it was.
        user.name = mpreferences.getString(userNameKey, user.name);
        user.urlPhoto = mpreferences.getString(userUrlPhotoKey, user.urlPhoto);
        user.identifier = mpreferences.getString(userIdentifiantKey, user.identifier);
        user.mail = mpreferences.getString(userMailKey, user.mail);
        user.numberReviews = mpreferences.getInt(userNbReviewsKey, user.numberReviews);
        user.numberPoints = mpreferences.getInt(userNbPointsKey, user.numberPoints);
        user.number = mpreferences.getString(userNumeroKey, user.number);
        user.grade = mpreferences.getString(userGradeKey, user.grade);
        user.surname = mpreferences.getString(userLastNameKey, user.surname);
        user.birthDate = mpreferences.getString(userBirthdayKey, user.birthDate);
        user.age = mpreferences.getInt(userAgeKey, user.age);
        user.cuType = mpreferences.getString(userCuTypeKey, user.cuType);
        user.acceptCGU = mpreferences.getBoolean(userCguKey, user.acceptCGU);
        user.CGULink = mpreferences.getString(userCguLinkKey, user.CGULink);
        // The target's accountStatus must be non-null to form the default. A stored ordinal beyond
        // the current enum size throws ArrayIndexOutOfBoundsException.
        user.accountStatus = User.STATUS.values()[mpreferences.getInt(userAccountStatusKey, user.accountStatus.ordinal())];
        user.userId = mpreferences.getString(userIdKey, user.userId);
    }

    public static String getCGUlink(Context context) {
        SharedPreferences sharedPreferences = AccountSharedPreference.getUserSharedPreference(context);
        // Returns null when no link has been stored.
        return sharedPreferences.getString(AccountSharedPreference.userCguLinkKey, null);
    }


}
