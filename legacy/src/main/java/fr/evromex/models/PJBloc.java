/*
 * Models one business listing entry read from XML and merged with fuller XML later. The XML
 * constructor runs parse, reads the BI type and fills the LR priority-content map. complete reruns
 * parse on a richer element, completes each matching place, sets isComplete and fills the FD map.
 * parse merges rather than replaces: activities, places, mentions and web sites are looked up by a
 * key and re-parsed in place, and stat flags build up in mLRcontextValuesStatsHolder for list
 * filtering. Query helpers default to the first place and return false, null or 0 when the index
 * is out of range.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import fr.evromex.models.prioritycontent.constants.PjPriorityContentListType;
import fr.evromex.models.prioritycontent.model.PjPriorityContentList;
import fr.evromex.models.stats.LRContextValuesStatsHolder;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Equality depends only on the first place (see equals), so two entries with different ids can be
 * equal.
 */
public class PJBloc extends HistorizablePJModel implements Serializable, Cloneable {
	/**
	 * Value of type that marks a professional entry; the deprecated constructor defaults to it and
	 * isBusiness compares against it.
	 */
	public static final String BUSINESS = "Pro";
	/**
	 * Used by parseVTEPJ to split the vt_epj attribute, so "a-b-c" becomes [a, b, c].
	 */
	private static final String VT_EPJ_SEPARATOR = "-";
	private static final long serialVersionUID = 8226219357095930422L;

	public long db_id;

	public ArrayList<PJActivity> activities = new ArrayList<>();
	public ArrayList<PJPlace> places = new ArrayList<>();
	public ArrayList<PJWebSite> webSites = new ArrayList<>();
	public ArrayList<PJMention> mentions = new ArrayList<>();
	public ArrayList<PJBlocTag> tags = new ArrayList<>();
	/**
	 * Becomes true only in completeBloc, after complete has parsed the fuller element.
	 */
	public boolean isComplete = false;
	public ArrayList<PJPhoto> photos = new ArrayList<>();
	public boolean hasMenu = false;
	public int nbOfDisplays = 0;
	public boolean hasRestauration = false;
	public PJCvi cvi = new PJCvi();
	public ArrayList<PJCviPicto> services = new ArrayList<>();
	public ArrayList<PJCviPicto> recommendations = new ArrayList<>();
	public ArrayList<PJCviPicto> payments = new ArrayList<>();
	/**
	 * Stays null until parseChampsStructures meets its first cs element, so readers must handle
	 * null as well as empty.
	 */
	public ArrayList<PJChampStructure> champStructures = null;
	public ArrayList<PJTransacType> transacTypes = new ArrayList<>();
	/**
	 * The parse steps only ever pass true to the VPS, showcase, health and reservation setters, so
	 * those flags persist across repeated parse calls.
	 */
	public LRContextValuesStatsHolder mLRcontextValuesStatsHolder = new LRContextValuesStatsHolder();

	/**
	 Blocs content from LR wb. Never null.
	 */
	private HashMap<PjPriorityContentListType, PjPriorityContentList> mPjPriorityContentLr = new HashMap<>();

	/**
	 Blocs content from FD wb. Never null.
	 */
	private HashMap<PjPriorityContentListType, PjPriorityContentList> mPjPriorityContentFd = new HashMap<>();

	/**
	 * Rewritten from the prospect_transac attribute on every parse, so a later element without it
	 * resets it to false.
	 */
	private boolean mIsProspectTransac = false;

	/**
	 * Chooses which part comes first in getFullName.
	 */
	public enum ORDER_NAME {
		NAME_1ST,
		FIRSTNAME_1ST;
	}

	public String id;

	public String epjId;

	public String blockId;

	public String name;

	public String firstName;

	public String distance;

	public String kitchenType;

	public boolean isPJ;

	public boolean isPolePosition;

	public boolean isWrongGeocoded;

	public String type;

	public String idODA;

	public String description;

	public String logoURL;

	public boolean isMultiCoords;

	public PJPVI pvi;

	public int reviewsCount;

	public double reviewsAverage;

	public boolean reviewsDisp;

	public boolean reviewsLeave;

	public boolean reviewsAct;

	public String openNowStatus;

	/**
	 * Stays null until the first non-empty vt_epj attribute; parseVTEPJ never replaces it once it
	 * is set.
	 */
	public ArrayList<String> vtEpjs;

	/**
	 * Read only by the XML constructor, so complete does not refresh it.
	 */
	private PjTypeBi mPjTypeBi;
	public String listType;

	public boolean hasVideo;

	public int position;

	public int lrPageIndex;

	public boolean photosGCLeave;

	public int photosGCCount;

	/**
	 * Leaves pvi non-null and type set to BUSINESS; every list comes from the field initializers.
	 */
	@Deprecated
	public PJBloc() {
		type = BUSINESS;
		pvi = new PJPVI();
	}

