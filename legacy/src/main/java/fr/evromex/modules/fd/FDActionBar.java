/*
 * Fills a row of action buttons on a place's detail view from the place and bloc data, then
 * handles their clicks. initialize first calls collectButtons, which hides every child TextView of
 * the inflated layout, resets its id to 0 and attaches a shared click handler. It then hands out
 * slots in a fixed priority order through addButton and addWebSiteButton, each stamping a view id
 * that the click handler's switch dispatches on. When the place offers a route, a route request
 * runs in the background and later relabels the go button with the travel duration. A static id
 * map is shared by all instances and cleared whenever the place changes.
 */
package fr.evromex.modules.fd;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.calvevel.common.model.GeoPoint;
import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.interfaces.Coreable;
import fr.evromex.main.BaseActivity;
import fr.evromex.main.PJApplication;
import fr.evromex.main.SNJActivity;
import fr.evromex.calvevel.CalvevelRequester;
import fr.evromex.calvevel.models.PJRoute;
import fr.evromex.calvevel.utils.RouteListener;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.monitoring.ui.event.UiMonitorAction;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEvent;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEventOrigin;
import fr.evromex.ui.health.HealthWizard;
import fr.evromex.utils.BackgroundThreadExecutor;
import fr.evromex.utils.CallUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.MailUtils;
import fr.evromex.utils.OnSingleClickListener;
import fr.evromex.utils.PJDialog;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.PhoneUtils;
import fr.evromex.utils.location.LocationHelper;

import java.util.ArrayList;

public class FDActionBar extends BaseFDItem
{
   /**
    * Application context taken in the constructor, used only to set the stat page at the start of
    * initialize.
    */
   private Context context;
   /**
    * Slot position of the go button inside buttons, or -1 when it was not placed; read by
    * updateRouteDuration when the route answer arrives.
    */
   private int     goToButtonIndex;
   /**
    * Children of the action bar layout in layout order, rebuilt by each collectButtons call and
    * indexed by the slot counter in initialize.
    */
   private ArrayList<TextView> buttons;
   /**
    * The one dialog opened by the call or mail flow; dismissCurrentDialog closes and nulls it
    * before another one is stored.
    */
   private PJDialog            dialog;

   /** button ids already displayed */
   private static final SparseBooleanArray buttonIdFlags = new SparseBooleanArray();

   public FDActionBar(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace)
   {
      super(fdModule, pjBloc, pjPlace);
      context = PJApplication.getApplication();
   }

