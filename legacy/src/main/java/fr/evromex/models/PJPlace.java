/*
 * Turns one place XML element into a mutable place record (identity, address, phones, activities,
 * deals, partners, media, reviews), and answers questions about it for display and matching. parse
 * runs a fixed chain of sub-parsers. Some of them clear their collection before filling it, while
 * others merge into what is already there, so complete can re-run parse over a richer element on
 * the same instance. completeReviews is called separately, once per page of reviews, and keeps one
 * list per sort code plus the list currently shown. The copy constructor deep-copies some
 * collections and shares the rest, while clone copies only references.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import fr.evromex.models.schedules.PJSchedule;
import fr.evromex.models.urm.PJRemarketing;
import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * All fields are public and are changed in place by the parse methods, so one instance passes
 * through parse, then complete, then any number of completeReviews calls.
 */
public class PJPlace implements Serializable, Cloneable {

    /**
     * Java serialization checks serialized places against this fixed value instead of a computed
     * one; changing it makes places serialized earlier unreadable.
     */
    private static final long serialVersionUID = 8372202040601018818L;

    /**
     * Neither parse nor the copy constructor assigns id, so it keeps 0 unless set from outside.
     */
    public long id;

    /**
     * Holds the reviews currently shown: completeReviews appends page results to it, and the
     * sort-selection methods clean it and load it from one of the wrappers below.
     */
    public PJSortedReviewsList currentSortedReviewsList = new PJSortedReviewsList();
    /**
     * One wrapper per sort code, created the first time completeReviews sees that code; nothing
     * here removes entries.
     */
    public ArrayList<PJSortedReviewsList> sortedReviewsLists = new ArrayList<PJSortedReviewsList>();

    public ArrayList<String> mails = new ArrayList<String>();
    public ArrayList<PJPhone> faxes = new ArrayList<PJPhone>();
    /**
     * Receives phone elements whose type is "tfx", while faxes takes "fax" and phones takes every
     * other type.
     */
    public ArrayList<PJPhone> phonesFaxes = new ArrayList<PJPhone>();
    public ArrayList<PJPhone> phones = new ArrayList<PJPhone>();
    public ArrayList<String> snj = new ArrayList<String>();
    public ArrayList<PJActivity> activities = new ArrayList<PJActivity>();
    /**
     * Keyed by category with the count from the element; insertion order is the order in which
     * parseCategories first met each type.
     */
    public LinkedHashMap<PMC_CATEGORY, Integer> categories = new LinkedHashMap<>();
    public boolean hasPMC = false;
    public boolean arePhotosCompleted = false;
    public ArrayList<PJAlbum> albums = new ArrayList<PJAlbum>();
    public ArrayList<PJSchedule> schedules = new ArrayList<PJSchedule>();
    public Map<String, ArrayList<PJProductVT>> productsVT = new HashMap<String, ArrayList<PJProductVT>>();
    public ArrayList<PJBlocTag> tags = new ArrayList<PJBlocTag>();
    public boolean hasShowcase = false;
    public ArrayList<PJPartner> pjPartners = new ArrayList<PJPartner>();
    public ArrayList<PJDVElement> pjdvElements = new ArrayList<PJDVElement>();
    /**
     * -1 means no happy-hour element was seen; otherwise it is the position of that element in
     * pjdvElements.
     */
    public int pjdvHappyHourIndex = -1;
    public List<PJPhoto> photos = new ArrayList<>();
    public ArrayList<PJVideo> videos = new ArrayList<>();
    public ArrayList<PJVideo> videosPremium = new ArrayList<>();
    /**
     * Review partners by their id attribute; null until completeReviews runs with a non-null
     * element or the place is copied from one that has the map.
     */
    @VisibleForTesting
    Map<String, ReviewPartner> mPartnerMap;
    public boolean map;
    public boolean pic;
    public boolean sat;
    public boolean sat3d;
    public boolean goTo;
    public String name;
    public String codeEtab;
    public String urlSEO;
    public String streetNumber;
    public String streetName;
    public String zip;
    public String cityId;
    public String city;
    /**
     * Parsed from the "rge" attribute; 0 when the attribute is empty.
     */
    public int distance;
    public double latitude;
    public double longitude;
    public int acc;
    public String distUV;
    public String cityUV;
    /**
     * Adress and functional informations
     */
    public String info;
    /**
     * total review counter
     */
    public int reviewsCount;
    /**
     * average review rating
     */
    public double reviewsAverage;
    public boolean isWrongGeocoded;
    public PJCQFD cqfd;

    public String reviewsSortType;
    public ArrayList<String> cookingTypes;
    public ArrayList<String> paymentTypes;
    public ArrayList<String> services;
    public ArrayList<String> recommendations;
    /**
     * Price
     */
    public int price;

    /**
     * Stays null until parseBestGoodDealAndNumber creates it, which parse always reaches.
     */
    public ArrayList<PJGoodDeal> goodDeals;

    /**
     * Built from the first teaser element; parseGoodDealsList may later add this same instance to
     * goodDeals when a promo carries its id.
     */
    public PJGoodDeal bestGoodDeal;
    public int numberOfGoodDeals;

    public PJMenu menu;
    public PJWebSite websiteFree;
    /**
     * Created lazily by parseBudgets, so it stays null when no budget item was found.
     */
    public LinkedHashMap<String, String> budgetsRestaurant;
    public String hotelPrice;
    public String hotelPriceBase;
    public PJRemarketing pjRemarketing;

    /**
     * Deprecated default constructor. Use the other one that accepts another instance of the class.
     *
     * @see #PJPlace(PJPlace)
     */
    @Deprecated
    public PJPlace() {

    }

