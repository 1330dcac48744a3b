/*
 * Request body for a complaint: four text fields, two of which Gson writes under snake_case keys.
 */
package com.briberio.nagarpalika.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * A citizen's complaint as sent to store_complaints.
 */
public class Complain {
    public String name;
    /**
     * Gson writes this under the key ward_no, so renaming the Java field leaves the JSON
     * unchanged.
     */
    @SerializedName("ward_no")
    public String wardNo;
    @SerializedName("complain_type")
    public String complainType;
    public String details;

    public Complain(String name, String wardNo, String complainType, String details) {
        this.name = name;
        this.wardNo = wardNo;
        this.complainType = complainType;
        this.details = details;
    }
}
