package fr.evromex.models;

import fr.evromex.utils.DateUtils;
import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Première informations requises par l'utilisateur pour réserver une table
 * 
 *
 */
public class PJBookingSearchInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 6857526777675282337L;
	
	//Heures pour afficher le selecteur de date en fonction de l'heure de la journée 
	private static final int HOUR_12 = 12;
	private static final int HOUR_14 = 14;
	private static final int HOUR_20 = 20;
	private static final int MINUTE_30 = 30;
	private static final int MINUTE_00 = 00;
	private static final int SECOND_00 = 00;
	
	private Date mDate;
	private String mDateLabel;
	private int mPersonCount;
	
	public PJBookingSearchInfo(){}
	
	public PJBookingSearchInfo(XML_Element xmlBookinSearchInfo) {
		parse(xmlBookinSearchInfo);
	}

	public Date getDate() {
		return mDate;
	}
	
	public String getDateLabel(){
		return mDateLabel;		
	}

	public void setDate(Date date) {
		this.mDate = date;
		// A null date leaves mDateLabel unchanged instead of clearing it.
		if(mDate!=null){
			mDateLabel=DateUtils.getFormatedDate(DateUtils.initGregorianCalendar(mDate), "dd MMM");
	    }
	}

	public String getHour() {
		if(mDate!=null){
			return DateUtils.getFormatedDate(DateUtils.initGregorianCalendar(mDate), "HH'H'mm");
		}
		return null;
	}
	
	public int getPersonCount() {
		return mPersonCount;
	}
	
	public void setPersonCount(int pPersonCount) {
		this.mPersonCount = pPersonCount;
	}

	//==========================================================================
	//	PARSING
	//==========================================================================		
	public void parse(XML_Element xmlBookinSearchInfo){
		
		String dateTimeFormat = "yyyy-MM-dd'T'HH:mm";
		String date = xmlBookinSearchInfo.attr("datetime");
		
		// On a parse failure mDate keeps its previous value, null for a new instance, and the
		// stack trace is the only trace.
		try {
			setDate(DateUtils.getDateFromString(date,dateTimeFormat));
		} catch (ParseException e) {
			e.printStackTrace();
		}		
		// Throws NumberFormatException if "nb" is missing or not an integer, after the date has
		// already been set.
		mPersonCount =Integer.valueOf(xmlBookinSearchInfo.attr("nb"));
	}
	
	
	//==========================================================================
	//	Access
	//==========================================================================		
	@Override
	public String toString() {
		return this.getClass().getSimpleName()+" - date : "+mDate+" - "+mPersonCount;
	}
	

	/**
	 * Permet d'obtenir la date (Heure) de réservation courante, à partir de l'heure système
	 * @return Date : avant 12h30, 12h30 ; de 12h30 à 14h00, l'heure courante ramenée
	 * à la demi-heure ou à l'heure suivante ; de 14h00 à 20h00, 20h00 ; ensuite l'heure
	 * courante ramenée à la demi-heure ou à l'heure suivante. null en cas d'erreur
	 */
	public static Date getCurrentBookingDate() {	
		
		Calendar now = Calendar.getInstance();  
		Date currentDate;
		try {
			// Seconds are zeroed but milliseconds are not, so a reference time can differ from now
			// by up to a second.
			Calendar ref12h = Calendar.getInstance();
			ref12h.set(Calendar.SECOND, SECOND_00);
			ref12h.set(Calendar.HOUR_OF_DAY, HOUR_12);// Heure
			ref12h.set(Calendar.MINUTE, MINUTE_30);
			// A time exactly at 12:30:00 falls into the rounding branch and stays at 12:30.
			if (now.getTime().before(ref12h.getTime())){
				// Avant 12h30 : date du moment = 12h30
				currentDate = ref12h.getTime();
			} else {
				// A partir de 12h30 jusqu'à 14H00 : heure courante ramenée sur 30' ou à l'heure suivante
				Calendar ref14h = Calendar.getInstance();
				ref14h.set(Calendar.SECOND, SECOND_00);
				ref14h.set(Calendar.HOUR_OF_DAY, HOUR_14);
				ref14h.set(Calendar.MINUTE, MINUTE_00);
				if (now.getTime().before(ref14h.getTime())){
					// Jusqu'à 30' : ramené à 30', sinon ramené à l'heure suivante (XXH00)
					if(now.get(Calendar.MINUTE) <= MINUTE_30) now.set(Calendar.MINUTE, MINUTE_30);
					else{
						now.set(Calendar.HOUR_OF_DAY, (now.get(Calendar.HOUR_OF_DAY) + 1));
						now.set(Calendar.MINUTE, MINUTE_00);
					}
					currentDate = now.getTime();
				} else {
					// A partir de 14h00 jusqu'à 20H00 : date du moment = 20H00
					// A partir de 20h00 : heure courante ramenée sur 30' ou à l'heure suivante (XXH00)
					Calendar ref20h = Calendar.getInstance();
					ref20h.set(Calendar.SECOND, SECOND_00);
					ref20h.set(Calendar.HOUR_OF_DAY, HOUR_20);
					ref20h.set(Calendar.MINUTE, MINUTE_00);
					if (now.getTime().before(ref20h.getTime())){
						currentDate = ref20h.getTime();
					} else {				
						// After 20:00 the same rounding applies. At 23:45 the hour becomes 24, and
						// Calendar's lenient mode rolls it to 00:00 the next day.
						if(now.get(Calendar.MINUTE) <= MINUTE_30) now.set(Calendar.MINUTE, MINUTE_30);
						else{
							now.set(Calendar.HOUR_OF_DAY, (now.get(Calendar.HOUR_OF_DAY) + 1));
							now.set(Calendar.MINUTE, MINUTE_00);
						}
						currentDate = now.getTime();
					}
				}
			}
		} catch (Exception e) {  
			currentDate = null;  
			e.printStackTrace();  
		} 

		return currentDate;
	}
	
	
	/**
	 * Cloning
	 */
	@Override
	public PJBookingSearchInfo clone() throws CloneNotSupportedException 
	{
		// Shallow copy: the clone shares the same Date instance as the original.
		return (PJBookingSearchInfo) super.clone();
	}

}
