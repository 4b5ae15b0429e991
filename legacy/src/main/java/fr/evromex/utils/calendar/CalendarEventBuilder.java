package fr.evromex.utils.calendar;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import java.util.Calendar;

/**
 * All setters return the concrete Builder so that calls can be chained. build() gives an
 * ACTION_INSERT intent ready to start.
 */
public interface CalendarEventBuilder
{
	@NonNull
	CalendarEvent.Builder putLocation( @NonNull String location );

	@NonNull
	CalendarEvent.Builder putTitle( @NonNull String title );

	@NonNull
	CalendarEvent.Builder putStartTime( @NonNull Calendar startTime );

	@NonNull
	CalendarEvent.Builder putCalendarId( int calendarId );

	@NonNull
	CalendarEvent.Builder putDescription( @NonNull String description );

	@NonNull
	CalendarEvent.Builder putAvailability( int availability );

	@NonNull
	CalendarEvent.Builder putDuration( long durationMs );

	/**
	 * Build the intent with the parameters set by the {@link CalendarEvent.Builder}
	 * @param context Context to retrieve valid description if no description were provided
	 * @return Intent you can start to add an event in your calendar.
	 */
	@NonNull
	Intent build(@NonNull Context context);
}
