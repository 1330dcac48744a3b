/*
 * Holds one charter entry read from a JSON response, in public fields with matching getters and
 * setters. The SerializedName annotations map the server keys timetaken, provider,
 * responsible_person, contact_person and created_at onto fields with other names, so renaming a
 * field keeps its JSON key only while its annotation stays. Implementing Serializable lets an
 * instance be put into an Intent or Bundle extra.
 */
package com.briberio.nagarpalika.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CharterResponse implements Serializable {
    public int id;
    public String title;
    @SerializedName("timetaken")
    public String duration;
    /**
     * Price is a String as well, so any arithmetic needs the caller to parse it first.
     */
    public String price;
    @SerializedName("provider")
    public String branch;
    @SerializedName("responsible_person")
    public String officer;
    @SerializedName("contact_person")
    public String contactOfficer;
    public String description;
    @SerializedName("created_at")
    public String createdAt;

    /**
     * Arguments follow the field order. The branch argument fills the field read from provider,
     * and officer fills the one read from responsible_person.
     */
    public CharterResponse(int id, String title, String duration, String price, String branch, String officer, String contactOfficer, String description, String createdAt) {
        this.id = id;
        this.title = title;
        this.duration = duration;
        this.price = price;
        this.branch = branch;
        this.officer = officer;
        this.contactOfficer = contactOfficer;
        this.description = description;
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getOfficer() {
        return officer;
    }

    public void setOfficer(String officer) {
        this.officer = officer;
    }

    public String getContactOfficer() {
        return contactOfficer;
    }

    public void setContactOfficer(String contactOfficer) {
        this.contactOfficer = contactOfficer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
