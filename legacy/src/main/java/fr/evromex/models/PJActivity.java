/*
 * Holds one activity read from XML, with its code, label, extra text and a flag, plus criteria
 * added later from category children. The hierarchy constructor fills a missing name by looking up
 * an activity with the same code in a given list. The copy constructor shares the criteria list
 * with its source.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PJActivity implements Serializable {

    private static final long serialVersionUID = 8859212821023163272L;

    public String                   code;
    public String                   name;
    public long                     id;
    public String                   more;

    public ArrayList<PJCriteria>    criterias         = new ArrayList<>();

    /***
     * True when the "isCtr" attribute is "true".
     */
    public boolean isCtr;
    @Deprecated // rather we use isCtr
    private String  ctr;

    public PJActivity() {};

    /**
     * The criterias field is assigned by reference, so criteria added to the copy also appear in
     * the source.
     */
    public PJActivity(@NonNull PJActivity copy) {
        code        = copy.code;
        name        = copy.name;
        more        = copy.more;
        ctr         = copy.ctr;
        isCtr       = copy.isCtr;
        criterias   = copy.criterias;
    }

    public PJActivity(XML_Element xmlElt){
        parse(xmlElt);
    }

    public PJActivity(XML_Element xmlElt, ArrayList<PJActivity> herarchy){
        parse(xmlElt, herarchy);
    }

    protected void parse(XML_Element xmlElt) {
        code = xmlElt.attr("actCode");

        final String label = xmlElt.attr("label");
        // A non-empty label always wins. An empty label only replaces a null name, so a name set
        // before a re-parse survives a blank label.
        if (!TextUtils.isEmpty(label) || name == null) {
            name = label;
        }

        more = xmlElt.attr("libSupp");
        ctr = xmlElt.attr("isCtr");
        isCtr = "true".equals(ctr);
    }

    protected void parse(XML_Element xmlElt, ArrayList<PJActivity> herarchy) {
        parse(xmlElt); // must be called first, hence name can be null

        // if the name are not set. We try to find its name according to its code within the hierarchy
        if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)){

            // Takes the name of the first activity whose code matches, which may itself be null or
            // empty. Without a match the name stays as parsed.
            for (PJActivity a : herarchy){
                if (code.equals(a.code)){
                    name = a.name;
                    break;
                }
            }
        }
    }

    public void addCriterias(XML_Element xmlElt) {

        List<XML_Element> categories = xmlElt.find("category");
        for (XML_Element element : categories) {
            criterias.add(new PJCriteria(element));
        }
    }
}
