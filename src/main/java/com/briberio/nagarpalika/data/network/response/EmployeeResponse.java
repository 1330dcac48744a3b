/*
 * Holds one employee of the directory list. It has no constructor, so its five fields stay null
 * until something assigns them, and the getters return them as they are.
 */
package com.briberio.nagarpalika.data.network.response;

/**
 * One card of the employee directory.
 */
public class EmployeeResponse {
    public String name;
    public String designation;
    public String email;
    public String contact;
    public String photo;

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public String getPhoto() {
        return photo;
    }
}
