package fr.evromex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.models.schedules.PJSchedule;
import fr.evromex.models.schedules.PJScheduleCreneau;
import fr.evromex.models.schedules.PJScheduleInfo;
import fr.evromex.models.schedules.PJScheduleItem;
import fr.evromex.utils.contact.ContactData;

import java.util.ArrayList;
import java.util.Iterator;

public class ContactUtils {

	/**
	 * Ouvre l'ecran d'ajout aux contacts avec les donnees d'un bloc et d'un etablissement
	 * 
	 * @param activity
	 * @param bloc
	 * @param place
	 */
	public void startAddToContactIntent(final Activity activity, final PJBloc bloc, final PJPlace place)
	{
		startAddToContactIntent(activity, bloc, place, -1);
	}

	/**
	 * With requestCode -1, as passed by the three-argument form, no result comes back to the
	 * activity.
	 */
	public void startAddToContactIntent(final Activity activity, final PJBloc bloc, final PJPlace place, final int requestCode)
	{
		PJLoadingDialog.showLoading(activity);

		// The Intent is built off the UI thread because building it may need slow work, so this
		// method returns before the contact screen opens.
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				// If bloc or place is null, buildContactIntent returns null: no activity is started and
				// the loading dialog is hidden; startActivityForResult is called on the UI thread as an
				// activity's calls must be.
				final Intent intent = buildContactIntent(activity, bloc, place);
				activity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						if (intent != null) {
							activity.startActivityForResult(intent, requestCode);
						} else {
							PJLoadingDialog.hideLoading();
						}
					}
				});
			}
		}).start();
	}



	/**
	 * Retourne un Intent pour ajouter un Contact, A LANCER DANS UN THREAD
	 *
	 * @param context
	 * @param bloc
	 * @param place
	 *
	 * Retourne null si le bloc ou l'etablissement est null
	 */
	private Intent buildContactIntent(final Context context, final PJBloc bloc, final PJPlace place){
		
		Intent theIntent = null;

		if (bloc != null && place != null){
			ArrayList<String> phones = new ArrayList<String>();
			// place.phones, faxes, schedules and mails, and bloc.webSites, are read without null
			// checks, so they must be non-null, though they may be empty.
			for (PJPhone phone : place.phones) {
				phones.add(phone.getNum());
			}
			ArrayList<String> faxes = new ArrayList<String>();
			for (PJPhone phone : place.faxes) {
				faxes.add(phone.getNum());
			}
			StringBuilder finDescription = new StringBuilder("");
			
			String description = bloc.getDescription();
			if(!TextUtils.isEmpty(description)){
				finDescription.append(description).append("\n\n");
			}
			
			//On n'ajoute que les horaires existants dans la note
			for(PJSchedule s : place.schedules){
				
				if(!s.isEmpty()){
					finDescription.append(context.getString(R.string.fd_module_schedules_label)).append("\n");
					// Only the first info of each schedule is used, and only when its label is
					// empty; the schedule is not empty here, so scheduleInfosList is taken to hold
					// at least one entry.
					PJScheduleInfo pjsi = s.scheduleInfosList.get(0);
					if(TextUtils.isEmpty(pjsi.label) && !pjsi.scheduleItemsList.isEmpty()){
						for(PJScheduleItem pjsitem : pjsi.scheduleItemsList){
							if(!TextUtils.isEmpty(pjsitem.label)){
								finDescription.append(PJUtils.ucFirst(pjsitem.label));
							}	
							if(!pjsitem.creneauList.isEmpty()){
								finDescription.append(" : ");
							}
							// Time slots are joined with " / ". Example: slots "9h-12h" and
							// "14h-18h" give "9h-12h / 14h-18h".
							for(Iterator<PJScheduleCreneau> iterator = pjsitem.creneauList.iterator(); iterator.hasNext(); ) {
							    PJScheduleCreneau value = iterator.next();
							    finDescription.append(value.label);
							    if(iterator.hasNext()){
							    	finDescription.append(" / ");
							    }
							}
							finDescription.append("\n");
						}
					}
				}
			}

			theIntent = new ContactData.Builder(context)
					.setPro(bloc.isBusiness())
					.setFullName(bloc.getFullName(PJBloc.ORDER_NAME.FIRSTNAME_1ST))
					.setName(bloc.name)
					.setfName(bloc.firstName)
					.setNotes(finDescription.toString())
					.setPhones(phones)
					.setFaxes(faxes)
					.setMails(place.mails)
					.setAddress(place.getAddress())
					.setStreet((TextUtils.isEmpty(place.streetNumber)?"":place.streetNumber+" ") + place.streetName)
					.setCity(place.city)
					.setPostcode(place.zip)
					.setWebsite(bloc.webSites.isEmpty()?"":bloc.webSites.get(0).url)
					.setImageURL(bloc.logoURL)
					.build().getIntent();
		}

		return theIntent;
	}

}
