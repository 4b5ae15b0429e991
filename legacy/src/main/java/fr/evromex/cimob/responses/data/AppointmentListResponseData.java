/*
 * Builds a list of Appointment objects from an XML reply, one per "rdv" element that find returns
 * under the given element. The private constructor makes createFromXml the only way to build one.
 * Serializing this object also serializes each Appointment in the list.
 */
package fr.evromex.cimob.responses.data;

import android.support.annotation.NonNull;

import fr.evromex.models.Appointment;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * AppointmentListResponseData model.
 */
public class AppointmentListResponseData implements Serializable {

    private static final String appointmentTag = "rdv";

    @NonNull
    private List<Appointment> appointmentList;

    private AppointmentListResponseData(@NonNull List<Appointment> appointmentList) {
        this.appointmentList = appointmentList;
    }

    public static AppointmentListResponseData createFromXml(@NonNull XML_Element element) {
        List<Appointment> appointmentList = new ArrayList<>();
        XML_Elements appointmentElements = element.find(appointmentTag);
        // With no "rdv" match the list stays empty rather than null, which keeps the @NonNull
        // promise on the field and the getter.
        if (!appointmentElements.isEmpty()) {
            for (XML_Element appointmentElement : appointmentElements) {
                appointmentList.add(new Appointment(appointmentElement));
            }
        }
        return new AppointmentListResponseData(appointmentList);
    }

    @NonNull
    public List<Appointment> getAppointmentList() {
        return appointmentList;
    }
}
