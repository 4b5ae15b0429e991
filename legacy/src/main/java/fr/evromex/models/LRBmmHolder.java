package fr.evromex.models;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import fr.evromex.main.PJApplication;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

import evromex.fr.stats.commons.PJStatModule;

/**
 * Holder for a bmm banner view in the result list
 */
public class LRBmmHolder {
    private TextView mBmmText;
    private ImageView mBmmImage;
    private PJAdBanner mPJAdBanner;
    private View mContainer;
    private Context mContext;
    private boolean misFirstDisplay;

    /**
     * Instantiate the bmm and his data for the display
     * @param pjAdBanner The data returned : images + texts
     * @param isFirstDisplay The adspace is only send once per instance for statistics reason
     */
    public LRBmmHolder(Context context, PJAdBanner pjAdBanner, boolean isFirstDisplay) {
        mContext = context;
        mPJAdBanner = pjAdBanner;
        misFirstDisplay = isFirstDisplay;
        initialize();
        fillBmmLayout();
    }

    /**
     * Initialize all the banner views to fill the data
     */
    private void initialize() {
        mContainer = LayoutInflater.from(mContext).inflate(R.layout.lr_module_bmm, null);
        mBmmText = (TextView) mContainer.findViewById(R.id.lr_module_bmm_text);
        mBmmText.setTypeface(FontUtils.REGULAR);
        mBmmImage = (ImageView) mContainer.findViewById(R.id.lr_module_bmm_image);
    }

    /**
     * Fill the text and the visual for the banner
     */
    private void fillBmmLayout() {
        // Joins every APP_DESC text and every APP_NAME text, then renders the description, a
        // newline and the name, with only the name in bold. Example: desc "Try it" (6 chars) and
        // name "App" give a 10-char string, and the bold span covers 7 to 10.
        boolean bTexts = !mPJAdBanner.texts.isEmpty();

        // Fill the BANNER text
        if (bTexts) {

            String descText = "", nameText = "";
            for (PJAdBannerText cText : mPJAdBanner.texts) {
                switch (cText.type) {
                    case APP_DESC:
                        descText+= cText.content;
                        break;
                    case APP_NAME:
                        nameText+= cText.content;
                        break;
                    default:
                        break;
                }
            }
            mBmmText.setTypeface(FontUtils.REGULAR);

            String sFullText = descText + "\n" + nameText;
            SpannableString s = new SpannableString(sFullText);
            s.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), sFullText.length() - nameText.length(), sFullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mBmmText.setText(s);
            mBmmText.setVisibility(TextView.VISIBLE);
            // Called both here and after the image loads. The first-display flag keeps it to a
            // single stat per holder.
            sendDisplayStat();
        } else {
            mBmmText.setVisibility(TextView.GONE);
        }


        // Fill the BMM VISUAL and set campaignId for stats
        final PJAdBannerVisual visual = mPJAdBanner.getVisual(PJAdBannerVisual.TYPE_VISUAL.BANNER);
        if (visual != null && !TextUtils.isEmpty(visual.url)) {

            // With no text the image fills the full width at wrap height.
            if (!bTexts) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mBmmImage.setLayoutParams(params);
                mBmmImage.requestLayout();
            }

            // Relayout after the image arrives, because its size is unknown until it loads. The
            // campaign id is set as stat context before the display stat is sent. Load errors are
            // ignored, and then no image stat is sent.
            Picasso.with(mContext).load(visual.url).into(mBmmImage, new Callback() {
                @Override
                public void onSuccess() {
                    mContainer.requestLayout();
                    PJStatModule.getSharedInstance().setContextValueForKey(mContext.getString(R.string.pjst_campaign_id), mPJAdBanner.idCamp);
                    sendDisplayStat();
                }
                @Override
                public void onError() {}
            });
        }
    }

    /**
     * Send the adspace to the bmm when it is callable for stat reason. Only the first display of
     * the banner triggers an adspace
     */
    public void sendDisplayStat() {
        if (misFirstDisplay) {
            mPJAdBanner.statDisplay();
            PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.bmm_d));
            misFirstDisplay = false;
        }
    }

    /**
     * Return the view of the bmm
     * @return View the view containing the texts and the visual
     */
    public View getView() {
        return mContainer;
    }

}
