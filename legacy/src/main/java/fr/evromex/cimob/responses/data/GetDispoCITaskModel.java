/*
 * Parses an availability search reply into public fields, in one pass through createFromXml. The
 * params element is read without a check. The step and nb_step values are attributes of the main
 * element. Every other section is optional and stays null when its tag is absent. Each section
 * uses only the first matching element. The days section is the one part that also needs the
 * search parameters.
 */
package fr.evromex.cimob.responses.data;

import android.text.TextUtils;

import fr.evromex.models.health.PjHealthCalendarList;
import fr.evromex.models.health.PjHealthCategoryList;
import fr.evromex.models.health.PjHealthDayList;
import fr.evromex.models.health.PjHealthInterventionList;
import fr.evromex.models.health.PjHealthSearchParams;
import fr.evromex.models.health.PjHealthStep;
import fr.evromex.models.health.PjHealthSummaryList;
import fr.evromex.xmlparser.XML_Element;

/**
 * GetDispoCITaskModel model.
 */
public class GetDispoCITaskModel {

    private static final String codeTag = "code";
    private static final String stepTag = "step";
    private static final String nbStepTag = "nb_step";
    private static final String categoriesTag = "categories";
    private static final String interventionsTag = "interventions";
    private static final String resumesTag = "resumes";
    private static final String calendarsTag = "calendars";
    private static final String daysTag = "days";
    private static final String paramsTag = "params";

    /**
     * Public mutable fields. Callers must handle null for every section list, and 0 for mStepCount
     * when nb_step is absent.
     */
    public int mCode;
    public PjHealthStep mStep;
    public int mStepCount;
    public PjHealthSearchParams mSearchParameters;
    public PjHealthCategoryList mPjHealthCategoryList;
    public PjHealthCalendarList mPjHealthCalendarList;
    public PjHealthInterventionList mPjHealthInterventionList;
    public PjHealthDayList mPjHealthDayList;
    public PjHealthSummaryList mPjHealthSummaryList;
    public boolean mIsEndOfSlotReached;

    private GetDispoCITaskModel() {

    }

    public static GetDispoCITaskModel createFromXml(XML_Element mainElement) {
        GetDispoCITaskModel model = new GetDispoCITaskModel();

        // Read first and with no emptiness check, unlike the optional sections below. The days
        // parsing further down receives the whole params match list again.
        model.mSearchParameters = new PjHealthSearchParams(mainElement.find(paramsTag).get(0));

        // TextUtils.isEmpty treats a missing (null) attribute and "" alike, so mStep is left null
        // in both cases.
        if (!TextUtils.isEmpty(mainElement.attr(stepTag))) {
            model.mStep = PjHealthStep.parse(mainElement.attr(stepTag));
        }

        if (!TextUtils.isEmpty(mainElement.attr(nbStepTag))) {
            // A non-numeric value such as "2a" throws NumberFormatException, which is not caught
            // here and leaves createFromXml.
            model.mStepCount = Integer.parseInt(mainElement.attr(nbStepTag));
        }

        if (!mainElement.find(categoriesTag).isEmpty()) {
            model.mPjHealthCategoryList = new PjHealthCategoryList(mainElement.find(categoriesTag).get(0));
        }

        if (!mainElement.find(interventionsTag).isEmpty()) {
            model.mPjHealthInterventionList = new PjHealthInterventionList(mainElement.find(interventionsTag).get(0));
        }

        if (!mainElement.find(calendarsTag).isEmpty()) {
            model.mPjHealthCalendarList = new PjHealthCalendarList(mainElement.find(calendarsTag).get(0));
        }

        // Unlike the other sections, the day list is built empty and then filled by parse. It
        // receives the first days element plus all params matches.
        if (!mainElement.find(daysTag).isEmpty()) {
            model.mPjHealthDayList = new PjHealthDayList();
            model.mPjHealthDayList.parse(mainElement.find(daysTag).get(0), mainElement.find(paramsTag));
        }

        if (!mainElement.find(resumesTag).isEmpty()) {
            model.mPjHealthSummaryList = new PjHealthSummaryList(mainElement.find(resumesTag).get(0));
        }

        return model;
    }
}
