package fr.evromex.utils;

import android.os.Build;
import android.text.Html;

public class HtmlHelper {

    @SuppressWarnings("deprecation")
    public static CharSequence fromHtml(String source) {
        // API 24 deprecated the one-argument form. Flag 0 is the legacy mode, so both branches
        // parse HTML the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, 0);
        } else {
            return Html.fromHtml(source);
        }
    }
}
