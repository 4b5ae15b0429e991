/*
 * Builds one detail-list item for a requested ordered type. It reads every layout value from the
 * configuration once, then switches on the type's item kind to pick and construct the concrete
 * item class, and applies the configured padding or column count where that kind accepts them. If
 * an outer margin is set, the item is wrapped in a decorator that carries that margin. The view
 * hierarchy is created only after all of this is set, and the outermost object is returned.
 * Showcase and good-deal items also read per-kind index state held by the module's
 * mAdaptersStateBinder, which is shared across calls.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJCvi;
import fr.evromex.models.PJPlace;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentListType;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.fd.health.FDHealthBooking;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentCost;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentDescription;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentDiploma;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentLanguage;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentListItem;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentRegulation;
import fr.evromex.modules.fd.prioritycontents.FdPriorityContentSpecialty;
import fr.evromex.ui.fd.carousel.FDRichMediaCarousel;

/**
 * Construit l'item FD correspondant au type demande, applique les marges de la configuration
 * et cree sa hierarchie de vues.
 */
public class FDItemVirtualProxy {
    /**
     * The config, mModule and type arguments are dereferenced without null checks, so each must be
     * non-null. context and mParentView are used only for the final createViewHierarchy call. The
     * returned object may be an FDDecoratorItem around the concrete item, so a caller that casts
     * the result to a concrete class must allow for the wrapper.
     */
    public static IFDItem getFDItemByType(Context context, ViewGroup mParentView, FDModule mModule, BaseFDItem.OrderedTYPE type, PJBloc mBloc, PJPlace mPlace, FDListConfiguration config) {
        IFDItem item;

        // -1 is the configuration default and means unset. Each "> -1" check below leaves the
        // item's own default padding alone in that case, while a configured 0 is still applied: an
        // inner margin of 0 calls setHorizontalPadding(0), and the default -1 makes no call.
        int horizontalPadding = config.getHorizontalInnerMargin();
        int horizontalMargin = config.getHorizontalOuterMargin();
        int separatorHorizontalMargin = config.getSeparatorHorizontalMargin();
        // This flag gates the inner padding only for PVI, RICH_MEDIA, the seven showcase kinds and
        // GOODDEAL. Every other padded kind gets the inner padding whenever it is set.
        boolean fdHasTeaserMargin = config.hasTeaserMargin();
        // Only the default coordinates branch uses this value.
        int topMargin = config.getTopMargin();
        // The medium count goes to RECOMMANDATION, BRAND, NETWORK, CERTIFICATION and the priority
        // health list items. The large count goes to SERVICE and PAYMODE.
        int fdMediumTypeColumnCount = config.getFdMediumTypeColumnCount();
        int fdLargeTypeColumnCount = config.getFdLargeTypeColumnCount();

        // Every case assigns item before breaking, which the compiler requires before the shared
        // code after the switch. Any kind without a case falls to the default coordinates item.
        switch (type.fdItemType) {
			case CVI:
				item = new FDCVI(mModule, mBloc, mPlace);
                // Most cases cast to the concrete class before setting padding. RICH_MEDIA,
                // MOG_MOD, MENU, the showcases and GOODDEAL call setHorizontalPadding on the
                // IFDItem variable directly, so the interface declares it too.
                if(horizontalPadding > -1) {
                    ((FDCVI) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case PVI:
                item = new FDPVI(mModule, mBloc, mPlace);
                if(fdHasTeaserMargin) {
                	if(horizontalPadding > -1) {
                		((FDPVI) item).setHorizontalPadding(horizontalPadding);
                	}
                }
				break;
			case RICH_MEDIA:
				item = new FDRichMediaCarousel(mModule, mBloc, mPlace);
                if(fdHasTeaserMargin) {
                	if(horizontalPadding > -1) {
						item.setHorizontalPadding(horizontalPadding);
                	}
                }
				break;
			case TEL:
				item = new FDPhoneGeneric(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDPhoneGeneric) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case ALL_TELS:
				// ALL_TELS is the only phone item that also receives the module's
				// getFantomasMode() value at construction.
				item = new FDAllPhones(mModule, mBloc, mPlace, mModule.getFantomasMode());
                if(horizontalPadding > -1) {
				    ((FDAllPhones) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case TEL_FAX:
				item = new FDPhoneFax(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDPhoneFax) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case FAX:
				item = new FDFax(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDFax) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case MAIL:
				item = new FDMail(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDMail) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case SNJ:
				item = new FDSNJ(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDSNJ) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case SITEWEB:
				item = new FDSiteweb(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDSiteweb) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case SCHEDULES:
				item = new FDSchedules(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDSchedules) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case SEPARATOR:
				// The separator is built without bloc or place data. It takes the separator margin
				// instead of the inner margin, so the two can be configured independently.
				item = new FDSeparator();
                if(separatorHorizontalMargin > -1) {
					((FDSeparator) item).setHorizontalPadding(separatorHorizontalMargin);
                }
				break;
			case COORDINATES_OTHER:
				item = new FDCoordsOther(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDCoordsOther) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case DV:
				item = new FDDvItem(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDDvItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case CATEGORY:
				item = new FDCategories(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDCategories) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case LAFO:
				item = new FDLAFO(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDLAFO)item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case ACTION_BAR:
				// ACTION_BAR gets no inner padding here, and the check after the switch also keeps
				// it out of the outer-margin wrapping.
				item = new FDActionBar(mModule, mBloc, mPlace);
				break;
			case SERVICE:
				item = new FDService(mModule, mBloc, mPlace, fdLargeTypeColumnCount);
                if(horizontalPadding > -1) {
                    ((FDService) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case BOOKING:
				// BOOKING, like HEALTH_RDV further down, receives no padding from the
				// configuration.
				item = new FDBooking(mModule, mBloc, mPlace);
				break;
			case MOG_MOD:
				item = new FDMogMod(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    item.setHorizontalPadding(horizontalPadding);
                }
				break;
			case MENU:
				item = new FDMenu(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    item.setHorizontalPadding(horizontalPadding);
                }
				break;
			case BUDGET_REST:
				item = new FDProBudget(mModule, mBloc, mPlace, FDProBudget.TYPE.RESTAURANT);
                if(horizontalPadding > -1) {
                    ((FDProBudget) item).setHorizontalPadding(horizontalPadding);
                }
				break;
            case BUDGET_HOTEL:
                item = new FDProBudget(mModule, mBloc, mPlace, FDProBudget.TYPE.HOTEL);
                if(horizontalPadding > -1) {
                    ((FDProBudget) item).setHorizontalPadding(horizontalPadding);
                }
                break;
			case RECOMMANDATION:
				// RECOMMANDATION and PAYMODE share one class and differ only in item kind and
				// column count: medium for RECOMMANDATION, large for PAYMODE. Both also take the
				// icon column count from the configuration.
				item = new FDCVITextAndPictosGenericItem(mModule, mBloc, mPlace, FDItemType.RECOMMANDATION, fdMediumTypeColumnCount, config.getFDCvivIconColumnCount());
                if(horizontalPadding > -1) {
                    ((FDCVITextAndPictosGenericItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case PAYMODE:
				item = new FDCVITextAndPictosGenericItem(mModule, mBloc, mPlace, FDItemType.PAYMODE, fdLargeTypeColumnCount, config.getFDCvivIconColumnCount());
                if(horizontalPadding > -1) {
                    ((FDCVITextAndPictosGenericItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case BRAND:
				item = new FDCVITextAndImagesGenericItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.MARQUE, FDItemType.BRAND, fdMediumTypeColumnCount, config.getFDCvivIconColumnCount());
                if(horizontalPadding > -1) {
                    ((FDCVITextAndImagesGenericItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case CHEF:
				item = new FDCVITitleTextItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.CHEF, FDItemType.CHEF);
                if(horizontalPadding > -1) {
                    ((FDCVITitleTextItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case COOKING:
				item = new FDCookingType(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDCookingType) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case AMBIANCE:
				// The FDCviListItem cases differ only in the CVI_TYPE and FDItemType pair they
				// pass. A new CVI list section needs a new case that passes both values.
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.AMBIANCE, FDItemType.AMBIANCE);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case ROOM:
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.CHAMBRE, FDItemType.ROOM);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case COUVERT:
				item = new FDCVITitleTextItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.COUVERT, FDItemType.COUVERT);
                if(horizontalPadding > -1) {
                    ((FDCVITitleTextItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case CLIENT:
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.CLIENTELE, FDItemType.CLIENT);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case SPECIALTY:
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.SPECIALITE, FDItemType.SPECIALTY);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case TEAM:
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.EQUIPEMENT, FDItemType.TEAM);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case PRODUCT:
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.PRODUIT, FDItemType.PRODUCT);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case ACCEUIL:
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.CAPACITE, FDItemType.ACCEUIL);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case RESTAURANTS:
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.RESTAURANT, FDItemType.RESTAURANTS);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case ZONE:
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.ZONE, FDItemType.ZONE);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case HONORAIRE:
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.HONORAIRE, FDItemType.HONORAIRE);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case REGLEMENTATION:
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.REGLEMENTATION, FDItemType.REGLEMENTATION);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case DATE_CREATION:
				item = new FDCVITitleTextItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.CREATION, FDItemType.DATE_CREATION);
                if(horizontalPadding > -1) {
                    ((FDCVITitleTextItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case DIPLOMA:
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.DIPLOME, FDItemType.DIPLOMA);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case NETWORK:
                // NETWORK reads the icon spacing and icon size in pixels from dimension resources.
                // Height is set equal to width, so the icon is square. The medium column count is
                // set after construction, whether or not padding was applied.
                Resources resources = mModule.getResources();
                int iconMargin = resources.getDimensionPixelSize(R.dimen.fd_module_icon_label_drawable_padding_large);
                int iconWidth = resources.getDimensionPixelSize(R.dimen.fd_module_cvi_icon_label_drawable_size);
                int iconHeight = iconWidth;
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.RESEAU, FDItemType.NETWORK, R.drawable.fd_cvi_reseaux, iconMargin, iconWidth, iconHeight);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
                ((FDCviListItem) item).setColumnCount(fdMediumTypeColumnCount);
				break;
			case CERTIFICATION:
				// These are assignments, not declarations. Switch cases share one scope, so the
				// variables declared in the NETWORK case are visible here. They are not definitely
				// assigned when control jumps straight to this case, so they must be set again
				// before use.
				resources = mModule.getResources();
                iconMargin = resources.getDimensionPixelSize(R.dimen.fd_module_icon_label_drawable_padding_large);
                iconWidth = resources.getDimensionPixelSize(R.dimen.fd_module_cvi_icon_label_drawable_size);
                iconHeight = iconWidth;
				item = new FDCviListItem(mModule, mBloc, mPlace, PJCvi.CVI_TYPE.CERTIFICATION, FDItemType.CERTIFICATION, R.drawable.fd_cvi_certifications, iconMargin, iconWidth, iconHeight);
                if(horizontalPadding > -1) {
                    ((FDCviListItem) item).setHorizontalPadding(horizontalPadding);
                }
                ((FDCviListItem) item).setColumnCount(fdMediumTypeColumnCount);
				break;
			case VA:
				// The index comes from the module's state binder, keyed by both item kind and
				// occurrence, so two occurrences of the same showcase kind each read their own
				// index. The seven showcase cases differ only in the PJBlocTag type they pass.
				item = new FDProductShowCase(mModule, mBloc, mPlace, type.occurrence, PJBlocTag.TYPE.VA, mModule.mAdaptersStateBinder.getShowCaseIndex(type.fdItemType, type.occurrence));
				if(fdHasTeaserMargin) {
	            	if(horizontalPadding > -1) {
	            		item.setHorizontalPadding(horizontalPadding);
	            	}
				}
				break;
			case VM:
				item = new FDProductShowCase(mModule, mBloc, mPlace, type.occurrence, PJBlocTag.TYPE.VM, mModule.mAdaptersStateBinder.getShowCaseIndex(type.fdItemType, type.occurrence));
				if(fdHasTeaserMargin) {
	            	if(horizontalPadding > -1) {
	            		item.setHorizontalPadding(horizontalPadding);
	            	}
				}
				break;
			case VH:
				item = new FDProductShowCase(mModule, mBloc, mPlace, type.occurrence, PJBlocTag.TYPE.VH, mModule.mAdaptersStateBinder.getShowCaseIndex(type.fdItemType, type.occurrence));
				if(fdHasTeaserMargin) {
	            	if(horizontalPadding > -1) {
	            		item.setHorizontalPadding(horizontalPadding);
	            	}
				}
				break;
			case VO:
				item = new FDProductShowCase(mModule, mBloc, mPlace, type.occurrence, PJBlocTag.TYPE.VO, mModule.mAdaptersStateBinder.getShowCaseIndex(type.fdItemType, type.occurrence));
				if(fdHasTeaserMargin) {
	            	if(horizontalPadding > -1) {
	            		item.setHorizontalPadding(horizontalPadding);
	            	}
				}
				break;
			case HP:
				item = new FDProductShowCase(mModule, mBloc, mPlace, type.occurrence, PJBlocTag.TYPE.HP, mModule.mAdaptersStateBinder.getShowCaseIndex(type.fdItemType, type.occurrence));
				if(fdHasTeaserMargin) {
	            	if(horizontalPadding > -1) {
	            		item.setHorizontalPadding(horizontalPadding);
	            	}
				}
				break;
			case HE:
				item = new FDProductShowCase(mModule, mBloc, mPlace, type.occurrence, PJBlocTag.TYPE.HE, mModule.mAdaptersStateBinder.getShowCaseIndex(type.fdItemType, type.occurrence));
				if(fdHasTeaserMargin) {
	            	if(horizontalPadding > -1) {
	            		item.setHorizontalPadding(horizontalPadding);
	            	}
				}
				break;
			case VT:
				item = new FDProductShowCase(mModule, mBloc, mPlace, type.occurrence, PJBlocTag.TYPE.VT, mModule.mAdaptersStateBinder.getShowCaseIndex(type.fdItemType, type.occurrence));
				if(fdHasTeaserMargin) {
	            	if(horizontalPadding > -1) {
	            		item.setHorizontalPadding(horizontalPadding);
	            	}
				}
				break;
			case GOODDEAL:
				// The good-deal index is read straight from one binder field rather than looked up
				// per kind and occurrence.
				item = new FDGoodDeal(mModule, mBloc, mPlace, mModule.mAdaptersStateBinder.mGoodDealIndex);
				if(fdHasTeaserMargin) {
	            	if(horizontalPadding > -1) {
	            		item.setHorizontalPadding(horizontalPadding);
	            	}
				}
				break;
			case REVIEW_ITEM:
				item = new FDReviewItem(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDReviewItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
				
			case REVIEW_SHOW_DETAIL:
				item = new FdReviewShowDetailItem(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FdReviewShowDetailItem) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case REVIEW_HEADER:
				item = new FDReviewHeader(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDReviewHeader) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case REVIEW_CONTRIBUTE_BOTTOM:
				item = new FDReviewContributeBottom(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDReviewContributeBottom) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case REVIEW_CONTRIBUTE:
				item = new FDReviewContribute(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDReviewContribute) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case REVIEW_LOADER:
				item = new FDReviewLoading(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    ((FDReviewLoading) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			case PRIORITY_HEALTH_DESCRIPTION:
				// Each priority health item receives the type's item kind itself together with the
				// HEALTH list type.
				item = new FdPriorityContentDescription(mModule, mBloc, mPlace, type.fdItemType, PjPriorityContentListType.HEALTH);
                if(horizontalPadding > -1) {
                    ((FdPriorityContentDescription) item).setHorizontalPadding(horizontalPadding);
                }
				break;
			// Every priority health kind except DESCRIPTION then has its medium column count set
			// through a cast to FdPriorityContentListItem. Each such class must therefore be an
			// instance of it, or the cast throws at runtime.
			case PRIORITY_HEALTH_SPECIALTY:
				item = new FdPriorityContentSpecialty(mModule, mBloc, mPlace, type.fdItemType, PjPriorityContentListType.HEALTH);
                if(horizontalPadding > -1) {
                    ((FdPriorityContentSpecialty) item).setHorizontalPadding(horizontalPadding);
                }
                ((FdPriorityContentListItem) item).setColumnCount(fdMediumTypeColumnCount);
				break;
			case PRIORITY_HEALTH_CONVENTIONNEMENT:
				item = new FdPriorityContentRegulation(mModule, mBloc, mPlace, type.fdItemType, PjPriorityContentListType.HEALTH);
                if(horizontalPadding > -1) {
                    ((FdPriorityContentRegulation) item).setHorizontalPadding(horizontalPadding);
                }
                ((FdPriorityContentListItem) item).setColumnCount(fdMediumTypeColumnCount);
				break;
			case PRIORITY_HEALTH_COST:
				item = new FdPriorityContentCost(mModule, mBloc, mPlace, type.fdItemType, PjPriorityContentListType.HEALTH);
                if(horizontalPadding > -1) {
                    ((FdPriorityContentCost) item).setHorizontalPadding(horizontalPadding);
                }
                ((FdPriorityContentListItem) item).setColumnCount(fdMediumTypeColumnCount);
				break;
			case PRIORITY_HEALTH_LANGUAGE:
				item = new FdPriorityContentLanguage(mModule, mBloc, mPlace, type.fdItemType, PjPriorityContentListType.HEALTH);
                if(horizontalPadding > -1) {
                    ((FdPriorityContentLanguage) item).setHorizontalPadding(horizontalPadding);
                }
                ((FdPriorityContentListItem) item).setColumnCount(fdMediumTypeColumnCount);
				break;
			case PRIORITY_HEALTH_DIPLOMA:
				item = new FdPriorityContentDiploma(mModule, mBloc, mPlace, type.fdItemType, PjPriorityContentListType.HEALTH);
                if(horizontalPadding > -1) {
                    ((FdPriorityContentDiploma) item).setHorizontalPadding(horizontalPadding);
                }
                ((FdPriorityContentListItem) item).setColumnCount(fdMediumTypeColumnCount);
				break;
			case HEALTH_RDV:
				item = new FDHealthBooking(mModule, mBloc, mPlace);
				break;
			default:
                // The item is built in a typed local so setTopPadding is reachable; this default
                // item is the only one that uses the top margin.
                FDCoords coordsItem = new FDCoords(mModule, mBloc, mPlace);
                if(horizontalPadding > -1) {
                    coordsItem.setHorizontalPadding(horizontalPadding);
                }
                if(topMargin > -1) {
                    coordsItem.setTopPadding(topMargin);
                }
                item = coordsItem;
                break;
		}

		// The outer margin is applied as padding on a decorator that wraps the item, while the
		// inner padding stays on the wrapped item. Unlike the other checks this one uses "> 0", so
		// both 0 and the -1 default skip the wrapping. For example, outer 16 and inner 8 on a MAIL
		// item give a decorator with padding 16 around an FDMail with padding 8.
		if(horizontalMargin > 0 && type.fdItemType != FDItemType.ACTION_BAR) {
			FDDecoratorItem rootItem = new FDDecoratorItem(item);
			rootItem.setHorizontalPadding(horizontalMargin);
			item = rootItem;
		}

        // Views are created last, on the outermost object, so every padding and column value set
        // above is in place before creation.
        item.createViewHierarchy(context, mParentView);
		
		return item;
	}
}
