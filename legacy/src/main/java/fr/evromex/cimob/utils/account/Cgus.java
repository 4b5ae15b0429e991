/*
 * Reads the first "cgus" element found under a given XML element. It takes the element's overall
 * validity flag and parses each "cgu" child into a Cgu keyed by its name attribute. From those
 * entries it keeps the one named "evromex" as pjCgu and the one named "globales" as globalCgu.
 * With no cgus element, it returns a fresh Cgus whose validity flag is false and whose two entries
 * are null.
 */
package fr.evromex.cimob.utils.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.util.HashMap;

public class Cgus
{
    public boolean isCguValid;
    public Cgu pjCgu;
    public Cgu globalCgu;

    public static Cgus parseCgus(XML_Element el)
    {
        Cgus accountCgus = new Cgus();

        XML_Elements elements = el.find("cgus");
        if (elements != null && !elements.isEmpty())
        {
            XML_Element cgus = elements.get(0);

            String valid = cgus.attr("valid");
            // A missing attribute counts as valid; otherwise only an exact, case-sensitive "true"
            // does, so valid="TRUE" gives false.
            accountCgus.isCguValid = valid == null || "true".equals(valid);

            HashMap<String, Cgu> map = new HashMap<>();

            XML_Elements cgusChildren = cgus.find("cgu");
            for (XML_Element cgus_cgu : cgusChildren)
            {
                Cgu cgu = Cgu.parse(cgus_cgu);
                // Entries sharing a name overwrite each other, so the last one wins. A child
                // without a name is stored under the null key.
                map.put(cgu.name, cgu);
            }

            // Either field stays null when no child carries that exact name.
            accountCgus.pjCgu = map.get("evromex");
            accountCgus.globalCgu = map.get("globales");
        }

        return accountCgus;
    }

    public static class Cgu
    {
        private boolean valid;
        @Nullable
        private String name;
        @Nullable
        private String url;

        @NonNull
        public static Cgu parse(@NonNull XML_Element xmlEl)
        {
            Cgu model = new Cgu();

            String valid = xmlEl.attr("valid");
            // Same rule as the group flag: absent means valid, and any value other than "true"
            // means invalid.
            model.valid = valid == null || "true".equals(valid);
            model.name = xmlEl.attr("name");

            // The element text is the URL and is trimmed of surrounding whitespace; a null text
            // leaves url null.
            String url = xmlEl.val();
            if (url != null)
            {
                model.url = url.trim();
            }

            return model;
        }

        public boolean isValid()
        {
            return valid;
        }

        @Nullable
        public String getName()
        {
            return name;
        }

        @Nullable
        public String getUrl()
        {
            return url;
        }
    }
}
