package fr.evromex.utils;

import android.app.Activity;
import android.support.annotation.NonNull;

import fr.evromex.main.PJApplication;
import fr.evromex.main.WebViewActivity;
import fr.evromex.main.WebViewFloatingActivity;
import fr.evromex.models.PJWebSite;

public class WebsiteOpener
{
    private PJWebSite.TYPE type;
    public WebsiteOpener(PJWebSite.TYPE type)
    {
        this.type = type;
    }

    /**
     * Verify if we're on tablet and if the website type must be displayed in a floating activity
     *
     * @param websiteType WebSite type
     * @return true to open the website in the floating activity
     */
    private boolean shouldOpenInFloatingActivity(PJWebSite.TYPE websiteType)
    {
        boolean openInFloatingActivity = false;
        if (PJApplication.getApplication().getDeviceConfiguration().isTablet() && null != websiteType)
        {
            switch (websiteType)
            {
                case LAFO:
                case LAFO_ALL:
                case LAFO_FD:
                case LR:
                    openInFloatingActivity = true;
                    break;
            }
        }
        return openInFloatingActivity;
    }

    /**
     * Open the website
     */
    public void open(@NonNull Activity activity, @NonNull String url)
    {
        if (shouldOpenInFloatingActivity(type))
        {
            WebViewFloatingActivity.start(activity, url);
        }
        else
        {
            WebViewActivity.start(activity, url);
        }
    }
}