    /**
     * Constructor to copy all fields from an instance of the class.
     */
    public PJPlace(@NonNull PJPlace place) {
        // Scalar fields and most collections are copied by reference, so changes to shared lists
        // such as mails, albums, categories or pjPartners show in both places. id, photos, videos
        // and videosPremium are not assigned, so the copy has id 0 and empty photo and video
        // lists.
        this.map = place.map;
        this.pic = place.pic;
        this.sat = place.sat;
        this.sat3d = place.sat3d;
        this.goTo = place.goTo;
        this.name = place.name;
        this.codeEtab = place.codeEtab;
        this.urlSEO = place.urlSEO;
        this.streetNumber = place.streetNumber;
        this.streetName = place.streetName;
        this.zip = place.zip;
        this.cityId = place.cityId;
        this.city = place.city;
        this.distance = place.distance;
        this.latitude = place.latitude;
        this.longitude = place.longitude;
        this.acc = place.acc;
        this.distUV = place.distUV;
        this.cityUV = place.cityUV;
        this.info = place.info;
        this.reviewsCount = place.reviewsCount;
        this.reviewsAverage = place.reviewsAverage;
        this.isWrongGeocoded = place.isWrongGeocoded;
        this.cqfd = place.cqfd;
        this.reviewsSortType = place.reviewsSortType;
        this.currentSortedReviewsList = place.currentSortedReviewsList;
        this.sortedReviewsLists = place.sortedReviewsLists;
        this.mails = place.mails;
        // The three phone lists are copied deeply when present; for a null source the copy keeps
        // its own empty initializer list.
        if (place.faxes != null) {
            this.faxes = PJPhone.copyListDeeply(place.faxes);
        }
        if (place.phonesFaxes != null) {
            this.phonesFaxes = PJPhone.copyListDeeply(place.phonesFaxes);
        }
        if (place.phones != null) {
            this.phones = PJPhone.copyListDeeply(place.phones);
        }
        this.snj = place.snj;
        if (place.activities != null) {
            // Each activity is rebuilt through its copy constructor, so re-parsing the copy merges
            // into its own activities and not the source's.
            this.activities = new ArrayList<>(place.activities.size());
            for (PJActivity activity : place.activities) {
                this.activities.add(new PJActivity(activity));
            }
        }
        this.cookingTypes = place.cookingTypes;
        this.paymentTypes = place.paymentTypes;
        this.services = place.services;
        this.recommendations = place.recommendations;
        this.price = place.price;
        this.categories = place.categories;
        this.hasPMC = place.hasPMC;
        this.arePhotosCompleted = place.arePhotosCompleted;
        // goodDeals stays null in the copy when the source's is null, unlike the phone lists.
        if (place.goodDeals != null) {
            this.goodDeals = new ArrayList<>(place.goodDeals.size());
            for (PJGoodDeal goodDeal : place.goodDeals) {
                this.goodDeals.add(new PJGoodDeal(goodDeal));
            }
        }
        // Copied separately from goodDeals, so in the copy bestGoodDeal and the matching entry of
        // goodDeals are distinct objects; parseGoodDealsList matches them by id, not identity.
        if (place.bestGoodDeal != null) {
            this.bestGoodDeal = new PJGoodDeal(place.bestGoodDeal);
        }
        this.numberOfGoodDeals = place.numberOfGoodDeals;
        this.menu = place.menu;
        this.albums = place.albums;
        if (place.websiteFree != null) {
            this.websiteFree = new PJWebSite(place.websiteFree);
        }
        if (place.schedules != null) {
            this.schedules = new ArrayList<>(place.schedules.size());
            for (PJSchedule schedule : place.schedules) {
                this.schedules.add(new PJSchedule(schedule));
            }
        }
        this.productsVT = place.productsVT;
        if (place.tags != null) {
            this.tags = new ArrayList<>(place.tags.size());
            for (PJBlocTag tag : place.tags) {
                this.tags.add(new PJBlocTag(tag));
            }
        }
        this.hasShowcase = place.hasShowcase;
        this.pjPartners = place.pjPartners;
        this.pjdvElements = place.pjdvElements;
        this.pjdvHappyHourIndex = place.pjdvHappyHourIndex;
        this.budgetsRestaurant = place.budgetsRestaurant;
        this.hotelPrice = place.hotelPrice;
        this.hotelPriceBase = place.hotelPriceBase;
        if (place.pjRemarketing != null) {
            this.pjRemarketing = new PJRemarketing(place.pjRemarketing);
        }
        if (place.mPartnerMap != null) {
            // A new map holding the same ReviewPartner values, so later clear or putAll calls on
            // either place leave the other's map untouched.
            this.mPartnerMap = Collections.synchronizedMap(new HashMap<>(place.mPartnerMap));
        }
    }

    /**
     * Builds a place from its xml element.
     */
    public PJPlace(XML_Element xmlPJPlace, ArrayList<PJActivity> history) {
        // Field initializers run before this call, so every list that parse clears or appends to
        // already exists.
        this.parse(xmlPJPlace, history);
    }

    protected void parse(XML_Element xmlPJPlace, ArrayList<PJActivity> history) {
        // Only the exact text "true" sets a flag; any other value, including "TRUE", gives false.
        this.map = xmlPJPlace.attr("map").equals("true");
        this.pic = xmlPJPlace.attr("pic").equals("true");
        this.sat = xmlPJPlace.attr("sat").equals("true");
        this.sat3d = xmlPJPlace.attr("sat3d").equals("true");
        this.goTo = xmlPJPlace.attr("goTo").equals("true");
        this.name = xmlPJPlace.attr("name");
        this.codeEtab = xmlPJPlace.attr("codEtab");
        // The "0" prefix turns an empty attribute into "0" and leaves digits unchanged ("12"
        // becomes "012", parsed as 12); a sign or decimal point makes parseInt throw
        // NumberFormatException.
        this.distance = Integer.parseInt("0" + xmlPJPlace.attr("rge"));
        this.reviewsCount = Integer.parseInt("0" + xmlPJPlace.attr("nbReview"));
        // The rating is truncated to one decimal, not rounded: "4.37" becomes 43.7 after
        // multiplying by 10, floors to 43, and gives 4.3.
        this.reviewsAverage = (Math.floor(Double.parseDouble("0" + xmlPJPlace.attr("ratg")) * 10)) / 10;
        this.isWrongGeocoded = "true".equals(xmlPJPlace.attr("notGeocod"));
        this.urlSEO = xmlPJPlace.attr("url_seo");

        // codeEtab is assigned above before parseBestGoodDealAndNumber runs, because that step
        // stamps it onto the teaser deal as epjId.
        this.parseSchedules(xmlPJPlace);
        this.parseActivities(xmlPJPlace, history);
        this.parseAddress(xmlPJPlace);
        this.parsePhonesFaxes(xmlPJPlace);
        this.parseMails(xmlPJPlace);
        this.parsePInfo(xmlPJPlace);
        this.parseBestGoodDealAndNumber(xmlPJPlace);
        this.parseFreeWebSite(xmlPJPlace);
        this.parseSNJ(xmlPJPlace);
        this.parseTags(xmlPJPlace);
        this.parseLstProducts(xmlPJPlace);
        this.parsePJPartners(xmlPJPlace);
        this.parsePJDVElements(xmlPJPlace);
        this.parseCQFD(xmlPJPlace);
        this.parseRemarketing(xmlPJPlace);
        this.parsePhotos(xmlPJPlace);
        this.parseVideos(xmlPJPlace);
    }