   @Override
   protected void initialize(View v)
   {
      // An empty item returns before any view work, so buttons and listeners keep their previous
      // state.
      if (isEmpty()) return;
      
      setStatPage(context);
      
      // Every child of the root must be a TextView, because collectButtons casts each one.
      ViewGroup root = (ViewGroup) v;
      
      collectButtons(root);
      
      boolean isTablet = v.getResources().getBoolean(R.bool.is_config_tablet);
      boolean displaySnj = mPJPlace.snj != null && !mPJPlace.snj.isEmpty();
      boolean displayCall = false;
      boolean displayPhoneNumber = false;
      // Next free slot. Each add call returns index + 1 when it fills a slot and returns index
      // unchanged otherwise, so a skipped action leaves no hole in the row.
      int index = 0;
      
      // !isTablet && PhoneUtils.isDeviceCanMakeCall --> smartphone that can call
      if (!isTablet && PhoneUtils.isDeviceCanMakeCall)
      {
         // On a phone that can dial, faxes alone do not count. For example, empty phones with one
         // entry in phonesFaxes give displayCall true. displayPhoneNumber is then forced to false
         // so that only the call button takes the first slot.
         displayPhoneNumber = PhoneUtils.isDeviceCanMakeCall
               && ((mPJPlace.phones != null && !mPJPlace.phones.isEmpty()) || (mPJPlace.phonesFaxes != null && !mPJPlace.phonesFaxes
                     .isEmpty()));
         displayCall = displayPhoneNumber;
         displayPhoneNumber = false;
      }
      else
      {
         // On a tablet or a device that cannot dial, any phone, phone-fax or fax entry shows the
         // number button instead of dialling.
         displayPhoneNumber = (mPJPlace.phones != null && !mPJPlace.phones.isEmpty())
               || (mPJPlace.phonesFaxes != null && !mPJPlace.phonesFaxes.isEmpty())
               || (mPJPlace.faxes != null && !mPJPlace.faxes.isEmpty());
      }
      
      // The first slot goes to call, to show number or to snj, in that order of preference. When
      // call or number wins, snj is added later, after mail.
      if (displayCall)
      {
         // call
         index = addButton(index, R.string.call, R.drawable.fd_actionbar_bt_appeler, R.id.fditem_actionbar_call);
      }
      else if (displayPhoneNumber)
      {
         // display phone number
         index = addButton(index, R.string.show_phone_number, R.drawable.fd_actionbar_bt_appeler,
               R.id.fditem_actionbar_show_phone_number);
      }
      else if (displaySnj)
      {
         //snj graphical shortcut
         index = addButton(index, R.string.snj_contact, R.drawable.fd_actionbar_bt_sms, R.id.fditem_actionbar_snj);
      }
      
      if (mPJPlace.goTo)
      {
         // goto
         goToButtonIndex = index;
         index = addButton(index, R.string.go, R.drawable.fd_actionbar_bt_y_aller_panneau_enabled, R.id.fditem_actionbar_goto);
         // The route is requested only after the button is placed, so the callback has a slot to
         // relabel.
         requestRoute(root.getContext());
      }
      
      // reserve PAP / RDV online
      if (mPJBloc.isBusiness())
      {
         // A booking search with a slot list takes priority over every tag-based reserve or
         // appointment button. Only one button of this chain is shown.
         if (mFDModule.getPJBookingSearchInfo() != null && mPJBloc.getPJBookingSlotList() != null)
         {
            index = addButton(index, R.string.fd_booking_search_dialog_action_bar_button, R.drawable.fd_actionbar_bt_reserver,
                  R.id.fditem_actionbar_reserve_transac_resto);
         }
         else if (mPJBloc.hasTag(PJBlocTag.TYPE.L_RESERVER))
         {
            // addWebSiteButton places nothing when the bloc has no LR website, and the slot stays
            // free.
            index = addWebSiteButton(index, mPJBloc.findWebSiteByType(PJWebSite.TYPE.LR), R.drawable.fd_actionbar_bt_reserver,
                  R.id.fditem_actionbar_reserve);
         }
         // LAFO
         else if (mPJBloc.hasTag(PJBlocTag.TYPE.LLAFO))
         {
            
            PJWebSite.TYPE webSiteToSearch;
            // A place with a best good deal points the button at the LAFO_ALL website, and
            // otherwise at the plain LAFO one.
            if (mPJPlace.bestGoodDeal != null)
            {
               
               webSiteToSearch = PJWebSite.TYPE.LAFO_ALL;
            }
            else
            {
               webSiteToSearch = PJWebSite.TYPE.LAFO;
            }
            PJWebSite pjWebsiteLAFO = mPJPlace.getLAFOWebsiteByType(webSiteToSearch);
            index = addWebSiteButton(index, pjWebsiteLAFO, R.drawable.fd_actionbar_bt_reserver, R.id.fditem_actionbar_reserve_lafo);
         }
         //RDV ONLINE
         else if (mPJBloc.hasTag(PJBlocTag.TYPE.L_CLICK_RDV))
         {
            // An LP website is preferred, and LR is the fallback. With neither, no appointment
            // button is placed.
            PJWebSite lpWebsite = mPJBloc.findWebSiteByType(PJWebSite.TYPE.LP);
            if (lpWebsite == null)
               lpWebsite = mPJBloc.findWebSiteByType(PJWebSite.TYPE.LR);
            index = addWebSiteButton(index, lpWebsite, R.drawable.fd_actionbar_bt_reserver, R.id.fditem_actionbar_meet);
         }
                  
         // order
         if (mPJBloc.hasTag(PJBlocTag.TYPE.L_COMMANDER))
         {
            // Order is checked outside the reserve chain, so it can sit next to a reserve or
            // appointment button.
            index = addWebSiteButton(index, mPJBloc.findWebSiteByType(PJWebSite.TYPE.LC), R.drawable.fd_actionbar_bt_commander,
                  R.id.fditem_actionbar_order);
         }
      }
      
      // mail
      if (mPJPlace.mails != null && !mPJPlace.mails.isEmpty())
      {
         // Mail is shown whenever the place has at least one address, and sendMail decides between
         // direct send and chooser.
         index = addButton(index, R.string.mail, R.drawable.fd_actionbar_bt_mail, R.id.fditem_actionbar_mail);
      }

      // snj graphical shortcut comes after the other actions when
      // the first button is already used by call or display number
      if ((displayCall || displayPhoneNumber) && displaySnj)
      {
         index = addButton(index, R.string.snj_contact, R.drawable.fd_actionbar_bt_sms, R.id.fditem_actionbar_snj);
      }
      
      // buy
      if(mPJBloc.isBusiness() && mPJBloc.hasTag(PJBlocTag.TYPE.E_COMMERCE))
      {
         // E-commerce uses the OB website label, and is skipped when the bloc has no such website.
         PJWebSite pjWebsite = mPJBloc.findWebSiteByType(PJWebSite.TYPE.OB);
         index = addWebSiteButton(index, pjWebsite, R.drawable.fd_actionbar_bt_acheter, R.id.fditem_actionbar_buy);
      }
   }

