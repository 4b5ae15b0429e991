package fr.evromex.widget.models;

import android.content.Context;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;
import com.evromex.shared.mosaic.MosaicItemParser;

import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.widget.db.WidgetMosaicDBProvider;
import fr.evromex.widget.module.WidgetMosaicModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Data provider for mosaic widget modules
 */
public class WidgetMosaicDataProvider {
    // Number of items in a widget mosaic
    public static final int ITEMS_NUMBER = 15;


    /**
     * Mnemos for the cyclic mode, three per time slot; week and weekend lists are currently equal,
     * so the week flag changes nothing yet.
     */
    public static final String[] WEEK_MORNING = { "I-BOULA", "MO-ESSEN", "MA-B2Cbp"};
    public static final String[] WEND_MORNING = {"I-BOULA", "MO-ESSEN", "MA-B2Cbp"};
    public static final String[] WEEK_LUNCH = {"MO-RESTO", "MO-PIZZE", "MA-B2Cbp"};
    public static final String[] WEND_LUNCH = {"MO-RESTO", "MO-PIZZE", "MA-B2Cbp"};
    public static final String[] WEEK_AFTER = {"MO-ESSEN", "I-BANQU", "MA-B2Cbp"};
    public static final String[] WEND_AFTER = {"MO-ESSEN", "I-BANQU", "MA-B2Cbp"};
    public static final String[] WEEK_EVEN = {"MO-RESTO", "MO-CAFES", "MA-B2Cbp"};
    public static final String[] WEND_EVEN = {"MO-RESTO", "MO-CAFES", "MA-B2Cbp"};
    public static final String[] WEEK_NIGHT = {"MO-CAFES", "I-DISCO", "MO-ESSEN"};
    public static final String[] WEND_NIGHT = {"MO-CAFES", "I-DISCO", "MO-ESSEN"};


    /**
     * Fills the DB with the mosaic provided for the given widget
     * @param context the context to use
     * @param widgetId the widget id to use
     */
    public static void initDefaultConfiguration(Context context, int widgetId) {
        // Assumes provideWidgetMosaicData returns at least ITEMS_NUMBER entries; fewer throws from
        // get(i) and is only logged.
        WidgetMosaicDBProvider DBProvider = new WidgetMosaicDBProvider(context);
        ArrayList<MosaicItem> listMosaicItem;
        // This call itself writes all rows for a new widget, so the loop below adds a second set
        // of rows for places 0 to 14.
        listMosaicItem = WidgetMosaicDataProvider.provideWidgetMosaicData(context, widgetId);

        try {
            DBProvider.open();
            DBProvider.beginTransaction();
            //write it to the database
            for (int i = 0; i < WidgetMosaicDataProvider.ITEMS_NUMBER; ++i) {
                if (listMosaicItem.get(i) != null) {

                    DBProvider.insertMosaic(listMosaicItem.get(i),widgetId, i);

                }
            }
            DBProvider.endTransaction();
        }catch (Exception e) {
            PJUtils.log(PJUtils.LOG.ERROR, e);
        }finally {
            DBProvider.close();
        }
    }