    /**
     * Parses videos from the place.
     * @param root root xml.
     */
    @VisibleForTesting
    void parseVideos(XML_Element root) {
        // Videos whose type is "FI" go to videosPremium and all others to videos, keeping document
        // order within each list.
        XML_Elements videosXml = root
                .find(">videos")
                .find(">video");

        List<PJVideo> regularVideos = new ArrayList<>();
        List<PJVideo> premiumVideos = new ArrayList<>();

        for (XML_Element elem : videosXml) {
            PJVideo video = new PJVideo(elem);
            if ("FI".equals(elem.attr("type"))) {
                premiumVideos.add(video);
            } else {
                regularVideos.add(video);
            }
        }

        // Both lists are rebuilt from scratch on every parse, so complete never duplicates videos.
        videos.clear();
        videos.addAll(regularVideos);
        videosPremium.clear();
        videosPremium.addAll(premiumVideos);
    }

    private void parseRemarketing(XML_Element xmlPJPlace) {
        XML_Element pushAElement = null;
        // Only the first pushA element is used; with none, any pjRemarketing from an earlier parse
        // is kept.
        XML_Elements pushAElements = xmlPJPlace.find(">pushA");

        if (pushAElements != null && !pushAElements.isEmpty()) {
            pushAElement = pushAElements.get(0);
        }

        if (pushAElement != null) {
            this.pjRemarketing = new PJRemarketing(pushAElement);
        }
    }

    private void parseCQFD(XML_Element xmlPJPlace) {
        // Only the first match builds cqfd; with none, an earlier value is kept.
        XML_Elements cqfdOfPlace = xmlPJPlace.find("cqfd");
        if (cqfdOfPlace != null && !cqfdOfPlace.isEmpty()) {
            this.cqfd = new PJCQFD(cqfdOfPlace.get(0));
        }
    }

    private void parsePJDVElements(XML_Element xmlPJPlace) {
        // The index below is only ever assigned, never reset here, which is why hasHappyHours also
        // requires the list to be non-empty.
        this.pjdvElements.clear();
        if (xmlPJPlace.find(">dv") != null) {
            XML_Elements dvElementsData = xmlPJPlace.find(">dv>dvElement");
            for (XML_Element currentElementData : dvElementsData) {
                PJDVElement pjDVElement = new PJDVElement(currentElementData);
                if (PJDVElement.DV_HAPPY_HOUR.equals(pjDVElement.type)) {
                    // Taken before the add, so it is the new element's position; with several
                    // happy-hour elements the last one wins.
                    pjdvHappyHourIndex = pjdvElements.size();
                }
                this.pjdvElements.add(pjDVElement);
            }
        }
    }

    private void parsePJPartners(XML_Element xmlPJPlace) {
        // Cleared first, so the second call made by complete rebuilds the same list rather than
        // doubling it.
        this.pjPartners.clear();
        XML_Elements partnersListData = xmlPJPlace.find(">parts");
        for (XML_Element currentElementData : partnersListData) {
            PJPartner pjPartner = new PJPartner(currentElementData);
            this.pjPartners.add(pjPartner);
        }
    }

    private void parsePInfo(XML_Element xmlPJPlace) {

        XML_Elements pInfo = xmlPJPlace.find(">pInfo");

        // hasPMC reflects whether a pInfo element exists; without one, the else branch nulls the
        // descriptive fields so a re-parse does not keep stale values.
        this.hasPMC = !pInfo.isEmpty();
        if (this.hasPMC) {

            // Cuisines are split on commas, while payment types, services and recommendations are
            // split on semicolons.
            String cuisines = pInfo.attr("cuisines");
            if (!TextUtils.isEmpty(cuisines)) {
                this.cookingTypes = new ArrayList<String>(Arrays.asList(cuisines.split(",")));
            }

            String pay = pInfo.attr("pay");
            if (!TextUtils.isEmpty(pay)) {
                this.paymentTypes = new ArrayList<String>(Arrays.asList(pay.split(";")));
            }

            String srvs = pInfo.attr("services");
            if (!TextUtils.isEmpty(srvs)) {
                this.services = new ArrayList<String>(Arrays.asList(srvs.split(";")));
            }

            String reco = pInfo.attr("reco");
            if (!TextUtils.isEmpty(reco)) {
                this.recommendations = new ArrayList<String>(Arrays.asList(reco.split(";")));
            }

           parseBudgets(pInfo);

            // Same "0" prefix rule as in parse: an empty price gives 0.
            this.price = Integer.parseInt("0" + pInfo.attr("price"));

            // Hotel price and base are read from the pRoom element inside pInfo.
            final XML_Elements hotelPrice = pInfo.find(">pRoom");
            this.hotelPrice = hotelPrice.attr("value");
            this.hotelPriceBase = hotelPrice.attr("base");

            // categories and menu are not cleared in either branch, so values from an earlier
            // parse survive.
            parseCategories(pInfo);

            parseMenu(pInfo);
        } else {
            this.cookingTypes = null;
            this.paymentTypes = null;
            this.services = null;
            this.recommendations = null;
            this.price = 0;
            this.budgetsRestaurant = null;
            this.hotelPrice = null;
            this.hotelPriceBase = null;
        }
    }