   private void collectButtons(ViewGroup root)
   {
      // Cleared here so a stale index from a previous initialize never relabels a button that now
      // holds another action.
      goToButtonIndex = -1;
      if (buttons == null)
         buttons = new ArrayList<TextView>();
      else
         buttons.clear();
         
      for (int index = 0; index < root.getChildCount(); ++index)
      {
         TextView bt = (TextView) root.getChildAt(index);
         // Hidden until addButton or addWebSiteButton picks the slot. INVISIBLE keeps the slot's
         // space in the layout.
         bt.setVisibility(View.INVISIBLE);
         bt.setTypeface(FontUtils.REGULAR);
         
         // Click listener will be the same for every actions. It's then defined one and for all
         // in here, dynamically making the difference between actions with the view ids
         bt.setOnClickListener(new OnSingleClickListener()
         {
            @Override
            public void onSingleClick(View v)
            {
               //update flag in BD when an engaging action is done on the FD
               final BackgroundThreadExecutor backgroundThreadExecutor = new BackgroundThreadExecutor();
               backgroundThreadExecutor.execute(new Runnable()
               {
                  @Override
                  public void run()
                  {
                     ServiceLocator.create().findOrmDataManager().getHistoryDataManager()
                           .updatePJHistoryFDLightItemHasMadeEngagingAction(mFDModule.pjBloc);
                  }
               });
               
               int viewId = v.getId();
               
               Context context = PJApplication.getApplication();
               // Stat context is filled before any sendStat below, so each stat carries the place,
               // search, page and query id of this click.
               PJStatHelper.updateCommonStatContextValues(context, mFDModule.pjBloc, mFDModule.pjPlace, mFDModule.dataManager.getCurrentSearch());
               PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.FD);
               PJStatHelper.setContextValueForGroupPage(context, PJStatHelper.GROUP_PAGE.FD);
               PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.ACTIONBAR);
               // An empty query id is sent as "1" instead.
               if (TextUtils.isEmpty(mFDModule.dataManager.getQueryId()))
               {
                  PJStatHelper.setContextValueForQueryID(context, "1");
               }
               else
               {
                  PJStatHelper.setContextValueForQueryID(context, mFDModule.dataManager.getQueryId());
               }
               
               // Dispatches on the id addButton stamped. A button left at id 0 matches no case and
               // only updates stats and history.
               switch (viewId)
               {
                  case R.id.fditem_actionbar_call:
                     // The call branch sends no stat here, and startCall hands the flow to
                     // CallUtils with the action bar as request source.
                     startCall();
                     //fire eT Monitor
                     fireMonitorEvent(UiMonitorAction.CALL);
                     break;
                  
                  case R.id.fditem_actionbar_show_phone_number:
                     PJStatHelper.sendStat(context.getString(R.string.display_nbr_c));
                     mFDModule.onShowPhoneNumberClick();
                     break;
                  
                  case R.id.fditem_actionbar_goto:
                  {
                     PJStatHelper.sendStat(context.getString(R.string.guideme_c));
                     //fire eT Monitor
                     fireMonitorEvent(UiMonitorAction.ITINERARY);
                     openGoTo(mFDModule.getActivity());
                     break;
                  }
                  
                  case R.id.fditem_actionbar_mail:
                  {
                     PJStatHelper.sendStat(context.getString(R.string.email_c));
                     //fire eT Monitor
                     fireMonitorEvent(UiMonitorAction.EMAIL);
                     sendMail();
                     break;
                  }
                  
                  case R.id.fditem_actionbar_order:
                  {
                     PJStatHelper.sendStat(context.getString(R.string.order_c));
                     //fire eT Monitor
                     fireMonitorEvent(UiMonitorAction.ORDER);
                     
                     mFDModule.openSiteWebByType(PJBlocTag.TYPE.L_COMMANDER);
                     break;
                  }
                  
                  case R.id.fditem_actionbar_reserve:
                  {
                     PJStatHelper.sendStat(context.getString(R.string.book_c));
                     //fire eT Monitor
                     fireMonitorEvent(UiMonitorAction.BOOK);
                     mFDModule.openSiteWebByType(PJBlocTag.TYPE.L_RESERVER);
                     break;
                  }
                  
                  case R.id.fditem_actionbar_meet:
                  {
                     // The health wizard runs only when the bloc has a health transaction and the
                     // feature flag is on. Otherwise the appointment website opens as for any
                     // bloc.
                     boolean hasDifferentTransac = mPJBloc.hasTransacHealth()
                                                   && FeatureFlippingUtils.isTransacHealthWizardEnabled();

                     if (hasDifferentTransac)
                     {
                        sendHealthTransacStats(context, mPJBloc, mPJPlace);
                        HealthWizard.createStarter(mFDModule.getActivity(), mPJBloc, mPJPlace).start();
                     }
                     else
                     {
                        PJStatHelper.sendStat(context.getString(R.string.rdv_c));
                        //fire eT Monitor
                        fireMonitorEvent(UiMonitorAction.MAKE_APPOINTMENT);
                        mFDModule.openSiteWebByType(PJBlocTag.TYPE.L_CLICK_RDV);
                     }
                     break;
                  }
                  
                  case R.id.fditem_actionbar_reserve_lafo:
                  {
                     // The LAFO book type is set before the book stat is sent, so that stat
                     // carries it. The plain reserve branch sends the same stat without it.
                     PJStatHelper.setContextValueForLAFOBookType(context, PJStatHelper.LAFO_BOOK_TYPE.SIMPLE);
                     PJStatHelper.sendStat(context.getString(R.string.book_c));
                     //fire eT Monitor
                     fireMonitorEvent(UiMonitorAction.BOOK);
                     
                     mFDModule.openSiteWebByType(PJBlocTag.TYPE.LLAFO);
                     break;
                  }
                  
                  case R.id.fditem_actionbar_buy:
                  {
                     // A buy click sends two separate stats.
                     PJStatHelper.sendStat(context.getString(R.string.buy_c));
                     PJStatHelper.sendStat(context.getString(R.string.pvi_buy_c));
                     //fire eT Monitor
                     fireMonitorEvent(UiMonitorAction.BUY);
                     
                     mFDModule.openSiteWebByType(PJBlocTag.TYPE.E_COMMERCE);
                     break;
                  }
                  
                  case R.id.fditem_actionbar_snj:
                  {
                     PJStatHelper.sendStat(context.getString(R.string.contact_snj_c));
                     navigateToSnj();
                     break;
                  }
                                    
                  case R.id.fditem_actionbar_reserve_transac_resto:
                  {
                     // The booking dialog branch sends no stat and no monitor event from here.
                     mFDModule.displayBookingSearchDialog();
                     break;
                  }
               }
               // The stat page is cleared after dispatch, so stats sent elsewhere later do not
               // carry the action bar page.
               PJStatHelper.setContextValueForWStatPage(context, null);
            }         

         });
         // The id is reset to 0 so that a slot not chosen in this pass cannot keep an action id
         // from an earlier pass.
         bt.setId(0);
         buttons.add(bt);
      }
   }
   
   private void fireMonitorEvent(UiMonitorAction action)
   {
      // Every event from this bar is tagged with the FD origin name.
      final UiMonitorEvent event = UiMonitorEvent.create(action);
      event.setOrigin(UiMonitorEventOrigin.FD.getName());
      event.fire();
   }
   
   private void requestRoute(Context context)
   {
      // Without a last known position no request is made, and the go button keeps its plain label
      // and sign icon.
      final Location currentLocation = LocationHelper.getInstance(context).getLastKnownPosition();
      if (currentLocation != null)
      {
         // GeoPoint takes longitude first, and the destination follows the same order.
         final GeoPoint fromGeoPoint = new GeoPoint(currentLocation.getLongitude(), currentLocation.getLatitude());
         final GeoPoint toGeoPoint = new GeoPoint(mPJPlace.longitude, mPJPlace.latitude);
         // A distance below 1000 in GeoPoint.getDistance units asks for a walking route. For
         // example, 800 gives walking true and 1500 gives a driving route.
         final boolean walking = (fromGeoPoint.getDistance(toGeoPoint) < 1000);
         
         new CalvevelRequester(context).startRoute(fromGeoPoint, toGeoPoint, walking, new RouteListener()
         {
            @Override
            public void onSuccess(PJRoute route)
            {
               // The captured walking flag picks the icon, so the icon matches the mode that was
               // requested.
               updateRouteDuration(route.getSummary().getDuration(), walking);
            }
            
            @Override
            public void onError(Exception e)
            {
               // Errors are only logged, and the button keeps its default label.
               PJUtils.log(PJUtils.LOG.ERROR, e);
            }
         });
      }
   }
   
   private void updateRouteDuration(int duration, boolean walking)
   {
      // Skips when no go button was placed or when the buttons list is empty.
      if (goToButtonIndex != -1 && !buttons.isEmpty())
      {
         final TextView bt = buttons.get(goToButtonIndex);
         // The "go" text is replaced by the formatted route duration.
         bt.setText(PJUtils.formatDuration(duration));
         if (walking)
            bt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.fd_actionbar_bt_y_aller_pied, 0, 0);
         else
            bt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.fd_actionbar_bt_y_aller_voiture, 0, 0);
      }
   }

   /**
    * Fills the slot at index with a resource label, an icon above the text and an action id. When
    * index is outside the list, nothing changes and the same index comes back, so every later add
    * is also a no-op.
    */
   private int addButton(int index, int textId, int iconId, int id)
   {
      if (index >= 0 && index < buttons.size())
      {
         TextView bt = buttons.get(index);
         bt.setText(textId);
         bt.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
         bt.setVisibility(View.VISIBLE);
         bt.setId(id);
         
         // Records that this action id has been shown. The map is static, so it spans every
         // instance until resetButtonStats.
         if (!buttonIdFlags.get(id))
         {
            buttonIdFlags.put(id, true);
         }
         
         return index + 1;
      }
      return index;
   }

   /**
    * Same as addButton, but the label comes from the website, and a null website leaves the slot
    * free.
    */
   private int addWebSiteButton(int index, PJWebSite pjWebSite, int iconId, int id)
   {
      if (index >= 0 && index < buttons.size() && pjWebSite != null)
      {
         TextView bt = buttons.get(index);
         bt.setText(pjWebSite.label);
         bt.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
         bt.setVisibility(View.VISIBLE);
         bt.setId(id);
         
         if (!buttonIdFlags.get(id))
         {
            buttonIdFlags.put(id, true);
         }
         
         return index + 1;
      }
      return index;
   }

   @Override
   public FDItemType getType()
   {
      return FDItemType.ACTION_BAR;
   }

   @Override
   public View inflateView(Context context, ViewGroup parent, int padding)
   {
      final LayoutInflater inflater = LayoutInflater.from(context);
      final View v = inflater.inflate(R.layout.fd_action_bar, parent, false);
      
      // A padding above -1 replaces only the left and right padding. Passing -1 keeps the padding
      // from the layout.
      if (padding > -1)
         v.setPadding(padding, v.getPaddingTop(), padding, v.getPaddingBottom());

      return v;
   }
   
   /**
    * The item is inflated only when hasActions finds at least one source.
    */
   public boolean canBeInflated()
   {
      return hasActions();
   }
   
   /**
    * Clears the static map for every instance at once.
    */
   public static void resetButtonStats()
   {
      buttonIdFlags.clear();
   }
   
   @Override
   public void setPJPlace(Context context, PJPlace pjPlace)
   {
      // The shared flags are cleared before the new place is applied, so the next initialize
      // records ids for this place only.
      resetButtonStats();
      super.setPJPlace(context, pjPlace);
   }
   
   @Override
   public void notifyDataSetChanged()
   {
      // Without actions nothing is rebuilt. An empty item goes through instantiateAfterInitialize,
      // and otherwise initialize re-runs, which reassigns every slot through collectButtons.
      if (hasActions())
      {
         if (isEmpty())
            instantiateAfterInitialize(getView().getContext());
         else
            initialize(getView());
      }
   }

   private boolean hasActions()
   {
      // Counts as an action: a phone in phones, a route, an snj entry, or a business bloc with one
      // of the reserve, appointment, order or LAFO tags.
      return (mPJPlace.phones != null && !mPJPlace.phones.isEmpty()) 
              || mPJPlace.goTo 
              || (mPJPlace.snj != null && !mPJPlace.snj.isEmpty())
              || mPJBloc.isBusiness() && (mPJBloc.hasTag(PJBlocTag.TYPE.L_RESERVER) || mPJBloc.hasTag(PJBlocTag.TYPE.L_CLICK_RDV) || mPJBloc.hasTag(PJBlocTag.TYPE.L_COMMANDER) || mPJBloc.hasTag(PJBlocTag.TYPE.LLAFO));
   }

   /**
    * The module's activity must implement Coreable, and the route screen receives the bloc, the
    * place and the module's name.
    */
   private void openGoTo(Activity activity)
   {
      ((Coreable) mFDModule.getActivity()).startGoTo(mPJBloc, mPJPlace, mFDModule.getName().name());
   }

   /**
    * Method called when a call action has been done
    */
   private void startCall()
   {
      // Tells the module not to send its stat on resume, before the call flow is started.
      mFDModule.notifyNotToSendStatOnResume();

      // The dialog CallUtils returns is stored so that dismissDialog and the mail flow can close
      // it later.
      dialog = CallUtils.manageCallClick(mFDModule.getActivity(), mPJPlace, PJStatHelper.CALL_REQUEST_SOURCE.ACTIONBAR, new CallUtils.ICallUtilsListener()
      {

         @Override
         public void click2Call(PJPhone pjPhone)
         {
            //update the remarketing score
            ServiceLocator.create().findUrmManager().onCallAction(mPJBloc, mPJPlace.pjRemarketing);
            CallUtils.clic2Call(mFDModule.getActivity(), pjPhone);
         }
         @Override
         public void openWebSiteInActivity(String url, PJWebSite.TYPE type)
         {
            //update the remarketing score if the webSite is a transaction
            if(PJWebSite.isTransac(type)){
               ServiceLocator.create().findUrmManager().onTransacAction(mPJBloc, mPJPlace.pjRemarketing);
            }
            mFDModule.openSitewebInActivity(url, type);
         }
         @Override
         public void dismissDialog()
         {
            dismissCurrentDialog();
         }
         @Override
         public void resetPhoneStats() {
             updatePhoneStats();
         }
      });
   }

   /**
    * Sets the stat phone to the first phone, else to the first phone-fax, else null. Faxes are
    * never used.
    */
   private void updatePhoneStats(){
      PJPhone phoneStat = null;
      
      // Setting WStat_num_tel value
      if (mPJPlace.phones != null && !mPJPlace.phones.isEmpty())
      {
         phoneStat = mPJPlace.phones.get(0);
      }
      else if (mPJPlace.phonesFaxes != null && !mPJPlace.phonesFaxes.isEmpty())
      {
         phoneStat = mPJPlace.phonesFaxes.get(0);
      }
      
      PJStatHelper.setContextValueForPhoneNum(mFDModule.getActivity().getApplicationContext(), phoneStat);
   }
   
   /**
    * Method called when a send mail action has been done
    */
   private void sendMail()
   {
      final Activity activity = mFDModule.getActivity();
      // Despite its name, this holds the place's mail addresses.
      final ArrayList<String> places = mPJPlace.mails;
      
      if (places != null && !places.isEmpty())
      {
         // A single address sends at once. Two or more open a chooser popup whose item click sends
         // to the chosen address.
         switch (places.size())
         {
            case 1:
               MailUtils.sendMail(activity, places.get(0), null, null);
               break;
            default:
               final PJDialog.Builder builder = MailUtils.createMailPopUp(activity, places, new AdapterView.OnItemClickListener()
               {
                  @Override
                  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                  {
                     // The popup is closed before the mail app opens, and the address is read from
                     // the row's MailItemHolder tag.
                     dismissCurrentDialog();
                     final MailUtils.MailItemHolder itemHolder = (MailUtils.MailItemHolder) view.getTag();
                     MailUtils.sendMail(activity, itemHolder.getMail(), null, null);
                  }
               });

               // Any dialog still open is closed before the field is replaced, so only one dialog
               // is ever referenced.
               dismissCurrentDialog();
               dialog = builder.create();
               dialog.show();
         }
      }
   }

   private void dismissCurrentDialog()
   {
      if (dialog != null && dialog.isShowing())
         dialog.dismiss();

      // The field is nulled even when the dialog was already hidden, so a later dismiss does
      // nothing.
      dialog = null;
   }

   /**
    * Intentionally empty: a place change does not reset this view here, and notifyDataSetChanged
    * rebuilds the buttons.
    */
   @Override
   protected void resetContentViewOnPlaceChanged(View v)
   {
   }

   @Override
   public void clear()
   {
      // The view may not be inflated yet, in which case there is nothing to detach.
      ViewGroup root = (ViewGroup) getView();

      if (root != null)
         for (int i = 0; i < root.getChildCount(); i++)
            root.getChildAt(i).setOnClickListener(null);
   }
   
   private void navigateToSnj()
   {
      Bundle bundle = new Bundle();
      // Only the first snj entry is passed. The snj button is placed only when that list is
      // non-empty.
      bundle.putString("snj", mPJPlace.snj.get(0));
      ((BaseActivity) mFDModule.getActivity()).navTo(SNJActivity.class, BaseActivity.HISTORY.TRUE, bundle, false, false);
   }
   
   /**
    * Marks the page and subchapter used by stats for the action bar, at the start of initialize.
    */
   private void setStatPage(Context context) {
     PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.ACTIONBAR);
     PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.FD);
   }
   
   private void sendHealthTransacStats(Context context, PJBloc bloc, PJPlace place)
   {
      PJStatHelper.setContextValueForRechType(context, DataManager.getInstance(context).getCurrentSearch());
      // The health subchapter replaces the regular one set by the click handler, and the
      // transaction type is set to health, before the context is sent.
      PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.FD_TRANSAC_SANTE);
      PJStatHelper.setContextValueForTransacType(PJStatHelper.transacType.SANTE_AB);

      PJStatHelper.setContextValueForTypeBloc(context, bloc);
      PJStatHelper.setContextValueForIdODA(context, bloc);
      PJStatHelper.setContextValueForBlocID(context, bloc);
      PJStatHelper.setContextValueForPhoneNum(context, place);
      
      PJStatHelper.setContextValueForCityID(context, place);
      PJStatHelper.setContextValueForCodeEtab(context, place);
      PJStatHelper.setContextValueForGroupPage(context, PJStatHelper.GROUP_PAGE.FD);
      PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.ACTIONBAR);

      // The stat name is read through the module rather than the application context.
      PJStatHelper.sendStat(mFDModule.getString(R.string.rdv_transac_c));
   }
}