	/**
	 * Copies element by element, building new objects for activities, places, web sites, mentions,
	 * tags, photos and the three picto lists, plus pvi and cvi. champStructures, transacTypes,
	 * vtEpjs, the booking slot list, the stats holder and both priority-content maps are shared
	 * references, so changes made through either object show up in the other.
	 */
	public PJBloc(@NonNull PJBloc pjBloc) {
		id = pjBloc.id;
		epjId = pjBloc.epjId;
		blockId = pjBloc.blockId;
		name = pjBloc.name;
		firstName = pjBloc.firstName;
		distance = pjBloc.distance;
		kitchenType = pjBloc.kitchenType;
		isPJ = pjBloc.isPJ;
		isPolePosition = pjBloc.isPolePosition;
		isWrongGeocoded = pjBloc.isWrongGeocoded;
		type = pjBloc.type;
		idODA = pjBloc.idODA;
		// The field initializers have already run, so a null source list leaves this copy with an
		// empty list instead of null.
		if (pjBloc.activities != null) {
			activities = new ArrayList<PJActivity>(pjBloc.activities.size());
			for (PJActivity pjActivity : pjBloc.activities) {
				activities.add(new PJActivity(pjActivity));
			}
		}
		if (pjBloc.places != null) {
			places = new ArrayList<PJPlace>(pjBloc.places.size());
			for (PJPlace pjPlace : pjBloc.places) {
				places.add(new PJPlace(pjPlace));
			}
		}
		description = pjBloc.description;
		logoURL = pjBloc.logoURL;
		isMultiCoords = pjBloc.isMultiCoords;
		if (pjBloc.pvi != null) {
			pvi = new PJPVI(pjBloc.pvi);
		}
		if (pjBloc.webSites != null) {
			webSites = new ArrayList<PJWebSite>(pjBloc.webSites.size());
			for (PJWebSite pjWebSite : pjBloc.webSites) {
				// Null web site and tag entries are dropped from the copy; the other lists copy
				// every entry.
				if (pjWebSite != null) {
					webSites.add(new PJWebSite(pjWebSite));
				}
			}
		}
		reviewsCount = pjBloc.reviewsCount;
		reviewsAverage = pjBloc.reviewsAverage;
		reviewsDisp = pjBloc.reviewsDisp;
		reviewsLeave = pjBloc.reviewsLeave;
		reviewsAct = pjBloc.reviewsAct;
		// The shared reference is kept only when the source is null, so a null mentions list stays
		// null in the copy; photos follows the same pattern below.
		mentions = pjBloc.mentions;
		if (pjBloc.mentions != null) {
			mentions = new ArrayList<PJMention>(pjBloc.mentions.size());
			for (PJMention pjMention : pjBloc.mentions) {
				mentions.add(new PJMention(pjMention));
			}
		}
		if (pjBloc.tags != null) {
			tags = new ArrayList<PJBlocTag>(pjBloc.tags.size());
			for (PJBlocTag pjBlocTag : pjBloc.tags) {
				if (pjBlocTag != null) {
					tags.add(new PJBlocTag(pjBlocTag));
				}
			}
		}
		openNowStatus = pjBloc.openNowStatus;
		vtEpjs = pjBloc.vtEpjs;
		mPjTypeBi = pjBloc.mPjTypeBi;
		listType = pjBloc.listType;
		isComplete = pjBloc.isComplete;
		photos = pjBloc.photos;
		if (pjBloc.photos != null) {
			photos = new ArrayList<PJPhoto>(pjBloc.photos.size());
			for (PJPhoto pjPhoto : pjBloc.photos) {
				photos.add(new PJPhoto(pjPhoto));
			}
		}
		hasMenu = pjBloc.hasMenu;
		hasVideo = pjBloc.hasVideo;
		position = pjBloc.position;
		lrPageIndex = pjBloc.lrPageIndex;
		nbOfDisplays = pjBloc.nbOfDisplays;
		photosGCLeave = pjBloc.photosGCLeave;
		photosGCCount = pjBloc.photosGCCount;
		hasRestauration = pjBloc.hasRestauration;
		if (pjBloc.cvi != null) {
			cvi = new PJCvi(pjBloc.cvi);
		}
		if (pjBloc.services != null) {
			services = new ArrayList<PJCviPicto>(pjBloc.services.size());
			for (PJCviPicto pjCviPicto : pjBloc.services) {
				services.add(new PJCviPicto(pjCviPicto));
			}
		}
		if (pjBloc.recommendations != null) {
			recommendations = new ArrayList<PJCviPicto>(pjBloc.recommendations.size());
			for (PJCviPicto pjCviPicto : pjBloc.recommendations) {
				recommendations.add(new PJCviPicto(pjCviPicto));
			}
		}
		if (pjBloc.payments != null) {
			payments = new ArrayList<PJCviPicto>(pjBloc.payments.size());
			for (PJCviPicto pjCviPicto : pjBloc.payments) {
				payments.add(new PJCviPicto(pjCviPicto));
			}
		}
		champStructures = pjBloc.champStructures;
		transacTypes = pjBloc.transacTypes;
		mPJBookingSlotList = pjBloc.mPJBookingSlotList;
		mLRcontextValuesStatsHolder = pjBloc.mLRcontextValuesStatsHolder;
		mPjPriorityContentLr = pjBloc.mPjPriorityContentLr;
		mPjPriorityContentFd = pjBloc.mPjPriorityContentFd;
		mIsProspectTransac = pjBloc.mIsProspectTransac;
	}