    // To provide a mosaic of item based on the widget id :
    //  - if it exists return the DB data
    //  - if it doesnt exist return default mosaic_url data + store them in the DB
    //
    public static ArrayList<MosaicItem> provideWidgetMosaicData(Context context,  int widget_id) {
        ArrayList<MosaicItem> listMosaicItem = new ArrayList<>();
        WidgetMosaicDBProvider DBProvider = new WidgetMosaicDBProvider(context);

        if (DBProvider.isDBCreated(context)) {
            //data for this widget_ID in database
            if (DBProvider.isWidgetIDInDatabase(context, widget_id, 1)) {
                for (int i = 0; i < ITEMS_NUMBER; ++i) {
                    // Missing places give null entries, so the list always has ITEMS_NUMBER items,
                    // some possibly null.
                    listMosaicItem.add(DBProvider.getWidgetFromDatabase(context, widget_id, i));
                }
            }//if no data for this widget_ID we use the mosaic URL
            else {
                listMosaicItem = MosaicItemParser.getCompleteList(context, context.getString(R.string.mosaic_url));
                // create database rows for this widget ID
                try {
                    DBProvider.open();
                    DBProvider.beginTransaction();
                    // The whole parsed list is stored, not only the first ITEMS_NUMBER items, but
                    // only those are returned.
                    for (int i = 0; i < listMosaicItem.size(); ++i) {
                        if (listMosaicItem.get(i) != null) {
                            DBProvider.insertMosaic(listMosaicItem.get(i),widget_id, i);

                        }
                    }
                    DBProvider.endTransaction();
                } catch (Exception e) {
                    PJUtils.log(PJUtils.LOG.ERROR, e);
                } finally {
                    DBProvider.close();
                }

                // Keeps at most ITEMS_NUMBER items of the parsed list.
                listMosaicItem = new ArrayList<>(listMosaicItem.subList(0, Math.min(ITEMS_NUMBER, listMosaicItem.size())));
            }
        }
        //data base not created we use the mosaic URL
        else {
            listMosaicItem = MosaicItemParser.getCompleteList(context, context.getString(R.string.mosaic_url));
            //DB creation

            try {
                DBProvider.open();
                DBProvider.beginTransaction();
                for (int i = 0; i < listMosaicItem.size(); ++i) {
                    if (listMosaicItem.get(i) != null) {

                        DBProvider.insertMosaic(listMosaicItem.get(i),widget_id, i);

                    }
                }
                DBProvider.endTransaction();
            } catch (Exception e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            } finally {
                DBProvider.close();
            }

            listMosaicItem = new ArrayList<>(listMosaicItem.subList(0, Math.min(ITEMS_NUMBER, listMosaicItem.size())));
        }

        return listMosaicItem;
    }

    // Writes all items of the mosaic module to the database at once
    public static void sendMosaicToDatabase(WidgetMosaicModule module, int widget_id, Context context){
        ArrayList<MosaicItem> listMosaicItem = new ArrayList<>();
        WidgetMosaicDBProvider DBProvider = new WidgetMosaicDBProvider(context);
        listMosaicItem = module.getListMosaicItem();

        try {
            //write it to the database
            DBProvider.open();
            DBProvider.beginTransaction();

            // Throws if the module holds fewer than ITEMS_NUMBER items; the exception is logged
            // and the transaction is not marked successful.
            for (int i = 0; i < WidgetMosaicDataProvider.ITEMS_NUMBER; ++i) {
                MosaicItem mosaic = listMosaicItem.get(i);
                if (mosaic != null) {
                    if (!DBProvider.isWidgetIDInDatabase(context, widget_id, i)) {
                        DBProvider.insertMosaic(mosaic, widget_id, i);
                    } else {
                        DBProvider.updateMosaic(mosaic, widget_id, i);
                    }
                }
            }
            DBProvider.endTransaction();
        }catch (Exception e) {
            PJUtils.log(PJUtils.LOG.ERROR, e);
        } finally {
            DBProvider.close();
        }
    }


    /**
     * Provides the items of the Cyclic widget mode depending on the day and the time of the day
     */

