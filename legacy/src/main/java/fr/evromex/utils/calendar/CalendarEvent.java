package fr.evromex.utils.calendar;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evromex.R;

import fr.evromex.main.PJApplication;

import java.util.Calendar;

/**
 * Intent that allows user to create an event in their calendar
 */

public class CalendarEvent
{
	public void createEvent( @NonNull CalendarEventBuilder eventBuilder )
	{
		Context context = PJApplication.getApplication();
		// The application context is not an activity, so the intent needs FLAG_ACTIVITY_NEW_TASK,
		// which build() adds.
		context.startActivity( eventBuilder.build( context ) );
	}


	/**
	 * Calendar event builder class.
	 * <p>
	 * Minimum requirements are:
	 * <ul>
	 * <li>{@link #putTitle(String)}</li>
	 * <li>{@link #putStartTime(Calendar)}</li>
	 * </ul>
	 * <p>
	 * Example use:
	 * <p>
	 * <pre>
	 *     CalendarEvent calendarEvent = new CalendarEvent();
	 *     calendarEvent.createEvent(
	 *     new CalendarEvent.Builder()
	 *     		.putTitle("my title")
	 *     		.putLocation("location payload")
	 *     		.putStartTime(someDate)
	 * 	 );
	 * 	</pre>
	 */
	public static class Builder implements CalendarEventBuilder
	{
		/**
		 * Set visibility free - we don't set it busy for phone-based calendar integration
		 */
		private static final int AVAILABILITY_FREE = 1;
		/**
		 * Default duration of event is 1 hour
		 */
		private static final int DEFAULT_DURATION_MS = 3600 * 1000;

		/**
		 * Default calendar id, should exist for almost all android phones
		 */
		private int calendarId = 1;

		/**
		 * Event title, needs to be set
		 */
		@NonNull
		private String title = "";

		/**
		 * Event description, if null, then a default message would be chosen
		 */
		@Nullable
		private String description;

		/**
		 * Event location, default to void string
		 */
		@NonNull
		private String location = "";

		/**
		 * Event availability, default is 0
		 */
		private int availability = AVAILABILITY_FREE - 1;

		/**
		 * Event duration, {@value #DEFAULT_DURATION_MS} is used when not positive
		 */
		private long durationMs = 0L;

		/**
		 * Event start time, needs to be set
		 */
		@NonNull
		private Calendar startTime = Calendar.getInstance();

		@Override
		@NonNull
		public Builder putLocation( @NonNull String location )
		{
			this.location = location;
			return this;
		}

		@Override
		@NonNull
		public Builder putTitle( @NonNull String title )
		{
			this.title = title;
			return this;
		}

		@Override
		@NonNull
		public Builder putStartTime( @NonNull Calendar startTime )
		{
			this.startTime = startTime;
			return this;
		}

		@Override
		@NonNull
		public Builder putCalendarId( int calendarId )
		{
			this.calendarId = calendarId;
			return this;
		}

		@Override
		@NonNull
		public Builder putDescription( @NonNull String description )
		{
			this.description = description;
			return this;
		}

		@Override
		@NonNull
		public Builder putAvailability( int availability )
		{
			this.availability = availability;
			return this;
		}

		@Override
		@NonNull
		public Builder putDuration( long durationMs )
		{
			this.durationMs = durationMs;
			return this;
		}

		@Override
		@NonNull
		public Intent build(@NonNull Context context)
		{

			Intent intent = new Intent( Intent.ACTION_INSERT ).setData( CalendarContract.Events.CONTENT_URI );

			intent.putExtra( CalendarContract.Events.TITLE, title );
			// With no description set, a string resource is used, which is why build() needs a
			// context.
			intent.putExtra( CalendarContract.Events.DESCRIPTION, description != null ? description : context.getString( R.string.made_with_love ) );
			// The availability is 0 unless putAvailability was called.
			intent.putExtra( CalendarContract.Events.AVAILABILITY, availability );
			intent.putExtra( CalendarContract.Events.CALENDAR_ID , calendarId );

			long timeToUse;

			timeToUse = startTime.getTimeInMillis();

			long startMillis = startTime.getTimeInMillis();
			intent.putExtra( CalendarContract.EXTRA_EVENT_BEGIN_TIME, timeToUse );
			// The end time is the start plus the duration, and one hour is used when the duration
			// is zero or negative, e.g. start T gives T + 3,600,000 ms.
			intent.putExtra( CalendarContract.EXTRA_EVENT_END_TIME, startMillis + ( ( durationMs > 0 ) ? durationMs : DEFAULT_DURATION_MS ) );
			intent.putExtra( CalendarContract.Events.EVENT_LOCATION, location );

			intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			return intent;
		}
	}
}