	/**
	 * pvi is null at this point because no field initializer sets it; parse creates it in
	 * parsePVI. Priority content is filled after parse so it goes into the LR map, while complete
	 * fills the FD map.
	 */
	public PJBloc(final XML_Element blExp) {
		parse(blExp);
		parseBiType(blExp);

		parsePriorityContent(blExp, mPjPriorityContentLr);
	}

	private void parseBiType(final XML_Element blExp) {
		mPjTypeBi = PjTypeBi.getPjTypeBi(blExp.attr("typeBI"));
	}

	/**
	 * Can run more than once on the same object, first from the constructor and then from
	 * complete. Simple attributes are overwritten, but distance, isPolePosition, vtEpjs and the
	 * booking slot list keep earlier values when the new element lacks them, and keyed collections
	 * are merged.
	 */
	public void parse(final XML_Element blExp) {
		String tmpRge;
		name = blExp.attr("name");
		id = blExp.attr("id");
		epjId = blExp.attr("bp_epj");
		blockId = blExp.attr("blockId");
		firstName = blExp.attr("fName");
		tmpRge = blExp.attr("rge");
		// An empty rge attribute keeps the distance from an earlier parse instead of clearing it.
		distance = TextUtils.isEmpty(tmpRge) ? distance : tmpRge;
		isPJ = blExp.attr("pj").equals("true");
		// Once true it stays true, because the earlier value is ORed with the new attribute.
		isPolePosition = isPolePosition || blExp.attr("polepo").equals("true");
		isWrongGeocoded = "true".equals(blExp.attr("notGeocod"));
		kitchenType = blExp.attr("typesCuisine");
		type = blExp.attr("type");
		idODA = blExp.attr("idODA");
		isMultiCoords = "true".equals(blExp.attr("mCoords"));
		openNowStatus = blExp.attr("omstatut");
		hasMenu = "true".equals(blExp.attr("pMenu"));
		hasRestauration = "true".equals(blExp.attr("restauration"));
		mIsProspectTransac = "true".equals(blExp.attr("prospect_transac"));

		// parseActivities runs before parsePlaces because each place is built or re-parsed with
		// the activities list.
		parseCVI(blExp);
		parseActivities(blExp);
		parsePlaces(blExp);
		parseMentions(blExp);

		// Every following ad-related step reads from this same set of direct ad children.
		XML_Elements XMLad = blExp.find(">ad");
		parseDescription(XMLad);
		logoURL = XMLad.attr("image");
		// parsePVI must come before parseVideos, which writes to pvi fields and relies on pvi
		// being non-null.
		parsePVI(XMLad);
		parseVideos(XMLad);
		parseWebSites(XMLad);
		parseVTEPJ(blExp.attr("vt_epj"));
		parseTransacTypes(blExp.attr("transac"));

		XML_Elements XMLreview = blExp.find(">review");
		reviewsAct = "true".equals(XMLreview.attr("act"));
		// The "0" prefix turns an empty rating into "0", so it parses as 0.0. The value is
		// truncated to one decimal: "4.37" becomes "04.37", times 10 gives 43.7, floor gives 43,
		// and dividing by 10 gives 4.3.
		reviewsAverage = Math.floor(Double.parseDouble("0" + XMLreview.attr("ratg")) * 10) / 10;
		// The same "0" prefix gives "012" → 12 for a count of "12", and 0 when the attribute is
		// empty.
		reviewsCount = Integer.parseInt("0" + XMLreview.attr("count"));
		reviewsDisp = "true".equals(XMLreview.attr("disp"));
		reviewsLeave = "true".equals(XMLreview.attr("leave"));
		photosGCLeave = "true".equals(XMLreview.attr("pLeave"));
		photosGCCount = Integer.parseInt("0" + XMLreview.attr("nbPhotos"));

		parseTags(blExp);
		parseChampsStructures(blExp);

		// Flags used for filtering and stats in LR
		mLRcontextValuesStatsHolder.setHasOpenNow(isOpenNow());
		mLRcontextValuesStatsHolder.setHasGoodDeal(hasGoodDeal());

		// The booking list is replaced only when a dispoResto element is found; otherwise the
		// previous value stays. Unlike the other lookups, this selector has no ">" prefix.
		parsePJBookingSlotList(blExp);
	}

