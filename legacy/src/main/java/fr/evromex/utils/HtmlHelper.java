package fr.evromex.utils;

import android.os.Build;
import android.text.Html;

public class HtmlHelper {

    @SuppressWarnings("deprecation")
    public static CharSequence fromHtml(String source) {
        // API 24 deprecated the one-argument form. The legacy mode makes both branches
        // parse HTML the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }
}
