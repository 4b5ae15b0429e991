package fr.evromex.ui.account.status.intent;

import android.content.Intent;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.models.account.AccountOriginType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Reads the result Intent created with the corresponding {@link ResultIntentBuilder}.
 */
public class AccountResultIntentHandler {


    /**
     * Its presence marks an Intent as built by ResultIntentBuilder; parseIntent throws without it.
     */
    public static final String ACCOUNT_RESULT_EVENT_TYPE_KEY = "AccountIntentResultBuilder-" + "ACCOUNT_RESULT_EVENT_TYPE_KEY";

    /**
     * When defined, the result has this sentReview
     */
    public static final String ACCOUNT_RESULT_REVIEW_INFO_KEY = "AccountIntentResultBuilder-" + "ACCOUNT_REVIEW_INFO_KEY";

    /**
     * When defined, the result has this originType
     */
    public static final String ACCOUNT_RESULT_ACCOUNT_ORIGIN_TYPE_KEY = "AccountIntentResultBuilder-" + "ACCOUNT_RESULT_ACCOUNT_ORIGIN_TYPE_KEY";

    /**
     * When defined, the result has this mail address
     */
    public static final String ACCOUNT_RESULT_MAIL_KEY = "AccountIntentResultBuilder-" + "ACCOUNT_RESULT_MAIL_KEY";

    /**
     * When defined, the result has this message
     */
    public static final String ACCOUNT_RESULT_MESSAGE_KEY = "AccountIntentResultBuilder-" + "ACCOUNT_RESULT_MESSAGE_KEY";


    /**
     * These values are stored as plain ints in the Intent; AccountEvent checks builder arguments
     * against them only at compile time, because its retention is SOURCE.
     */
    public static final int ACCOUNT_CONNECTED_EVENT = 0;
    public static final int ACCOUNT_CONFLICT_EVENT = 1;
    public static final int ACCOUNT_DISABLED_EVENT = 2;

    private int accountEvent;

    private @Nullable
    SentReviewInfo sentReviewInfo;

    private @Nullable
    AccountOriginType accountOriginType;

    private @Nullable
    String mail;

    private @Nullable
    String message;

    public AccountResultIntentHandler(@NonNull Intent intent){
        parseIntent(intent);
    }

    private void parseIntent(@NonNull Intent intent) {
        if(!intent.hasExtra(ACCOUNT_RESULT_EVENT_TYPE_KEY)) throw new IllegalStateException("AccountResultIntentHandler can only handle intent created using ResultIntentBuilder.build");

        // The key was checked above, so the ACCOUNT_DISABLED_EVENT default is not used for an
        // Intent made by the builder.
        accountEvent = intent.getIntExtra(ACCOUNT_RESULT_EVENT_TYPE_KEY, ACCOUNT_DISABLED_EVENT);
        // Absent extras come back as null, so each getter below may return null.
        sentReviewInfo = (SentReviewInfo) intent.getSerializableExtra(ACCOUNT_RESULT_REVIEW_INFO_KEY);
        accountOriginType = (AccountOriginType) intent.getSerializableExtra(ACCOUNT_RESULT_ACCOUNT_ORIGIN_TYPE_KEY);
        mail = intent.getStringExtra(ACCOUNT_RESULT_MAIL_KEY);
        message = intent.getStringExtra(ACCOUNT_RESULT_MESSAGE_KEY);
    }

    public int getAccountEvent() {
        return accountEvent;
    }

    public AccountOriginType getAccountOriginType() {
        return accountOriginType;
    }

    public String getMail() {
        return mail;
    }

    public String getMessage() {
        return message;
    }

    public SentReviewInfo getSentReviewInfo() {
        return sentReviewInfo;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ACCOUNT_CONNECTED_EVENT, ACCOUNT_CONFLICT_EVENT, ACCOUNT_DISABLED_EVENT})
    public @interface AccountEvent{}

    public static class ResultIntentBuilder{

        private int accountEvent;

        private @Nullable
        SentReviewInfo sentReviewInfo;

        private @Nullable
        AccountOriginType accountOriginType;

        private @Nullable
        String mail;

        private @Nullable
        String message;

        public ResultIntentBuilder(@AccountEvent int accountEvent){
            this.accountEvent = accountEvent;
        }

        public ResultIntentBuilder setAccountOriginType(@Nullable AccountOriginType originType){
            accountOriginType = originType;
            return this;
        }

        public ResultIntentBuilder setMail(@Nullable String mail){
            this.mail = mail;
            return this;
        }

        public ResultIntentBuilder setMessage(@Nullable String message) {
            this.message = message;
            return this;
        }

        public ResultIntentBuilder setSentReviewInfo(@Nullable SentReviewInfo sentReviewInfo) {
            this.sentReviewInfo = sentReviewInfo;
            return this;
        }


        public Intent build() {

            Intent intent = new Intent();
            putExtras(intent);

            return intent;

        }

        private void putExtras(@NonNull Intent intent) {

            intent.putExtra(ACCOUNT_RESULT_EVENT_TYPE_KEY, accountEvent);

            {
                // Null and empty strings are both skipped, so a reader sees null for an empty mail
                // or message.
                if(!TextUtils.isEmpty(mail)) {
                    intent.putExtra(ACCOUNT_RESULT_MAIL_KEY, mail);
                }

                if(!TextUtils.isEmpty(message)) {
                    intent.putExtra(ACCOUNT_RESULT_MESSAGE_KEY, message);
                }

                if(sentReviewInfo != null){
                    intent.putExtra(ACCOUNT_RESULT_REVIEW_INFO_KEY, sentReviewInfo);
                }

                if(accountOriginType != null){
                    intent.putExtra(ACCOUNT_RESULT_ACCOUNT_ORIGIN_TYPE_KEY, accountOriginType);
                }
            }
        }

    }
}