    private void parseBudgets(XML_Elements pInfo) {
        // Each budget item contributes its label attribute as key and its text as value.
        final XML_Elements budgetElements = pInfo.find(">prices>infoX[label=budgets]>item");
        for (XML_Element elem : budgetElements) {
            if(budgetsRestaurant == null) {
                // LinkedHashMap to preserve budgets' order
                budgetsRestaurant = new LinkedHashMap<>();
            }
            // A repeated label overwrites the earlier value but keeps the position where it was
            // first inserted.
            budgetsRestaurant.put(elem.attr("label"), elem.val());
        }
    }

    private void parseCategories(XML_Elements pInfo) {
        final XML_Elements categoryElements = pInfo.find(">cat");
        for (XML_Element categoryElem : categoryElements) {
            String type = categoryElem.attr("type");
            // Count uses the "0" prefix rule, so a missing nb gives 0.
            int count = Integer.parseInt("0" + categoryElem.attr("nb"));
            switch (type) {
                case "STA":
                    // Only the first element of each type is stored, and because categories is
                    // never cleared, counts from an earlier parse also win over later ones.
                    if (!this.categories.containsKey(PMC_CATEGORY.STAR)) {
                        this.categories.put(PMC_CATEGORY.STAR, count);
                    }
                    break;
                case "KEY":
                    if (!this.categories.containsKey(PMC_CATEGORY.KEY)) {
                        this.categories.put(PMC_CATEGORY.KEY, count);
                    }
                    break;
                // Elements typed "EPI" are stored under COB; unknown types are ignored.
                case "EPI":
                    if (!this.categories.containsKey(PMC_CATEGORY.COB)) {
                        this.categories.put(PMC_CATEGORY.COB, count);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void parseBestGoodDealAndNumber(XML_Element xmlPJPlace) {

        // Init
        if (goodDeals == null) {
            // Lazily created here so that parseGoodDealsList, run later by complete, can add to
            // it.
            goodDeals = new ArrayList<PJGoodDeal>();
        }

        XML_Elements promoPlace = xmlPJPlace.find(">lstPromo");

        if (promoPlace.size() > 0) {
            final XML_Element lstPromo = promoPlace.get(0);
            // An existing best deal is kept, so after the first teaser later parses do not replace
            // it.
            if (bestGoodDeal == null) {
                final XML_Elements teaser = lstPromo.find(">teaser");
                if (teaser.size() > 0) {
                    bestGoodDeal = new PJGoodDeal(teaser.get(0));
                    bestGoodDeal.epjId = this.codeEtab;
                }
            }
            // The count comes from the nbr attribute of the PJ-sourced promos element; an empty
            // value gives 0.
            numberOfGoodDeals = Integer.parseInt("0" + lstPromo.find(">promos[source=PJ]").attr("nbr"));
        }

    }

    private void parseAddress(XML_Element xmlPJPlace) {

        XML_Elements address = xmlPJPlace.find(">address");

        // Address fields are overwritten on each parse, with empty attributes giving whatever attr
        // returns for them.
        this.streetNumber = address.attr("stNb");
        this.streetName = address.attr("st");
        this.zip = address.attr("zip");
        this.cityId = address.attr("cityId");
        this.city = address.attr("city");
        // An empty attribute gives 0.0; any other value is parsed as given.
        this.latitude = TextUtils.isEmpty(address.attr("lat")) ? 0 : Double.parseDouble(address.attr("lat"));
        this.longitude = TextUtils.isEmpty(address.attr("lng")) ? 0 : Double.parseDouble(address.attr("lng"));
        // acc follows the "0" prefix rule, so an empty value gives 0.
        this.acc = Integer.parseInt("0" + address.attr("acc"));
        this.distUV = address.attr("distUV");
        this.cityUV = address.attr("cityUV");
    }

    private void parsePhonesFaxes(XML_Element xmlPJPlace) {

        XML_Elements phones = xmlPJPlace.find(">phone");

        // Phones are merged into existing lists by number rather than appended blindly, so
        // re-parsing the same element updates entries in place.
        for (XML_Element phone : phones) {

            String type = phone.attr("type");
            String num = phone.attr("num");
            ArrayList<PJPhone> targetList;

            if ("fax".equals(type)) {
                targetList = this.faxes;
            } else if ("tfx".equals(type)) {
                targetList = this.phonesFaxes;
            } else {
                targetList = this.phones;
            }
            // An empty num never matches, so such entries are always appended as new phones.
            PJPhone existingPhone = this.findPhoneByNumInPhoneList(num, targetList);
            if (existingPhone == null) {
                targetList.add(new PJPhone(phone));
            } else {
                existingPhone.parse(phone);
            }

        }
        // Each list is then regrouped by label and its order fields renumbered.
        groupAndOrderPhonesByLabel();
        groupAndOrderFaxesByLabel();
        groupAndOrderPhonesFaxesByLabel();
    }

    /**
     * Parses and stores the photo data to the place.
     *
     * @param root the xml element containing the photos.
     */
    @VisibleForTesting
    void parsePhotos(@NonNull XML_Element root) {
        // Built in a temporary list and swapped into photos, so the previous photos are replaced
        // and not merged.
        List<PJPhoto> result = new ArrayList<>();
        final XML_Elements photoElements = root.find(">photos>photo");
        if (!photoElements.isEmpty()) {
            for (XML_Element elem : photoElements) {
                result.add(PjPhotoFactory.getPhoto(elem));
            }
        }
        photos.clear();
        photos.addAll(result);
    }

    @VisibleForTesting
    protected void groupAndOrderPhonesFaxesByLabel() {
        groupAndOrderListByLabel(this.phonesFaxes);
    }

    @VisibleForTesting
    protected void groupAndOrderFaxesByLabel() {
        groupAndOrderListByLabel(this.faxes);
    }

    @VisibleForTesting
    protected void groupAndOrderPhonesByLabel() {
        groupAndOrderListByLabel(this.phones);
    }

    @VisibleForTesting
    protected ArrayList<PJPhone> groupAndOrderListByLabel(ArrayList<PJPhone> targetList) {
        // Regroups the list in place by label, keeping labels in order of first appearance and
        // phones in original order within a label. Labels A, B, A become A (order 0), A (order 1),
        // B (order 0). A null label forms its own group, since LinkedHashMap accepts a null key.
        Map<String, LinkedList<PJPhone>> map = new LinkedHashMap<String, LinkedList<PJPhone>>();
        for (PJPhone phone : targetList) {
            LinkedList<PJPhone> lst;
            if (map.containsKey(phone.label)) {
                lst = map.get(phone.label);
                // order is the phone's position inside its label group, taken before it is added.
                phone.order = lst.size();
                lst.add(phone);
                map.put(phone.label, lst);
            } else {
                phone.order = 0;
                lst = new LinkedList<PJPhone>();
                lst.add(phone);
                map.put(phone.label, lst);
            }
        }
        // The same list object is cleared and refilled, so callers holding targetList see the
        // result, and the return value is that same instance.
        targetList.clear();
        for (String label : map.keySet()) {
            targetList.addAll(map.get(label));
        }
        return targetList;
    }

    private void parseMails(XML_Element xmlPJPlace) {
        // mails is never cleared here, so it accumulates across parses; the contains check keeps
        // each address only once.
        for (XML_Element mail : xmlPJPlace.find(">email")) {
            final String addr = mail.attr("address");
            if (!mails.contains(addr)) {
                mails.add(addr);
            }
        }
    }

    public PJPhone findPhoneByNumInPhoneList(String numToFind, ArrayList<PJPhone> targetList) {

        // An empty number returns null at once, so callers treat such phones as new.
        if (!TextUtils.isEmpty(numToFind)) {
            for (PJPhone phone : targetList) {
                if (numToFind.equals(phone.num)) {
                    return phone;
                }
            }
        }
        return null;
    }

    private void parseActivities(XML_Element xmlPJPlace, ArrayList<PJActivity> history) {
        XML_Elements actElements = xmlPJPlace.find(">act");
        for (XML_Element actElement : actElements) {
            // An activity with a known actCode is re-parsed in place, otherwise appended;
            // activities is not cleared, so complete merges instead of duplicating.
            PJActivity pjActivity = this.findActivityByActCode(actElement.attr("actCode"));
            if (pjActivity == null) {
                PJActivity activity = new PJActivity(actElement, history);
                this.activities.add(activity);
            } else {
                pjActivity.parse(actElement, history);
            }
        }
    }

    private void parseSchedules(XML_Element xmlPJPlace) {
        // Cleared first, so schedules always reflect only the latest element.
        this.schedules.clear();
        for (XML_Element scheduleES : xmlPJPlace.find(">schedule")) {
            this.schedules.add(new PJSchedule(scheduleES));
        }
    }

    private void parseFreeWebSite(XML_Element xmlPJPlace) {
        // Reset to null so an element without a url removes an earlier website; otherwise the
        // first url is used.
        this.websiteFree = null;
        XML_Elements urls = xmlPJPlace.find(">url");
        if (urls.size() > 0) {
            this.websiteFree = new PJWebSite(urls.get(0));
        }
    }

    public void complete(XML_Element xmlPJPlace, ArrayList<PJActivity> history) {
        // parse runs first so codeEtab and goodDeals exist before the deal list is read; partners
        // and DV elements are parsed again, which their clear calls make idempotent.
        this.parse(xmlPJPlace, history);
        this.parseGoodDeals(xmlPJPlace);
        this.parsePJPartners(xmlPJPlace);
        this.parsePJDVElements(xmlPJPlace);
    }

    private void parseMenu(XML_Elements xmlPJPlace) {
        // Only the first menu element is used; without one, a previously parsed menu stays.
        final XML_Elements menus = xmlPJPlace.find(">menu");
        if (!menus.isEmpty()) {
            menu = new PJMenu(menus.get(0));
        }
    }

    public boolean hasSchedule() {
        // True as soon as one schedule is non-empty; an empty list gives false.
        for (PJSchedule schedule : this.schedules) {
            if (!schedule.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if there's DV Elements
     *
     * @return true if there's DV, false otherwise
     */
    public boolean hasDVElement() {
        return (!this.pjdvElements.isEmpty());
    }

    /**
     * Checks if a place has at least, 1 review
     *
     * @return true if there's at least 1 review
     */
    public boolean hasReview() {
        return (this.reviewsCount > 0);
    }

    /**
     * Helper for UI
     *
     * @return a well formatted place address
     */
    public String getAddress() {
        // Each non-empty part is followed by a space except the city: number "3", street "S", zip
        // "Z", city "C" give "3 S Z C". With no city the result ends with a space.
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(this.streetNumber)) {
            address.append(this.streetNumber).append(" ");
        }
        if (!TextUtils.isEmpty(this.streetName)) {
            address.append(this.streetName).append(" ");
        }
        if (!TextUtils.isEmpty(this.zip)) {
            address.append(this.zip).append(" ");
        }
        if (!TextUtils.isEmpty(this.city)) {
            address.append(this.city);
        }

        return address.toString();
    }

    /**
     * Helper for UI
     *
     * @return a well formatted place address on 2 lines
     */
    public String getAddress2Lines() {
        // Same as getAddress, except the street name ends the first line with a newline; when the
        // street name is empty the text stays on one line.
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(this.streetNumber)) {
            address.append(this.streetNumber).append(" ");
        }
        if (!TextUtils.isEmpty(this.streetName)) {
            address.append(this.streetName).append("\n");
        }
        if (!TextUtils.isEmpty(this.zip)) {
            address.append(this.zip).append(" ");
        }
        if (!TextUtils.isEmpty(this.city)) {
            address.append(this.city);
        }

        return address.toString();
    }

    /**
     * Allows to find an album by its type.
     *
     * @param typeToFind the type to find
     * @return the corresponding album. Either list's the first item or null.
     */
    public PJAlbum findAlbumByType(String typeToFind) {
        // With a non-empty type the loop does not stop at a match, so the last album of that type
        // is returned; with an empty type the first album is returned, or null when there are
        // none.
        PJAlbum result = null;
        if (!TextUtils.isEmpty(typeToFind)) {
            for (PJAlbum alb : albums) {
                if (typeToFind.equals(alb.type)) {
                    result = alb;
                }
            }
        } else if (!albums.isEmpty()) {
            // Get first element from a list
            result = albums.get(0);
        }

        return result;
    }

    public void parseGoodDeals(XML_Element xmlPJPlace) {

        // Reinit if needed
        if(bestGoodDeal == null){
            // Only when no best deal exists yet; this also creates goodDeals when it is still
            // null.
            this.parseBestGoodDealAndNumber(xmlPJPlace);
        }

        // PJ promos are handled before LF promos, so a promo id present in both ends with source
        // "LF" when it is a regular deal.
        this.parseGoodDealsList(xmlPJPlace.find(">lstPromo>promos[source=PJ]>promo"), "PJ");
        this.parseGoodDealsList(xmlPJPlace.find(">lstPromo>promos[source=LF]>promo"), "LF");

    }

    private void parseGoodDealsList(XML_Elements promos, String source) {
        if (promos != null) {
            for (XML_Element actElement : promos) {
                // Each promo is matched by its id_bp against the best deal first, then against
                // goodDeals.
                final String promoId = actElement.attr("id_bp");

                // The best deal is refreshed from the full promo and added to goodDeals only once;
                // its source is set only at that first addition.
                if (bestGoodDeal != null && promoId.equals(bestGoodDeal.id)) {
                    bestGoodDeal.parse(this.codeEtab, actElement);
                    if(this.findGoodDealByID(bestGoodDeal.id) == null) {
                        bestGoodDeal.setSource(source);
                        this.goodDeals.add(bestGoodDeal);
                    }
                } else {
                    // Known ids are re-parsed and re-sourced in place; unknown ones become new
                    // deals stamped with codeEtab.
                    PJGoodDeal pjGoodDeal = this.findGoodDealByID(promoId);
                    if (pjGoodDeal == null) {
                        PJGoodDeal goodDeal = new PJGoodDeal(this.codeEtab, actElement);
                        goodDeal.setSource(source);
                        this.goodDeals.add(goodDeal);
                    } else {
                        pjGoodDeal.parse(this.codeEtab, actElement);
                        pjGoodDeal.setSource(source);
                    }
                }
            }
        }
    }

    public PJGoodDeal findGoodDealByID(String idToFind) {

        // An empty id returns null, so promos without an id are always added as new deals.
        if (!TextUtils.isEmpty(idToFind)) {
            for (PJGoodDeal goodDeal : this.goodDeals) {
                if (idToFind.equals(goodDeal.id)) {
                    return goodDeal;
                }
            }
        }
        return null;
    }

    private void parseSNJ(XML_Element xmlPJPlace) {
        // Keys are appended without clearing or de-duplicating, so each parse adds the element's
        // keys again.
        for (XML_Element snj : xmlPJPlace.find(">snj")) {
            this.snj.add(snj.attr("key"));
        }
    }

    private void parseTags(XML_Element xmlPJPlace) {
        // Tags are appended, not replaced, and hasShowcase only turns true: once any tag reports a
        // showcase it stays set.
        for (String tag : xmlPJPlace.attr("tags").split(",")) {
            PJBlocTag bloctag = new PJBlocTag(tag);
            this.tags.add(bloctag);
            if (!this.hasShowcase) {
                this.hasShowcase = bloctag.isShowcase();
            }
        }
    }

    private void parseLstProducts(XML_Element xmlPJPlace) {
        // Cleared and rebuilt, grouping products into one list per type in document order.
        this.productsVT.clear();
        XML_Elements lstProducts = xmlPJPlace.find(">lstProduct>product");

        for (XML_Element product : lstProducts) {
            PJProductVT productVT = new PJProductVT(product);
            if (this.productsVT.containsKey(productVT.type)) {
                this.productsVT.get(productVT.type).add(productVT);
            } else {
                ArrayList<PJProductVT> prods = new ArrayList<PJProductVT>();
                prods.add(productVT);
                this.productsVT.put(productVT.type, prods);
            }
        }
    }

    @Override
    public PJPlace clone() throws CloneNotSupportedException {
        // Object.clone copies field references only, so the clone shares every list and map with
        // this place, unlike the copy constructor.
        return (PJPlace) super.clone();
    }

    public PJActivity findActivityByActCode(String actCode) {
        // Empty code returns null, so parseActivities treats such activities as new.
        if (!TextUtils.isEmpty(actCode)) {
            for (PJActivity activity : this.activities) {
                if (actCode.equals(activity.code)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public void completeReviews(XML_Element xmlPJPlace) {

        // Page 1 cleans the shown list and the selected wrapper before appending, while later
        // pages only append; an empty page attribute parses to 0 and counts as a later page.
        if (xmlPJPlace != null) {

            // Checking if it is a first page
            boolean isFirstPage = Integer.parseInt("0" + xmlPJPlace.attr("page")) == 1;

            // If it is a first page we need clear default sht for default list
            if (isFirstPage) {
                this.currentSortedReviewsList.clean();
            }

            // Without sort elements the page goes straight into the shown list and no wrapper is
            // created or updated.
            XML_Elements reviews = xmlPJPlace.find(">review");
            ArrayList<PJReview> sortedReviews = new ArrayList<>();

            // Prepare list
            for (XML_Element review : reviews) {
                sortedReviews.add(new PJReview(review));
            }

            // Gets sort attributes
            XML_Elements search = xmlPJPlace.find(">search>sort");

            // If there is no sort attributes
            if (search.isEmpty()) {
                // Add as one bloc because there aren't sort attributes
                this.currentSortedReviewsList.addAll(sortedReviews);
                PJUtils.log(PJUtils.LOG.VERBOSE, "Parsed list as default because sort isn't available");
            }

            // If there is some sort attributes
            else {

                // Every sort element updates its wrapper's selection flag, but only the selected
                // one receives this page's reviews.
                for (XML_Element element : search) {
                    boolean isSelected = element.attr("select").equals("true");
                    String elementLibel = element.attr("lib");
                    String elementCode = element.attr("code");

                    // Check if we have a reviews list existant or not
                    PJSortedReviewsList currentReviewsListWrapper = this.findPJSortReviewsBySortCode(elementCode);

                    // If its not exists, lets create it
                    if (currentReviewsListWrapper == null) {
                        // A code seen for the first time gets a wrapper carrying its label and
                        // selection state.
                        currentReviewsListWrapper = new PJSortedReviewsList(isSelected, elementLibel, elementCode);
                        this.sortedReviewsLists.add(currentReviewsListWrapper);
                    } else {
                        currentReviewsListWrapper.isSelected = isSelected;
                    }

                    if (isSelected) {

                        if (isFirstPage) {
                            // A first page replaces the wrapper's content so reloading page 1 does
                            // not duplicate reviews.
                            currentReviewsListWrapper.clear();
                        }

                        currentReviewsListWrapper.addAll(sortedReviews);
                        // The shown list is then loaded from the wrapper, which now holds every
                        // page appended so far.
                        this.currentSortedReviewsList.setData(currentReviewsListWrapper);
                    }
                }
            }

            // Partners are rebuilt on every call, keyed by their id attribute; a repeated id keeps
            // the last element.
            final XML_Elements partnersXML = xmlPJPlace.find(">partenaires>partenaire");

            // Thread safe
            Map<String, ReviewPartner> partnerMap =
                            Collections.synchronizedMap(new HashMap<String, ReviewPartner>());

            for (XML_Element partnerElement : partnersXML) {
                ReviewPartner rp = new ReviewPartner(partnerElement);
                partnerMap.put(partnerElement.attr("id"), rp);
            }

            // An existing map object is cleared and refilled instead of replaced, so references to
            // it stay valid.
            if (mPartnerMap == null) {
                mPartnerMap = Collections.synchronizedMap(partnerMap);
            } else {
                mPartnerMap.clear();
                mPartnerMap.putAll(partnerMap);
            }
        }
    }

    /**
     * Exactly one wrapper with a matching code ends up selected and shown; with no match all are
     * deselected and the shown list stays empty after cleaning.
     */
    public void setSelectedSortedReviewsListByCode(String code) {

        // Cleaning current reviews list
        this.currentSortedReviewsList.clean();

        for (PJSortedReviewsList child : this.sortedReviewsLists) {
            if (child.code.equals(code)) {
                child.isSelected = true;
                this.currentSortedReviewsList.setData(child);
            } else {
                child.isSelected = false;
            }
        }
    }

    /**
     * Does nothing while the shown list is empty; otherwise it selects the first wrapper and shows
     * it.
     */
    public void resetDefaultSortedReviewsLists() {

        // If current list is not empty, set as default first param
        if (!this.currentSortedReviewsList.isEmpty()) {

            // Cleaning current reviews list
            this.currentSortedReviewsList.clean();

            // If list is not empty
            if (!this.sortedReviewsLists.isEmpty()) {
                // Tracks the first wrapper so that it alone is selected and every later one is
                // deselected.
                boolean isFirst = true;

                for (PJSortedReviewsList child : this.sortedReviewsLists) {

                    if (isFirst) {
                        child.isSelected = true;
                        this.currentSortedReviewsList.setData(child);
                        isFirst = false;
                    } else {
                        child.isSelected = false;
                    }
                }
            }
        }
    }

    public PJSortedReviewsList findPJSortReviewsBySortCode(String code) {
        for (PJSortedReviewsList child : this.sortedReviewsLists) {
            // Wrappers with a null code are skipped, and a null argument matches nothing.
            if (child.code != null && child.code.equals(code)) {
                return child;
            }
        }
        return null;
    }

    @Nullable
    public ReviewPartner getReviewPartner(@NonNull String reviewPartnerId) {

        // Throws NullPointerException while mPartnerMap is still null, so completeReviews must
        // have run first; an unknown id returns null.
        return mPartnerMap.get(reviewPartnerId);
    }

    public boolean hasGoodDeal() {
        return this.bestGoodDeal != null;
    }

    /**
     * Builds the list of the place contributive activities.
     * That means the list of activities that accepts the review deposit.
     *
     * @return list of contributive activities. Could be empty.
     * @see #allowsReviewsDesposit() to check if a place has contributive activities
     */
    @NonNull
    public ArrayList<PJActivity> getContributiveActivities() {
        // Returns a new list on each call, so callers may change it without touching activities.
        ArrayList<PJActivity> result = new ArrayList<>();
        for (PJActivity activity : activities) {
            if (activity.isCtr) {
                result.add(activity);
            }
        }
        return result;
    }

    /**
     * @return true if the place allows reviews deposit (contains at least one valid activity).
     */
    public boolean allowsReviewsDesposit() {
        return !getContributiveActivities().isEmpty();
    }

    /**
     * Search into the contributive activities the name of the matching one.
     *
     * @param actCodeToFind act code to search
     * @return the the found activity name or null if not found.
     */
    @Nullable
    public String getActivityNameFromContributiveActivities(@NonNull String actCodeToFind) {
        // Only contributive activities are searched, so a matching code on a restricted activity
        // yields null.
        for (PJActivity activity : activities) {
            if (activity.isCtr && actCodeToFind.equals(activity.code)) {
                return activity.name;
            }
        }
        return null;
    }

    /**
     * The complement of getContributiveActivities: every activity whose isCtr flag is false.
     */
    public ArrayList<PJActivity> getRestrictedActivities() {
        ArrayList<PJActivity> result = new ArrayList<>();
        for (PJActivity activity : activities) {
            if (!activity.isCtr) {
                result.add(activity);
            }
        }
        return result;
    }

    /**
     * Checks if two places are equal or not based on their code etab and city ids
     *
     * @param placeToCheck place to check
     * @return true if both places have the same codeEtab and same cityId fields
     */
    @Override
    public boolean equals(Object placeToCheck) {
        boolean res = false;

        // Equality needs non-empty and equal codeEtab and cityId on both sides, so a place with
        // either field empty is not equal even to itself.
        if (placeToCheck != null && placeToCheck instanceof PJPlace) {
            PJPlace p = (PJPlace) placeToCheck;
            if (!TextUtils.isEmpty(p.codeEtab) && !TextUtils.isEmpty(this.codeEtab)
                    && p.codeEtab.equals(this.codeEtab)
                    && !TextUtils.isEmpty(p.cityId) && !TextUtils.isEmpty(this.cityId)) {

                res = p.cityId.equals(this.cityId);
            }
        }
        return res;
    }

    /**
     * Checks if 2 places are equals (it is a versatile comparison that accepts null parameter)
     *
     * @param other : place to check
     * @return true if they are equals
     */
    public boolean isEqualTo(@Nullable PJPlace other) {
        // A null other matches only a place with empty codeEtab and no default activity name.
        if (other == null) { // compares to other place without codeEtab nor activity
            return isMatching(null, null);
        } else {
            // The other place's default activity name is passed in the action-code slot, and
            // isMatching compares it with this place's default activity name.
            return isMatching(other.codeEtab, other.getDefaultActivityName());
        }
    }

    /**
     * Example: codes "A" and "A" with names "X" and "X" give true; "A" against an empty code gives
     * false; both codes empty give true only when both names are empty or equal.
     */
    public boolean isMatching(@Nullable String codeEtabToCheck, @Nullable String actCodeToCheck) {
        boolean result = false;
        boolean thisCodeEtabIsEmpty = TextUtils.isEmpty(this.codeEtab);
        boolean otherCodeEtabIsEmpty = TextUtils.isEmpty(codeEtabToCheck);

        // only one codeEtab is empty => false
        // both are empty => equality depends on activity
        // none is empty  => codeEtabs has to be the same.
        if (thisCodeEtabIsEmpty == otherCodeEtabIsEmpty &&
                (thisCodeEtabIsEmpty || codeEtab.equals(codeEtabToCheck))) {
            // The name comes from the first activity, or null when there are none.
            String thisDefaultActName = getDefaultActivityName();
            boolean thisActIsEmpty = TextUtils.isEmpty(thisDefaultActName);
            boolean otherActIsEmpty = TextUtils.isEmpty(actCodeToCheck);

            // only one act is empty => false
            // both are empty => equality depends on codeEtab
            // none is empty => act hast to be the same.
            if (thisActIsEmpty == otherActIsEmpty &&
                    (thisActIsEmpty || thisDefaultActName.equals(actCodeToCheck))) {
                result = true;
            }
        }

        return result;
    }

    public String getLAFODescription() {
        // Returns the description of the first partner with id "LAFO", or an empty string when
        // there is none.
        String result = "";
        for (PJPartner pjPartner : pjPartners) {
            if ("LAFO".equals(pjPartner.id)) {
                result = pjPartner.description;
                break;
            }
        }
        return result;
    }

    public PJWebSite getLAFOWebsiteByType(PJWebSite.TYPE type) {
        if (type != null) {
            // A null type returns null; otherwise the first link of that type among partners with
            // id "LAFO" is returned.
            for (PJPartner pjPartner : pjPartners) {
                if ("LAFO".equals(pjPartner.id)) {
                    for (PJWebSite link : pjPartner.links) {
                        if (type.equals(link.type)) {
                            return link;
                        }
                    }
                }
            }
        }
        return null;
    }

    public boolean hasAtLeastOneLinkReservationLaFourchette() {
        boolean result = false;
        // Checks links of every partner, not only those with id "LAFO"; the break leaves only the
        // inner loop, so the outer loop keeps running with result already true.
        for (PJPartner pjPartner : pjPartners) {
            if (!pjPartner.links.isEmpty()) {
                for (PJWebSite link : pjPartner.links) {
                    if (PJWebSite.TYPE.LAFO.equals(link.type)) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    public boolean hasHappyHours() {
        // Both checks are needed because pjdvHappyHourIndex is not reset when pjdvElements is
        // cleared.
        return hasDVElement() && pjdvHappyHourIndex >= 0;
    }

    public boolean hasUvData() {
        // Both UV values must be non-empty.
        return !TextUtils.isEmpty(distUV) && !TextUtils.isEmpty(cityUV);
    }

    /**
     * Retrieves the place's default activity.
     *
     * @return The default activity. {@code NULL} when the place doesn't have one.
     */
    @Nullable
    public PJActivity getDefaultActivity() {
        // The first activity in list order is treated as the default.
        List<PJActivity> activities = this.activities;
        if (activities != null && !activities.isEmpty()) {
            return activities.get(0);
        }
        return null;
    }

    /**
     * Retrieves the place's default activity name.
     *
     * @return The default activity name. {@code NULL} when the place doesn't have one.
     */
    @Nullable
    public String getDefaultActivityName() {
        PJActivity defaultActivity = getDefaultActivity();
        return defaultActivity == null ? null : defaultActivity.name;
    }

    /**
     * parseCategories maps "STA" to STAR, "KEY" to KEY and "EPI" to COB, and never produces
     * UNDEFINED.
     */
    public enum PMC_CATEGORY {
        STAR, COB, KEY, UNDEFINED
    }
}
