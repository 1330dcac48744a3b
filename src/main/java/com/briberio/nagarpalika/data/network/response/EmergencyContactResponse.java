/*
 * Holds one emergency contact as id, title and number; the getters return the fields exactly as
 * stored.
 */
package com.briberio.nagarpalika.data.network.response;

/**
 * One emergency contact; also a row of emergency_contact.
 */
public class EmergencyContactResponse {
    public int id;
    public String title;
    /**
     * Kept as text, so short codes such as 100 and any leading zeros stay exactly as given.
     */
    public String number;

    public EmergencyContactResponse(int id, String title, String number) {
        this.id = id;
        this.title = title;
        this.number = number;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }
}