	/**
	 * cvi is reset when no cvi child is present, and the three picto lists are cleared first, so
	 * after each call they hold only the latest element's data. Only the first pictos element is
	 * read.
	 */
	private void parseCVI(XML_Element blExp) {
		// LR
		XML_Elements cviElements = blExp.find(">cvi");
		if (!cviElements.isEmpty()) {
			XML_Element cviElement = cviElements.get(0);
			cvi.parse(cviElement);
		} else {
			cvi.reset();
		}

		// Pictos
		services.clear();
		payments.clear();
		recommendations.clear();
		XML_Elements pictosElements = blExp.find(">pictos");
		if (!pictosElements.isEmpty()) {
			XML_Element pictos = pictosElements.get(0);

			PJCviPicto newPC;
			for (XML_Element pictoElement : pictos.find(">pictoPay")) {
				newPC = new PJCviPicto(pictoElement);
				payments.add(newPC);
			}

			for (XML_Element pictoElement : pictos.find(">pictoSrv")) {
				newPC = new PJCviPicto(pictoElement);
				services.add(newPC);
			}

			for (XML_Element pictoElement : pictos.find(">pictoReco")) {
				newPC = new PJCviPicto(pictoElement);
				recommendations.add(newPC);
			}
		}
	}

	/**
	 * Splits the attribute on commas and skips any tag whose type is already present, so repeats
	 * within one element or across parses add nothing. An empty attribute still yields one empty
	 * token, which is handled like any other.
	 */
	private void parseTags(XML_Element blExp) {
		String[] tmpTags;
		PJBlocTag newTag;
		tmpTags = blExp.attr("tags").split(",");
		for (String tag : tmpTags) {
			if (findBlocTagByType(PJBlocTag.getTypeFromString(tag)) == null) {
				newTag = new PJBlocTag(tag);
				tags.add(newTag);

				if (newTag.isVPS()) {
					mLRcontextValuesStatsHolder.setHasVPS(true);
				}
				if (newTag.isShowcase()) {
					mLRcontextValuesStatsHolder.setHasShowcase(true);
				}
			}
		}
	}

	/**
	 * Web sites are keyed by url plus type: a match is re-parsed in place, anything else is
	 * appended. Any site whose transaction type is MEDECIN raises the health flag.
	 */
	private void parseWebSites(XML_Elements XMLad) {
		PJWebSite webSite;
		for (XML_Element webUrl : XMLad.find(">webUrl")) {
			final String url = webUrl.attr("url");
			PJWebSite.TYPE type = PJWebSite.parseType(webUrl.attr("type"));

			webSite = findWebSite(url, type);
			if (webSite == null) {
				webSite = new PJWebSite(webUrl);
				webSites.add(webSite);
			} else {
				webSite.parse(webUrl);
			}

			if (PJTransacType.MEDECIN.equals(webSite.transacType)) {
				mLRcontextValuesStatsHolder.setHasTransacHealth(true);
			}
		}
	}

	/**
	 * Returns null for an empty url; null entries are skipped, and type is compared by identity.
	 */
	public PJWebSite findWebSite(final String url, final PJWebSite.TYPE type) {
		if (!TextUtils.isEmpty(url)) {
			for (PJWebSite ws : webSites) {
				if (ws == null) {
					continue;
				}
				if (url.equals(ws.url) && (ws.type == type)) {
					return ws;
				}
			}
		}
		return null;
	}

	/**
	 * Matches on url alone and returns the first hit, or null for an empty url.
	 */
	public PJWebSite findWebSiteByURL(final String url) {
		if (!TextUtils.isEmpty(url)) {
			for (PJWebSite ws : webSites) {
				if (ws.url.equals(url)) {
					return ws;
				}
			}
		}
		return null;
	}

	/**
	 * Counts video elements two levels deep under videos. When that count is 0 and dip is "true",
	 * pvi is marked as video and its url is built from homePVI, so a homePVI of "X" gives
	 * "X/video/".
	 */
	private void parseVideos(XML_Elements XMLad) {
		XML_Elements XMLvideos = XMLad.find(">videos");
		int videoCount = XMLvideos.find(">video").find(">video").size();
		hasVideo = "true".equals(XMLvideos.attr("dip"));
		if ((videoCount == 0) && hasVideo) {
			pvi.isVideo = true;
			pvi.videoUrl = pvi.homePVI + "/video/";
		}

	}

	/**
	 * With no pvi child, an existing pvi is kept or a blank one is created. Otherwise the first
	 * pvi child either fills a new object or is parsed into the existing one.
	 */
	private void parsePVI(XML_Elements XMLad) {
		XML_Elements XMLpvi = XMLad.find(">pvi");
		if (XMLpvi.isEmpty()) {
			if (pvi == null) {
				pvi = new PJPVI();
			}
		} else {
			// Check if pvi already exists
			if (pvi == null) {
				pvi = new PJPVI(XMLpvi.get(0));
			} else {
				// Replace current pvi with new one
				pvi.parse(XMLpvi.get(0));
			}

		}
	}

