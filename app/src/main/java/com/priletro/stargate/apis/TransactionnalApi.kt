package com.priletro.stargate.apis

import com.priletro.stargate.models.Appointment
import com.priletro.stargate.models.Calendar
import com.priletro.stargate.models.Category
import com.priletro.stargate.models.CustomField
import com.priletro.stargate.models.Intervention
import com.priletro.stargate.models.ListDailyAvailabilities
import com.priletro.stargate.models.Merchant
import com.priletro.stargate.models.PutAppointmentRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path is relative and starts with transactionnal/{epj}, so it resolves against the Retrofit
 * base URL, and epj is percent-encoded into the path segment.
 */
interface TransactionnalApi {
    /**
     * To create a new appointment for a user
     *
     * Note: Update, delete and patch operations are sent only to the user appointment API with restricted operations allowed. See the /user/appointments API send json-patch payload to update an appointment. The user is a customer. An customer can make an appointment for themself or for another customer. The appointment can be bound to the account customer logged (not mandatory). The user_id attribute identifies the the customer who applies for the appointment. This optional attribute has a default value: it will be User.id. As soon as an appointment is created, updated or deleted, a notification is generated. Notifications for a user can be get by the pull mechanism at the /user/notifications API.
     *
     * @param epj The EPJ of the Merchant.
     * @param putAppointmentRequest
     * @return [Response]<[Appointment]>
     */
    @PUT("transactionnal/{epj}/appointments")
    suspend fun createAppointment(@Path("epj") epj: kotlin.String, @Body putAppointmentRequest: PutAppointmentRequest): Response<Appointment>

    /**
     * To get a set of merchant's timeslot availabilities.
     * 
     * Responses:
     *  - 200: OK
     *
     * @param epj
     * @param categoryId
     * @param interventionId
     * @param calendarId
     * @param startDate
     * @param daysSize
     * @param appointmentDate
     * @return [Response]<[ListDailyAvailabilities]>
     */
    @GET("transactionnal/{epj}/availabilities")
    suspend fun getAvailabilities(@Path("epj") epj: kotlin.String, @Query("category_id") categoryId: kotlin.String? = null, @Query("intervention_id") interventionId: kotlin.String? = null, @Query("calendar_id") calendarId: kotlin.String? = null, @Query("start_date") startDate: kotlin.String? = null, @Query("days_size") daysSize: kotlin.Int? = null, @Query("appointment_date") appointmentDate: kotlin.String? = null): Response<ListDailyAvailabilities>

    /**
     * To get a merchant's calendar by ID.
     * 
     * Responses:
     *  - 200: OK
     *  - 404: Not found.
     *
     * @param epj The EPJ of the Merchant.
     * @param calendarId 
     * @return [Response]<[Calendar]>
     */
    @GET("transactionnal/{epj}/calendars/{calendar_id}")
    suspend fun getCalendar(@Path("epj") epj: kotlin.String, @Path("calendar_id") calendarId: kotlin.String): Response<Calendar>

    /**
     * To get all available merchant's calendars.
     * 
     * Responses:
     *  - 200: OK.
     *
     * @param epj The EPJ of the Merchant.
     * @param interventionId 
     * @return [Response]<[kotlin.collections.List<Calendar>]>
     */
    @GET("transactionnal/{epj}/calendars")
    suspend fun getCalendars(@Path("epj") epj: kotlin.String, @Query("intervention_id") interventionId: kotlin.String? = null): Response<kotlin.collections.List<Calendar>>

    /**
     * To get merchant's category list. A category is a composite of interventions, a merchant can offer many ways (team or people) to perform an intervention. No limit of calendars and/or partners is supposed to perform an intervention.
     * 
     * Responses:
     *  - 200: OK.
     *
     * @param epj The EPJ of the Merchant.
     * @param withInterventions Provide interventions
     * @return [Response]<[kotlin.collections.List<Category>]>
     */
    @GET("transactionnal/{epj}/categories")
    suspend fun getCategories(@Path("epj") epj: kotlin.String, @Query("with_interventions") withInterventions: kotlin.Boolean? = null): Response<kotlin.collections.List<Category>>

    /**
     * To get the list of available custom fields.
     * 
     * Responses:
     *  - 200: OK.
     *
     * @param epj The EPJ of the Merchant.
     * @return [Response]<[kotlin.collections.List<CustomField>]>
     */
    @GET("transactionnal/{epj}/customfields")
    suspend fun getCustomFields(@Path("epj") epj: kotlin.String): Response<kotlin.collections.List<CustomField>>

    /**
     * To get the details of an intervention by providing its ID.
     * 
     * Responses:
     *  - 200: OK.
     *
     * @param epj 
     * @param interventionId 
     * @return [Response]<[Intervention]>
     */
    @GET("transactionnal/{epj}/interventions/{intervention_id}")
    suspend fun getIntervention(@Path("epj") epj: kotlin.String, @Path("intervention_id") interventionId: kotlin.String): Response<Intervention>

    /**
     * To get all available intervention for a merchant. Depending of the merchant configuration, interventions can have multiple calendar and/or multiple category. If more than one calendar/category are set for this merchant, call this method with a calendar_id/category_id parameters to filter intervention list.
     * 
     * Responses:
     *  - 200: OK.
     *
     * @param epj The EPJ of the Merchant.
     * @param categoryId 
     * @param calendarId 
     * @return [Response]<[kotlin.collections.List<Intervention>]>
     */
    @GET("transactionnal/{epj}/interventions")
    suspend fun getInterventions(@Path("epj") epj: kotlin.String, @Query("category_id") categoryId: kotlin.String? = null, @Query("calendar_id") calendarId: kotlin.String? = null): Response<kotlin.collections.List<Intervention>>

    /**
     * To get merchant details.
     * 
     * Responses:
     *  - 200: OK.
     *
     * @param epj The EPJ of the Merchant.
     * @return [Response]<[Merchant]>
     */
    @GET("transactionnal/{epj}/properties")
    suspend fun getProperties(@Path("epj") epj: kotlin.String): Response<Merchant>

}