    public static ArrayList<MosaicItem> provideWidgetCyclicData(Context context, int widget_id) {
        ArrayList<MosaicItem> listMosaicItem ;

        String time = FeatureFlippingUtils.getConfigString(context, R.string.pref_widget_mode_key,R.string.pref_widget_mode_default_key);
        // The mode has the form "DAYS_SLOT", e.g. "WEEK_lunch"; a value without "_" makes
        // timeTab[1] throw.
        String[] timeTab = time.split("_");

        List<String> timeMosaic = new ArrayList<>(3);
        Date today = Calendar.getInstance().getTime();
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the check 1..5 treats
        // Monday to Thursday as week days and Friday as weekend.
        int day =  getDayOfWeek(today);
        boolean week = true;
        PJUtils.log(PJUtils.LOG.DEBUG, "date "+today.getTime());

        if("WEND".equalsIgnoreCase(timeTab[0])){
            week = false;
        } else if (!"WEEK".equalsIgnoreCase(timeTab[0])){
            if(!(day>0 && day<6)) {
                week = false;
            }
        }


        // The slot bounds are today at 6:45, 10:45, 14:45, 17:45 and 21:45, ending at 23:59, since
        // the minute stays 45 until it is reset.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 6);
        cal.set(Calendar.MINUTE, 45);
        Date morningStart = cal.getTime();

        cal.set(Calendar.HOUR_OF_DAY, 10);
        Date lunchStart = cal.getTime();

        cal.set(Calendar.HOUR_OF_DAY, 14);
        Date afterLunchStart= cal.getTime();

        cal.set(Calendar.HOUR_OF_DAY, 17);
        Date eveningStart= cal.getTime();

        cal.set(Calendar.HOUR_OF_DAY, 21);
        Date beforeMidnight  = cal.getTime();

        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        Date midnight = cal.getTime();

        Date midnightStart = today;
        //a configured mode other than the default one ignores the current time
        if(!time.equalsIgnoreCase(context.getString(R.string.pref_widget_mode_default_key))){
            // For a non-default mode, 23:59 is never strictly before the 23:59 bound, so only the
            // slot named in timeTab[1] decides.
            midnightStart = midnight;

        }

        // Bounds are strict: the exact boundary instant, or a time between 23:59 and midnight,
        // matches no slot and yields an empty list.
        if (((midnightStart.after(morningStart)) && midnightStart.before(lunchStart))||"morning".equalsIgnoreCase(timeTab[1])){//from 6:45 to 10:00
            timeMosaic.addAll(pickItems(week, WEEK_MORNING, WEND_MORNING));

        } else if (((midnightStart.after(lunchStart)) && midnightStart.before(afterLunchStart))|| "lunch".equalsIgnoreCase(timeTab[1])) {//from 10:00 to 14:00
            timeMosaic.addAll(pickItems(week, WEEK_LUNCH, WEND_LUNCH));

        } else if (((midnightStart.after(afterLunchStart)) && midnightStart.before(eveningStart))|| "after".equalsIgnoreCase(timeTab[1])) {//from 14:00 to 17:00
            timeMosaic.addAll(pickItems(week, WEEK_AFTER, WEND_AFTER));

        } else if (((midnightStart.after(eveningStart)) && midnightStart.before(beforeMidnight))|| "evening".equalsIgnoreCase(timeTab[1])) {//from 17:00 to 21:00
            timeMosaic.addAll(pickItems(week, WEEK_EVEN, WEND_EVEN));

        } else if (((midnightStart.after(beforeMidnight)) && midnightStart.before(midnight))
                || midnightStart.before(morningStart) || "night".equalsIgnoreCase(timeTab[1])) {//from 21:00 to 6:45
            timeMosaic.addAll(pickItems(week, WEEK_NIGHT, WEND_NIGHT));

        }

        //Query the database for each mnemo


        WidgetMosaicDBProvider DBProvider = new WidgetMosaicDBProvider(context);
        listMosaicItem = new ArrayList<>(3);

        for(String mnemo : timeMosaic) {
            PJUtils.log(PJUtils.LOG.DEBUG,"key "+mnemo);

            // Entries are null when the widget has no row for that mnemo.
            listMosaicItem.add(DBProvider.findTesselByMnemo(context, widget_id, mnemo));
        }


        return listMosaicItem;
    }

    /**
     * Utility function to select either the week list or the weekend list
     */
    private static List<String> pickItems(  boolean isWeek, String[] weekItems, String[] wendItems) {

        return  Arrays.asList(isWeek ? weekItems :
                wendItems);
    }

    /**
     * Get day of week from a given date
     */
    private static int getDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