	/**
	 * Mentions are keyed by type: a match is re-parsed, a new type is appended.
	 */
	private void parseMentions(XML_Element blExp) {
		PJMention mention;
		for (XML_Element mentionElement : blExp.find(">mention")) {
			mention = findMentionByType(mentionElement.attr("type"));
			if (mention == null) {
				mention = new PJMention(mentionElement);
				mentions.add(mention);
			} else {
				mention.parse(mentionElement);
			}
		}
	}

	public PJMention findMentionByType(final String type) {
		PJMention.TYPE mentionType = PJMention.getTypeFromString(type);
		return findMentionByType(mentionType);
	}

	/**
	 * Places are matched with findPlaceByXMLPlace. For each place with a best good deal, an LF
	 * source on that deal sets both LF flags; otherwise the place's good deals are scanned and the
	 * first LF one sets only the "any LF deal" flag.
	 */
	private void parsePlaces(XML_Element blExp) {
		PJPlace place;
		for (XML_Element placeElement : blExp.find(">place")) {
			place = findPlaceByXMLPlace(placeElement);
			if (place == null) {
				place = new PJPlace(placeElement, activities);
				places.add(place);

			} else {
				place.parse(placeElement, activities);
			}

			if (place.hasAtLeastOneLinkReservationLaFourchette()) {
				mLRcontextValuesStatsHolder.setHasLafoWithLinkReservation(true);
			}

			PJGoodDeal bestGoodDeal = place.bestGoodDeal;
			if (bestGoodDeal != null) {
				mLRcontextValuesStatsHolder.setHasGoodDeal(true);
				if (PJGoodDeal.SOURCE.SOURCE_LF.equals(bestGoodDeal.source)) {
					mLRcontextValuesStatsHolder.setHasLafoBestGoodDeal(true);
					mLRcontextValuesStatsHolder.setHasLafoGoodDeal(true);
				} else {
					for (PJGoodDeal pjGoodDeal : place.goodDeals) {
						if (PJGoodDeal.SOURCE.SOURCE_LF.equals(pjGoodDeal.source)) {
							mLRcontextValuesStatsHolder.setHasLafoGoodDeal(true);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Crée des activités.
	 */
	private void parseActivities(XML_Element blExp) {
		PJActivity activity;

		// Activities are keyed by actCode, so a repeated code updates the existing activity
		// instead of adding a duplicate.
		for (XML_Element activityElement : blExp.find(">act")) {
			activity = findActivityByActCode(activityElement.attr("actCode"));

			if (activity == null) {
				activity = new PJActivity(activityElement);
				activities.add(activity);
			} else {
				activity.parse(activityElement);
			}
		}
	}

	/**
	 * Concatenates the label of every module item with no separator, then turns the
	 * character-reference text for newline and double quote into the real characters.
	 */
	private void parseDescription(XML_Elements XMLad) {
		StringBuilder descriptionBuilder = new StringBuilder();

		for (XML_Element xmlItem : XMLad.find(">module>item")) {
			descriptionBuilder.append(xmlItem.attr("label"));
		}
		description = descriptionBuilder.toString().replaceAll("&#xA;", "\n").replaceAll("&#34;", "\"");
	}

	private void parseVTEPJ(String vt_epj) {
		// Only the first non-empty value is kept; later parses leave vtEpjs unchanged.
		if ((vtEpjs == null) && !TextUtils.isEmpty(vt_epj)) {
			String[] tmpvt_epj = vt_epj.split(VT_EPJ_SEPARATOR);
			vtEpjs = new ArrayList<String>(Arrays.asList(tmpvt_epj));
		}
	}

	/**
	 * Parse une "home spécialité"
	 */
	private void parseChampsStructures(XML_Element blExp) {
		PJChampStructure champStructure;

		for (XML_Element XMLcs : blExp.find(">zc").find(">cs")) {
			if (champStructures == null) {
				champStructures = new ArrayList<PJChampStructure>(3);
			}
			champStructure = new PJChampStructure(XMLcs);
			champStructures.add(champStructure);
		}
	}

	/**
	 * Parse les types de transactions
	 *
	 * @param transacString la liste des transactions, séparées par des virgules
	 */
	private void parseTransacTypes(String transacString) {
		if (!TextUtils.isEmpty(transacString)) {
			String[] transacTypes = transacString.split(",");
			for (String transacTypeStr : transacTypes) {
				PJTransacType transacType = PJTransacType.getType(transacTypeStr.trim());
				this.transacTypes.add(transacType);
			}
		}
	}

	private void parsePJBookingSlotList(XML_Element blExp) {
		if (!blExp.find("dispoResto").isEmpty()) {
			mPJBookingSlotList = new PJBookingSlotList(blExp.find("dispoResto").get(0));
		}
	}

	/**
	 * Clears the target map first, so it holds only this element's lists. There is one entry per
	 * type, so a later list with the same type replaces an earlier one, and lists that create
	 * returns as null are skipped.
	 */
	private void parsePriorityContent(final XML_Element blExp, final HashMap<PjPriorityContentListType, PjPriorityContentList> db) {
		db.clear();

		XML_Elements dbXMLElements = PjPriorityContentList.getElements(blExp);
		if (dbXMLElements != null) {
			for (XML_Element dbXMLElement : dbXMLElements) {
				PjPriorityContentList pjPriorityContentList = PjPriorityContentList.create(dbXMLElement);
				if (pjPriorityContentList != null) {
					db.put(pjPriorityContentList.getType(), pjPriorityContentList);
				}
			}
		}
	}

	public boolean hasPVI() {
		return pvi.exists();
	}

	/**
	 * Both conditions are required: displayed reviews with a count of 0 still return false.
	 */
	public boolean hasReview() {
		return reviewsDisp && (reviewsCount > 0);
	}

	/**
	 * Any index outside 0 to size-1 returns false instead of throwing; the other indexed helpers
	 * follow the same rule.
	 */
	public boolean hasMap(int i) {
		if ((i < places.size()) && (i >= 0)) {
			return places.get(i).map;
		} else {
			return false;
		}
	}

	public boolean hasMap() {
		return hasMap(0);
	}

	public boolean hasSchedule(int i) {
		if ((i < places.size()) && (i >= 0)) {
			return places.get(i).hasSchedule();
		} else {
			return false;
		}
	}

	public boolean hasSchedule() {
		return hasSchedule(0);
	}

	/**
	 * Compared case-insensitively, and a null status gives false.
	 */
	public boolean isOpenNow() {
		return "O".equalsIgnoreCase(openNowStatus);
	}

	/**
	 * @return true si la fiche possède une vidéo.
	 */
	@Deprecated
	public boolean hasVideo() {
		return hasVideo;
	}

	public boolean hasWebSiteByType(PJWebSite.TYPE type) {
		return findWebSiteByType(type) != null;
	}

	public PJWebSite findWebSiteByType(PJWebSite.TYPE type) {
		for (PJWebSite pjWebSite : webSites) {
			if (pjWebSite == null) {
				continue;
			}
			if (type == pjWebSite.type) {
				return pjWebSite;
			}
		}
		return null;
	}

	/**
	 * Returns every web site of the type in list order, or an empty list when none match.
	 */
	public List<PJWebSite> findWebSiteListByType(PJWebSite.TYPE type) {
		List<PJWebSite> webSiteForType = new ArrayList<>();

		for (PJWebSite pjWebSite : webSites) {
			if (pjWebSite == null) {
				continue;
			}
			if (type == pjWebSite.type) {
				webSiteForType.add(pjWebSite);
			}
		}

		return webSiteForType;
	}

	/**
	 * Returns null for an out-of-range index, including when there are no places.
	 */
	public String getAddress(int i) {
		if ((i < places.size()) && (i >= 0)) {
			return places.get(i).getAddress();
		}
		return null;
	}

	public String getAddress() {
		return getAddress(0);
	}

	public boolean isBusiness() {
		return BUSINESS.equals(type);
	}

	/**
	 * With firstName "F" and name "N", FIRSTNAME_1ST gives "F N" and NAME_1ST gives "N F". Empty
	 * parts are left out, so firstName "F" alone with FIRSTNAME_1ST gives "F " with a trailing
	 * space.
	 */
	public String getFullName(ORDER_NAME order) {
		StringBuilder fullname = new StringBuilder();
		switch (order) {
			case FIRSTNAME_1ST:
				if (!TextUtils.isEmpty(firstName)) {
					fullname.append(firstName).append(" ");
				}
				if (!TextUtils.isEmpty(name)) {
					fullname.append(name);
				}
				break;
			case NAME_1ST:
			default:
				if (!TextUtils.isEmpty(name)) {
					fullname.append(name);
				}
				if (!TextUtils.isEmpty(firstName)) {
					fullname.append(" ").append(firstName);
				}
				break;
		}

		return fullname.toString();
	}

	public String getFirstKitchenType() {
		// Returns the text before the first comma, so "a,b" gives "a" and a value without commas
		// is returned whole.
		return kitchenType.split(",")[0];
	}

	/**
	 * Returns 0 for an out-of-range index; getLatitude does the same.
	 */
	public double getLongitude(int i) {
		if ((i < places.size()) && (i >= 0)) {
			return places.get(i).longitude;
		} else {
			return 0;
		}
	}

	public double getLongitude() {
		return getLongitude(0);
	}

	public double getLatitude(int i) {
		if ((i < places.size()) && (i >= 0)) {
			return places.get(i).latitude;
		} else {
			return 0;
		}
	}

	public double getLatitude() {
		return getLatitude(0);
	}

	/**
	 * Depends only on epjId being non-empty, not on any place's good deals.
	 */
	public boolean hasGoodDeal() {
		return !TextUtils.isEmpty(epjId);
	}

	// S'il n'y a pas de goodDeal, on retourne null.
	public PJGoodDeal getGoodDeal(String goodDealId) {
		PJGoodDeal result = null;
		for (PJPlace place : places) {
			if (place.goodDeals != null) {
				for (PJGoodDeal goodDeal : place.goodDeals) {
					if (goodDeal.id.equals(goodDealId)) {
						result = goodDeal;
					}
				}
			}
		}
		return result;
	}

	@Override
	public PJBloc clone() throws CloneNotSupportedException {
		return (PJBloc) super.clone();
	}

	/**
	 * parse runs first so any missing place is created; completeBloc can then find every place
	 * element with the same matching rule before completing it.
	 */
	public void complete(final XML_Element blExp) {
		parse(blExp);
		completeBloc(blExp);

		parsePriorityContent(blExp, mPjPriorityContentFd);
	}

	/**
	 * Each place is looked up with the matching rule parsePlaces just used and completed with the
	 * current activities.
	 */
	private void completeBloc(final XML_Element blExp) {
		// On parcours les lieux
		for (XML_Element placeElement : blExp.find(">place")) {
			PJPlace place = findPlaceByXMLPlace(placeElement);
			place.complete(placeElement, activities);
		}
		// Le bloc est complet
		isComplete = true;
	}

	/**
	 * Returns the first activity with an exactly equal code, or null for an empty code.
	 */
	public PJActivity findActivityByActCode(String actCode) {
		if (!TextUtils.isEmpty(actCode)) {
			for (PJActivity act : activities) {
				if (act.code.equals(actCode)) {
					return act;
				}
			}
		}
		return null;
	}

	public PJMention findMentionByType(final PJMention.TYPE type) {
		if (type != null) {
			for (PJMention mention : mentions) {
				if (mention.type == type) {
					return mention;
				}
			}
		}
		return null;
	}

	/**
	 * The key depends on whether an address child exists. With one, codEtab, name, zip, cityId,
	 * street name and street number must all be equal; without one, only codEtab and name. The
	 * first match wins.
	 */
	private PJPlace findPlaceByXMLPlace(XML_Element placeElement) {
		PJPlace result = null;
		final String codEtab = placeElement.attr("codEtab");
		final String placeName = placeElement.attr("name");
		XML_Elements addressElements = placeElement.find(">address");
		if (addressElements.size() > 0) {
			final String zip = addressElements.get(0).attr("zip");
			final String cityId = addressElements.get(0).attr("cityId");
			final String streetName = addressElements.get(0).attr("st");
			final String streetNumber = addressElements.get(0).attr("stNb");

			for (PJPlace pjPlace : places) {
				if (pjPlace.codeEtab.equals(codEtab) && pjPlace.name.equals(placeName) && pjPlace.zip.equals(zip) &&
					pjPlace.cityId.equals(cityId) && pjPlace.streetName.equals(streetName) &&
					pjPlace.streetNumber.equals(streetNumber)) {
					result = pjPlace;
					break;
				}
			}
		} else {
			for (PJPlace pjPlace : places) {
				if (pjPlace.codeEtab.equals(codEtab) && pjPlace.name.equals(placeName)) {
					result = pjPlace;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Links a good deal to a place by comparing the place's codeEtab with the deal's epjId.
	 */
	public PJPlace findPlaceByGoodDeal(PJGoodDeal goodDeal) {
		if (goodDeal != null) {
			for (PJPlace pjPlace : places) {
				if (pjPlace.codeEtab.equals(goodDeal.epjId)) {
					return pjPlace;
				}
			}
		}
		return null;
	}

	public boolean hasTag(PJBlocTag.TYPE type) {
		return findBlocTagByType(type) != null;
	}

	/**
	 * Returns null when tags is null or nothing matches; null entries are skipped.
	 */
	public PJBlocTag findBlocTagByType(PJBlocTag.TYPE type) {
		if (tags != null) {
			for (PJBlocTag tag : tags) {
				if (tag == null) {
					continue;
				}
				if (tag.type == type) {
					return tag;
				}
			}
		}
		return null;
	}

	/**
	 * True for the same instance, or when both have at least one place and their first places are
	 * equal. Two entries with no places are equal only if they are the same instance.
	 */
	@Override
	public boolean equals(Object o) {
		boolean result = (this == o);

		// true if placeEtab1 == placeEtab2
		result = result || ((o != null) && (o instanceof PJBloc) && !((PJBloc) o).places.isEmpty() && !this.places
			.isEmpty() && (this.places.get(0).equals(((PJBloc) o).places.get(0))));

		return result;
	}

	/**
	 * Appends the slogan items, then the description items, each followed by a newline, then trims
	 * the result: slogan "S" and description "D" give "S\nD". When the result is empty, it falls
	 * back to the description parsed from the ad items.
	 */
	public String getDescription() {
		StringBuilder content = new StringBuilder();
		PJCviElement cviSloganElement = cvi.getCVIElementByType(PJCvi.CVI_TYPE.SLOGAN);
		// Slogan
		if (cviSloganElement != null) {
			for (PJCviItem item : cviSloganElement) {
				content.append(item.value).append("\n");
			}
		}
		PJCviElement cviDescriptionElement = cvi.getCVIElementByType(PJCvi.CVI_TYPE.DESCRIPTION);
		// Description
		if (cviDescriptionElement != null) {
			for (PJCviItem item : cviDescriptionElement) {
				content.append(item.value).append("\n");
			}
		}
		String cviContent = content.toString().trim();
		// Description cvi ou ad, format : description.append(phrase).append("\n")
		return TextUtils.isEmpty(cviContent) ? description : cviContent;
	}

	public boolean hasBestGoodDealLaFourchette() {
		return mLRcontextValuesStatsHolder.hasLafoBestGoodDeal();
	}

	public boolean hasLinkReservationLaFourchette() {
		return mLRcontextValuesStatsHolder.hasLafoWithLinkReservation();
	}

	/**
	 * True if any partner of any place has the id "LAFO"; the outer break stops the scan after the
	 * first hit.
	 */
	public boolean isLAFO() {
		boolean result = false;
		for (PJPlace place : places) {
			for (PJPartner partner : place.pjPartners) {
				if ("LAFO".equals(partner.id)) {
					result = true;
					break;
				}
			}

			if (result) {
				break;
			}
		}
		return result;
	}

	public boolean hasLafoGoodDeal() {
		return mLRcontextValuesStatsHolder.hasLafoGoodDeal();
	}

	public boolean hasTransacHealth() {
		return mLRcontextValuesStatsHolder.hasTransacHealth();
	}

	/**
	 * Returns the first web site whose transaction type equals the given one, or null for a null
	 * argument.
	 */
	public PJWebSite getPJWebsiteByTransacType(PJTransacType pjTransacType) {
		if (pjTransacType != null) {
			for (PJWebSite pjWebSite : webSites) {
				if (pjTransacType.equals(pjWebSite.transacType)) {
					return pjWebSite;
				}
			}
		}
		return null;
	}

	public boolean hasShowcase() {
		return mLRcontextValuesStatsHolder.hasShowcase();
	}

	/**Pj booking related data*/

	//Null if no booking info
	private PJBookingSlotList mPJBookingSlotList;

	public PJBookingSlotList getPJBookingSlotList() {
		return mPJBookingSlotList;
	}

	public void setPJBookingSlotList(PJBookingSlotList availableSlotList) {
		this.mPJBookingSlotList = availableSlotList;
	}

	@Nullable
	private PjPriorityContentList getPjPriorityContent(final HashMap<PjPriorityContentListType, PjPriorityContentList> db, final PjPriorityContentListType type) {
		return db.get(type);
	}

	@Nullable
	public PjPriorityContentList getPjPriorityContentLr(final PjPriorityContentListType type) {
		return getPjPriorityContent(mPjPriorityContentLr, type);
	}

	@Nullable
	public PjPriorityContentList getPjPriorityContentFd(final PjPriorityContentListType type) {
		return getPjPriorityContent(mPjPriorityContentFd, type);
	}

	/**
	 * HashMap.values() is a live view, so later puts or a clear by complete are visible through
	 * the returned collection.
	 */
	@Nullable
	public Collection<PjPriorityContentList> getAllPjPriorityContentListFd() {
		return (mPjPriorityContentFd != null) ? mPjPriorityContentFd.values() : null;
	}

	/**
	 * Replaces any list already stored under the same type; a later complete call clears the whole
	 * map.
	 */
	public void addPriorityContentListFd(@NonNull PjPriorityContentList pjPriorityContentList) {
		mPjPriorityContentFd.put(pjPriorityContentList.getType(), pjPriorityContentList);
	}

	public boolean isProspectTransac() {
		return mIsProspectTransac;
	}

	/**
	 * Requires a photo CVI element that also has at least one item.
	 */
	public boolean hasPhotoCvi() {
		PJCviElement cviPhotoElement = cvi.getCVIElementByType(PJCvi.CVI_TYPE.PHOTO);
		return (cviPhotoElement != null) && (!cviPhotoElement.isEmpty());
	}

	/**
	 * @return the type of activity of the professional.
	 */
	@Nullable
	public PjTypeBi getPjTypeBi() {
		return mPjTypeBi;
	}

	@Nullable
	public PJPlace getDefaultPlace() {
		if ((places != null) && !places.isEmpty()) {
			return places.get(0);
		}
		return null;
	}

	@Nullable
	public PJWebSite getCommercialWebsite() {
		if (isBusiness() && hasTag(PJBlocTag.TYPE.E_COMMERCE)) {
			return findWebSiteByType(PJWebSite.TYPE.OB);
		}
		return null;
	}

	public boolean hasCommercialWebsite() {
		return getCommercialWebsite() != null;
	}

	@Nullable
	public PJPlace findPlace(@Nullable PJPlace place) {
		if ((place != null) && (places != null)) {
			for (PJPlace pjPlace : places) {
				if (place.isEqualTo(pjPlace)) {
					return pjPlace;
				}
			}
		}
		return null;
	}
}
