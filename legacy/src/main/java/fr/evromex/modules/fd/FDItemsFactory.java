/*
 * Builds the ordered lists of section entries and SEPARATOR markers shown for a place, using a
 * PJBloc and a PJPlace as input. Two fixed type orders are filled once in the static block, and
 * getItemOrder picks one of them from a feature flag and a configured mode string.
 * factoryTopFDItemsList walks the chosen order and asks each section's canBeInflated check whether
 * it has something to show. Shown sections are added through appendItem or appendProductItems. The
 * single boolean hasIntermediateSeparator, carried across the loop, decides whether a SEPARATOR
 * goes before the next entry that is actually appended. factoryBottomFDItemsList builds the lower
 * list on its own, with no ordering or separators.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.models.PJCvi;
import fr.evromex.models.PJPlace;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentListType;
import fr.evromex.modules.fd.health.FDHealthBooking;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentCost;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentDescription;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentDiploma;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentLanguage;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentRegulation;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentSpecialty;
import fr.evromex.ui.fd.carousel.FDRichMediaCarousel;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.PhoneUtils;

import java.util.ArrayList;

public class FDItemsFactory {

    /**
     * Order used when the order feature is off or when the configured mode matches its default
     * value. It is the only one of the two lists that contains PRODUCT, so PRODUCT entries can
     * appear only under this order. getItemOrder returns this same instance, so its contents are
     * set only by the static block.
     */
    private static ArrayList<FDItemType> defaultOrderItems  = new ArrayList<>();
    /**
     * Order chosen when the order feature is on and the configured mode differs from the default
     * value. It lifts rich media, schedules, health booking and the health priority contents ahead
     * of the phone entries. It holds 59 types against 60 in the default list, because PRODUCT is
     * absent.
     */
    private static ArrayList<FDItemType> alternateOrderItems = new ArrayList<>();
    static {
        //prepare order list
        defaultOrderItems.add(FDItemType.COORDINATES);
        // COORDINATES leads both orders, and its case appends it with no condition, so every top
        // list built here starts with the coordinates entry and is never empty. Each type listed
        // here needs a case in the switch of factoryTopFDItemsList; a type without one only
        // reaches the default branch, which logs it and appends nothing.
        defaultOrderItems.add(FDItemType.BOOKING);
        defaultOrderItems.add(FDItemType.ALL_TELS);
        defaultOrderItems.add(FDItemType.TEL);
        defaultOrderItems.add(FDItemType.TEL_FAX);
        defaultOrderItems.add(FDItemType.FAX);
        defaultOrderItems.add(FDItemType.SNJ);
        defaultOrderItems.add(FDItemType.MAIL);
        defaultOrderItems.add(FDItemType.SITEWEB);
        defaultOrderItems.add(FDItemType.COORDINATES_OTHER);
        defaultOrderItems.add(FDItemType.HEALTH_RDV);
        defaultOrderItems.add(FDItemType.GOODDEAL);
        defaultOrderItems.add(FDItemType.CVI);
        defaultOrderItems.add(FDItemType.PRIORITY_HEALTH_DESCRIPTION);
        defaultOrderItems.add(FDItemType.LAFO);
        defaultOrderItems.add(FDItemType.PVI);
        defaultOrderItems.add(FDItemType.RICH_MEDIA);
        defaultOrderItems.add(FDItemType.SCHEDULES);
        defaultOrderItems.add(FDItemType.PRIORITY_HEALTH_SPECIALTY);
        defaultOrderItems.add(FDItemType.PRIORITY_HEALTH_CONVENTIONNEMENT);
        defaultOrderItems.add(FDItemType.PRIORITY_HEALTH_COST);
        defaultOrderItems.add(FDItemType.PRIORITY_HEALTH_LANGUAGE);
        defaultOrderItems.add(FDItemType.PRIORITY_HEALTH_DIPLOMA);
        defaultOrderItems.add(FDItemType.DV);
        defaultOrderItems.add(FDItemType.CLIENT);
        defaultOrderItems.add(FDItemType.SPECIALTY);
        defaultOrderItems.add(FDItemType.PRODUCT);
        defaultOrderItems.add(FDItemType.CATEGORY);
        defaultOrderItems.add(FDItemType.COOKING);
        defaultOrderItems.add(FDItemType.CHEF);
        defaultOrderItems.add(FDItemType.AMBIANCE);
        defaultOrderItems.add(FDItemType.BUDGET_REST);
        defaultOrderItems.add(FDItemType.BUDGET_HOTEL);
        defaultOrderItems.add(FDItemType.RECOMMANDATION);
        defaultOrderItems.add(FDItemType.MENU);
        defaultOrderItems.add(FDItemType.VT);
        defaultOrderItems.add(FDItemType.VH);
        defaultOrderItems.add(FDItemType.VO);
        defaultOrderItems.add(FDItemType.HP);
        defaultOrderItems.add(FDItemType.HE);
        defaultOrderItems.add(FDItemType.VA);
        defaultOrderItems.add(FDItemType.VM);
        defaultOrderItems.add(FDItemType.ROOM);
        defaultOrderItems.add(FDItemType.COUVERT);
        defaultOrderItems.add(FDItemType.ACCEUIL);
        defaultOrderItems.add(FDItemType.SERVICE);
        defaultOrderItems.add(FDItemType.RESTAURANTS);
        defaultOrderItems.add(FDItemType.ZONE);
        defaultOrderItems.add(FDItemType.BRAND);
        defaultOrderItems.add(FDItemType.TEAM);
        defaultOrderItems.add(FDItemType.HONORAIRE);
        defaultOrderItems.add(FDItemType.REGLEMENTATION);
        defaultOrderItems.add(FDItemType.PAYMODE);
        defaultOrderItems.add(FDItemType.DATE_CREATION);
        defaultOrderItems.add(FDItemType.DIPLOMA);
        defaultOrderItems.add(FDItemType.NETWORK);
        defaultOrderItems.add(FDItemType.CERTIFICATION);
        defaultOrderItems.add(FDItemType.MOG_MOD);
        defaultOrderItems.add(FDItemType.REVIEW_HEADER);
        defaultOrderItems.add(FDItemType.REVIEW_CONTRIBUTE);
        // Separators depend only on what was appended just before, so reordering lines here can
        // also move separators. The entry after COORDINATES_OTHER, MENU, HEALTH_RDV or
        // REVIEW_CONTRIBUTE starts without one.
        alternateOrderItems.add(FDItemType.COORDINATES);
        alternateOrderItems.add(FDItemType.BOOKING);
        alternateOrderItems.add(FDItemType.RICH_MEDIA);
        alternateOrderItems.add(FDItemType.SCHEDULES);
        alternateOrderItems.add(FDItemType.HEALTH_RDV);
        alternateOrderItems.add(FDItemType.PRIORITY_HEALTH_DESCRIPTION);
        alternateOrderItems.add(FDItemType.PRIORITY_HEALTH_SPECIALTY);
        alternateOrderItems.add(FDItemType.PRIORITY_HEALTH_CONVENTIONNEMENT);
        alternateOrderItems.add(FDItemType.PRIORITY_HEALTH_COST);
        alternateOrderItems.add(FDItemType.PRIORITY_HEALTH_LANGUAGE);
        alternateOrderItems.add(FDItemType.PRIORITY_HEALTH_DIPLOMA);
        alternateOrderItems.add(FDItemType.DV);
        alternateOrderItems.add(FDItemType.ALL_TELS);
        alternateOrderItems.add(FDItemType.TEL);
        alternateOrderItems.add(FDItemType.TEL_FAX);
        alternateOrderItems.add(FDItemType.SNJ);
        alternateOrderItems.add(FDItemType.FAX);
        alternateOrderItems.add(FDItemType.MAIL);
        alternateOrderItems.add(FDItemType.SITEWEB);
        alternateOrderItems.add(FDItemType.COORDINATES_OTHER);
        alternateOrderItems.add(FDItemType.GOODDEAL);
        alternateOrderItems.add(FDItemType.BRAND);
        alternateOrderItems.add(FDItemType.PAYMODE);
        alternateOrderItems.add(FDItemType.CATEGORY);
        alternateOrderItems.add(FDItemType.SPECIALTY);
        alternateOrderItems.add(FDItemType.COOKING);
        alternateOrderItems.add(FDItemType.CHEF);
        alternateOrderItems.add(FDItemType.BUDGET_REST);
        alternateOrderItems.add(FDItemType.BUDGET_HOTEL);
        alternateOrderItems.add(FDItemType.RECOMMANDATION);
        alternateOrderItems.add(FDItemType.MENU);
        alternateOrderItems.add(FDItemType.VT);
        alternateOrderItems.add(FDItemType.VH);
        alternateOrderItems.add(FDItemType.VO);
        alternateOrderItems.add(FDItemType.HP);
        alternateOrderItems.add(FDItemType.HE);
        alternateOrderItems.add(FDItemType.VA);
        alternateOrderItems.add(FDItemType.VM);
        alternateOrderItems.add(FDItemType.COUVERT);
        alternateOrderItems.add(FDItemType.AMBIANCE);
        alternateOrderItems.add(FDItemType.ROOM);
        alternateOrderItems.add(FDItemType.ACCEUIL);
        alternateOrderItems.add(FDItemType.SERVICE);
        alternateOrderItems.add(FDItemType.RESTAURANTS);
        alternateOrderItems.add(FDItemType.ZONE);
        alternateOrderItems.add(FDItemType.TEAM);
        alternateOrderItems.add(FDItemType.HONORAIRE);
        alternateOrderItems.add(FDItemType.REGLEMENTATION);
        alternateOrderItems.add(FDItemType.DIPLOMA);
        alternateOrderItems.add(FDItemType.NETWORK);
        alternateOrderItems.add(FDItemType.CLIENT);
        alternateOrderItems.add(FDItemType.CVI);
        alternateOrderItems.add(FDItemType.LAFO);
        alternateOrderItems.add(FDItemType.PVI);
        alternateOrderItems.add(FDItemType.DATE_CREATION);
        alternateOrderItems.add(FDItemType.CERTIFICATION);
        alternateOrderItems.add(FDItemType.MOG_MOD);
        alternateOrderItems.add(FDItemType.REVIEW_HEADER);
        alternateOrderItems.add(FDItemType.REVIEW_CONTRIBUTE);
    }

    /**
     * Crée la liste des {@link BaseFDItem} associés aux déclineurs constituants
     * la partie supérieure des FD.
     */
    public static ArrayList<BaseFDItem.OrderedTYPE> factoryTopFDItemsList(@NonNull Context context, @NonNull PJBloc bloc, @NonNull PJPlace place){
        // Overload for callers with no booking search; it passes null, so FDBooking.canBeInflated
        // receives a null search together with the bloc.
        return factoryTopFDItemsList(context, bloc, place, null);
    }

    /**
     * Crée la liste des {@link BaseFDItem} associés aux déclineurs constituants
     * la partie supérieure des FD.
     */
    public static ArrayList<BaseFDItem.OrderedTYPE> factoryTopFDItemsList(@NonNull Context context, @NonNull PJBloc bloc, @NonNull PJPlace place, @Nullable PJBookingSearchInfo bookingSearch){
        // The result mixes real section entries with the shared SEPARATOR marker, and it is
        // returned in exactly the order it was built.
        ArrayList<BaseFDItem.OrderedTYPE> orderedItemsList = new ArrayList<>();

        // True when the next appended entry must be preceded by a SEPARATOR. Most cases set it
        // after appending, but COORDINATES_OTHER, MENU, HEALTH_RDV and REVIEW_CONTRIBUTE clear it.
        // A case whose check fails leaves it untouched, so a pending separator carries over to the
        // next entry that does appear.
        boolean hasIntermediateSeparator = false;
        // Read from a boolean resource, so its value can vary with the resource configuration of
        // the device.
        final boolean isTablet = context.getResources().getBoolean(R.bool.is_config_tablet);

        // When false, the group product entries VA and VM are skipped entirely, flag update
        // included; VT is not gated by any flag.
        boolean displayGroupProduct = FeatureFlippingUtils.getConfigBoolean(context, R.string.pref_fd_vitrine_auto_teaser_key, R.bool.pref_fd_vitrine_auto_default_value);
        // Gates VH, VO, HP and HE in the same way that displayGroupProduct gates VA and VM.
        boolean displayImmoProduct = FeatureFlippingUtils.getConfigBoolean(context, R.string.pref_fd_vitrine_immo_teaser_key, R.bool.pref_fd_vitrine_immo_default_value);

        // Picks between two exclusive phone layouts. A phone able to make calls gets the separate
        // TEL, TEL_FAX and FAX entries; a tablet, or a device that cannot call, gets the combined
        // ALL_TELS entry. Example: on a tablet isTablet is true, so displayOldPhone is false and
        // only ALL_TELS can be appended.
        boolean displayOldPhone = !isTablet && PhoneUtils.isDeviceCanMakeCall;

        // The order is fetched once per build, so a change to the configured mode only affects
        // lists built afterwards.
        for (final FDItemType currentType : getItemOrder(context)) {
            switch (currentType) {
                // Appended with no leading separator since nothing precedes it, then the flag is
                // armed so the next shown entry gets one.
                case COORDINATES:
                    appendItem(false, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                    hasIntermediateSeparator = true;
                    break;
                // Trace for the default order: after COORDINATES the list is [COORDINATES]. If
                // booking can be shown, it becomes [COORDINATES, SEPARATOR, BOOKING] and the flag
                // stays armed.
                case BOOKING:
                    if(FDBooking.canBeInflated(bookingSearch, bloc)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case ALL_TELS:
                    // Only used when the old phone layout is off; see displayOldPhone.
                    if(!displayOldPhone && FDAllPhones.canBeInflated(place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case TEL:
                    // TEL, TEL_FAX and FAX each need displayOldPhone as well as their own data
                    // check, so any combination of the three may appear.
                    if(displayOldPhone && FDPhoneGeneric.canBeInflated(place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case TEL_FAX:
                    if(displayOldPhone && FDPhoneFax.canBeInflated(place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case FAX:
                    if(displayOldPhone && FDFax.canBeInflated(place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case SNJ:
                    if(FDSNJ.canBeInflated(bloc, place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case MAIL:
                    if(FDMail.canBeInflated(place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case SITEWEB:
                    // The site privilege feature state is read on every build and passed to the
                    // check along with bloc and place.
                    if(FDSiteweb.canBeInflated(bloc, place, FeatureFlippingUtils.isSitePrivilegeEnabled())) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case COORDINATES_OTHER:
                    // Appended without a separator, then the flag is cleared, so this entry sits
                    // flush against both the entry before it and the one after. Example in the
                    // default order: SEPARATOR, SITEWEB, COORDINATES_OTHER, then HEALTH_RDV with
                    // no separator if it is shown.
                    if(FDCoordsOther.canBeInflated(bloc)) {
                        appendItem(false, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = false;
                    }
                    break;
                case GOODDEAL:
                    if(FDGoodDeal.canBeInflated(place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case CVI:
                    if(FDCVI.canBeInflated(bloc, place) ) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case LAFO:
                    if(FDLAFO.canBeInflated(place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case PVI:
                    if(FDPVI.canBeInflated(bloc)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case RICH_MEDIA:
                    if(FDRichMediaCarousel.canBeInflated(bloc, place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case SCHEDULES:
                    if(FDSchedules.canBeInflated(place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                // // CVI //
                case CLIENT:
                    // CLIENT, SPECIALTY and PRODUCT share FDCviListItem.canBeInflated and differ
                    // only by the CVI type passed to it.
                    if(FDCviListItem.canBeInflated(bloc, PJCvi.CVI_TYPE.CLIENTELE)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case SPECIALTY:
                    if(FDCviListItem.canBeInflated(bloc, PJCvi.CVI_TYPE.SPECIALITE)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case PRODUCT:
                    if(FDCviListItem.canBeInflated(bloc, PJCvi.CVI_TYPE.PRODUIT)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case CATEGORY:
                    if(FDCategories.canBeInflated(place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case COOKING:
                    if(FDCookingType.canBeInflated(place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case CHEF:
                    // Tests the bloc's CVI data directly rather than going through a section
                    // class, so bloc.cvi must be non-null here. A null element for the type means
                    // the section is left out.
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.CHEF) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case AMBIANCE:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.AMBIANCE) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case BUDGET_REST:
                    // Both budget entries share FDProBudget.canBeInflated; the TYPE argument
                    // selects restaurant or hotel data on the place.
                    if(FDProBudget.canBeInflated(FDProBudget.TYPE.RESTAURANT, place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case BUDGET_HOTEL:
                    if(FDProBudget.canBeInflated(FDProBudget.TYPE.HOTEL, place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case RECOMMANDATION:
                    // Shown when either source has recommendations. bloc.recommendations is read
                    // without a null test, while place.recommendations may be null. Example: an
                    // empty bloc list and a null place list mean the entry is skipped.
                    if(!bloc.recommendations.isEmpty() || (place.recommendations != null && !place.recommendations.isEmpty())) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case MENU:
                    // Like COORDINATES_OTHER, this entry is appended flush and clears the flag, so
                    // the product entries that follow it in both orders (VT first) start without a
                    // leading separator.
                    if(FDMenu.canBeInflated(place)) {
                        appendItem(false, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = false;
                    }
                    break;
                case VT:
                    // appendProductItems returns true when at least one product was appended, and
                    // that arms the flag. When nothing was appended, the flag keeps the value it
                    // already had.
                    if(appendProductItems(hasIntermediateSeparator, place, orderedItemsList, PJBlocTag.TYPE.VT, FDItemType.VT)) {
                        hasIntermediateSeparator = true;
                    } else if(!hasIntermediateSeparator) {
                        hasIntermediateSeparator = false;
                    }
                    break;
                case VA:
                    // Same pattern as VT, but the whole case, flag included, is skipped unless
                    // displayGroupProduct is true.
                    if(displayGroupProduct) {
                        if(appendProductItems(hasIntermediateSeparator, place, orderedItemsList, PJBlocTag.TYPE.VA, FDItemType.VA)) {
                            hasIntermediateSeparator = true;
                        } else if(!hasIntermediateSeparator) {
                            hasIntermediateSeparator = false;
                        }
                    }
                    break;
                case VM:
                    if(displayGroupProduct) {
                        if(appendProductItems(hasIntermediateSeparator, place, orderedItemsList, PJBlocTag.TYPE.VM, FDItemType.VM)) {
                            hasIntermediateSeparator = true;
                        } else if(!hasIntermediateSeparator) {
                            hasIntermediateSeparator = false;
                        }
                    }
                    break;
                case VH:
                    // Gated by displayImmoProduct, which VH, VO, HP and HE all share.
                    if(displayImmoProduct) {
                        if(appendProductItems(hasIntermediateSeparator, place, orderedItemsList, PJBlocTag.TYPE.VH, FDItemType.VH)) {
                            hasIntermediateSeparator = true;
                        } else if(!hasIntermediateSeparator) {
                            hasIntermediateSeparator = false;
                        }
                    }
                    break;
                case VO:
                    if(displayImmoProduct) {
                        if(appendProductItems(hasIntermediateSeparator, place, orderedItemsList, PJBlocTag.TYPE.VO, FDItemType.VO)) {
                            hasIntermediateSeparator = true;
                        } else if(!hasIntermediateSeparator) {
                            hasIntermediateSeparator = false;
                        }
                    }
                    break;
                case HP:
                    if(displayImmoProduct) {
                        if(appendProductItems(hasIntermediateSeparator, place, orderedItemsList, PJBlocTag.TYPE.HP, FDItemType.HP)) {
                            hasIntermediateSeparator = true;
                        } else if(!hasIntermediateSeparator) {
                            hasIntermediateSeparator = false;
                        }
                    }
                    break;
                case HE:
                    if(displayImmoProduct) {
                        if(appendProductItems(hasIntermediateSeparator, place, orderedItemsList, PJBlocTag.TYPE.HE, FDItemType.HE)) {
                            hasIntermediateSeparator = true;
                        } else if(!hasIntermediateSeparator) {
                            hasIntermediateSeparator = false;
                        }
                    }
                    break;
                case ROOM:
                    // These CVI cases pass a CVI type that differs from the item type: ROOM reads
                    // CHAMBRE, ACCEUIL reads CAPACITE, BRAND reads MARQUE, TEAM reads EQUIPEMENT,
                    // DATE_CREATION reads CREATION, DIPLOMA reads DIPLOME and NETWORK reads
                    // RESEAU.
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.CHAMBRE) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case COUVERT:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.COUVERT) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case ACCEUIL:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.CAPACITE) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case SERVICE:
                    // One of the few checks given both bloc and place, so either source may decide
                    // whether the section appears.
                    if(FDService.canBeInflated(bloc, place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case RESTAURANTS:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.RESTAURANT) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case ZONE:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.ZONE) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case BRAND:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.MARQUE) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case TEAM:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.EQUIPEMENT) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case HONORAIRE:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.HONORAIRE) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case REGLEMENTATION:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.REGLEMENTATION) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case PAYMODE:
                    // Same rule as RECOMMANDATION: bloc.payments must be non-null, while
                    // place.paymentTypes may be null or empty.
                    if(!bloc.payments.isEmpty() || (place.paymentTypes != null && !place.paymentTypes.isEmpty())) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case DATE_CREATION:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.CREATION) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case DIPLOMA:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.DIPLOME) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case NETWORK:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.RESEAU) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case CERTIFICATION:
                    if(bloc.cvi.getCVIElementByType(PJCvi.CVI_TYPE.CERTIFICATION) != null) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;

                case MOG_MOD:
                    // Decided from the bloc alone; the place is not consulted.
                    if(FDMogMod.canBeInflated(bloc) ) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case REVIEW_HEADER:
                    if(FDReviewHeader.canBeInflated(place)) {
                        // Appended without a separator of its own, but unlike the other flush
                        // entries it arms the flag, so the next shown entry gets one.
                        appendItem(false, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case REVIEW_CONTRIBUTE:
                    if(FDReviewContribute.canBeInflated(bloc, place)) {
                        // Appended flush and clears the flag; it is last in both orders, so that
                        // flag value has no later effect in this loop.
                        appendItem(false, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = false;
                    }
                    break;
                case DV:
                    if(FDDvItem.canBeInflated(place)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case PRIORITY_HEALTH_DESCRIPTION:
                    // The six health priority cases each pass PjPriorityContentListType.HEALTH to
                    // their own content class, with the bloc as the only data source.
                    if(FdPriorityContentDescription.canBeInflated(bloc,PjPriorityContentListType.HEALTH)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case PRIORITY_HEALTH_SPECIALTY:
                    if(FdPriorityContentSpecialty.canBeInflated(bloc,PjPriorityContentListType.HEALTH)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case PRIORITY_HEALTH_CONVENTIONNEMENT:
                    if(FdPriorityContentRegulation.canBeInflated(bloc,PjPriorityContentListType.HEALTH)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case PRIORITY_HEALTH_COST:
                    if(FdPriorityContentCost.canBeInflated(bloc,PjPriorityContentListType.HEALTH)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case PRIORITY_HEALTH_LANGUAGE:
                    if(FdPriorityContentLanguage.canBeInflated(bloc,PjPriorityContentListType.HEALTH)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case PRIORITY_HEALTH_DIPLOMA:
                    if(FdPriorityContentDiploma.canBeInflated(bloc,PjPriorityContentListType.HEALTH)) {
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = true;
                    }
                    break;
                case HEALTH_RDV:
                    if(FDHealthBooking.canBeInflated(bloc)) {
                        // Takes a leading separator from the flag like an ordinary entry, but then
                        // clears it. The next shown entry therefore starts flush: GOODDEAL in the
                        // default order, or the health description in the alternate one.
                        appendItem(hasIntermediateSeparator, new BaseFDItem.OrderedTYPE(currentType), orderedItemsList);
                        hasIntermediateSeparator = false;
                    }
                    break;
                default:
                    // Reached only by a type present in an order list without a case above. It is
                    // logged, nothing is appended and the flag is unchanged.
                    PJUtils.log("unknown type : "+currentType.toString());
                    break;
            }
        }
        return orderedItemsList;
    }

    /**
     * Adds the shared SEPARATOR marker before the item when asked. It returns nothing, so callers
     * update the separator flag themselves after calling it.
     */
    private static void appendItem(boolean hasSeperator, BaseFDItem.OrderedTYPE orderedItem, ArrayList<BaseFDItem.OrderedTYPE> orderedItemList){
        if(hasSeperator){
            orderedItemList.add(BaseFDItem.OrderedTYPE.SEPARATOR);
        }
        orderedItemList.add(orderedItem);
    }

    /**
     * Appends one entry per product of the given tag type, each carrying its index in the place's
     * product list. It reports whether any were added, so the caller can arm the separator flag.
     */
    private static boolean appendProductItems(boolean hasIntermediateSeparator, PJPlace place, ArrayList<BaseFDItem.OrderedTYPE> orderedItemList, PJBlocTag.TYPE productType, FDItemType fdItemType){
        boolean hasSomethingDisplayed = false;
        // Null type arguments, or a place with no entry under the enum constant's name, yield no
        // entries and false.
        if(productType != null && fdItemType != null && place.productsVT.containsKey(productType.name())) {
            // The value for a present key is used directly, so a present key must map to a
            // non-null list.
            final int size = place.productsVT.get(productType.name()).size();
            hasSomethingDisplayed = size > 0;
            // The leading separator is added only if at least one product follows, so an empty
            // product list leaves the pending separator for the next entry.
            if(hasIntermediateSeparator && hasSomethingDisplayed) {
                orderedItemList.add(BaseFDItem.OrderedTYPE.SEPARATOR);
            }
            // Trace with three products and the flag armed: SEPARATOR, (type,0), (type,1),
            // SEPARATOR, (type,2), SEPARATOR. A SEPARATOR follows each product from index 1 on,
            // and none follows index 0. With a single product the output is SEPARATOR, (type,0).
            for(int i = 0; i < size; i++) {
                orderedItemList.add(new BaseFDItem.OrderedTYPE(fdItemType, i));
                if(i > 0) {
                    orderedItemList.add(BaseFDItem.OrderedTYPE.SEPARATOR);
                }
            }
        }
        // True exactly when the product list was non-empty, whether or not a leading separator was
        // added.
        return hasSomethingDisplayed;
    }

    /**
     * Crée la liste des {@link BaseFDItem} associés aux déclineurs constituants
     * la partie inférieure des FD.
     */
    public static ArrayList<BaseFDItem.OrderedTYPE> factoryBottomFDItemsList(@NonNull PJBloc bloc, @NonNull PJPlace place){
        // The lower list holds at most one entry, REVIEW_CONTRIBUTE_BOTTOM, and never a separator;
        // it is empty when the check fails.
        ArrayList<BaseFDItem.OrderedTYPE> orderedItemsList = new ArrayList<>();
        if(FDReviewContributeBottom.canBeInflated(bloc, place)) {
            orderedItemsList.add(new BaseFDItem.OrderedTYPE(FDItemType.REVIEW_CONTRIBUTE_BOTTOM));
        }
        return orderedItemsList;
    }
    
    /**
     * Chooses between the two static orders and returns the chosen instance itself.
     */
    private static ArrayList<FDItemType> getItemOrder(Context context){

        // Three outcomes. With the order feature off, the result is the default order. With the
        // feature on and the configured mode equal to the default mode string, ignoring case, it
        // is also the default order. With the feature on and any other mode, it is the alternate
        // order.
        return (FeatureFlippingUtils.isFDOrderEnabled()) ? ((FeatureFlippingUtils.getConfigString(context, R.string.pref_fd_order_mode_key, R.string.pref_fd_order_mode_default_value).equalsIgnoreCase(context.getString(R.string.pref_fd_order_mode_default_value))) ? defaultOrderItems : alternateOrderItems) : defaultOrderItems;
    }
}
