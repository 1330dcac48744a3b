/*
 * Carries one household record, filled in a single constructor call: an id, GPS location text,
 * house number, main member, entry date, a status flag and the member total kept as a String. The
 * fields are public and also have setters, so either route changes the same state, and nothing is
 * validated or normalized on the way in.
 */
package com.briberio.nagarpalika.data.local.entity;

import java.util.Date;

public class FamilyDataResponse {
   public   String mainId;
   public   String gpsLocation;
   public   String houseNumber;
   public   String mainMember;
   public   Date entryDate;
   public   boolean status;
   public   String totalMember;

    /**
     * Arguments are stored exactly as given, nulls included. The Date is kept by reference, so
     * later changes to the caller's Date object show up here too.
     */
    public FamilyDataResponse(String mainId, String gpsLocation, String houseNumber, String mainMember, Date entryDate, boolean status, String totalMember) {
        this.mainId = mainId;
        this.gpsLocation = gpsLocation;
        this.houseNumber = houseNumber;
        this.mainMember = mainMember;
        this.entryDate = entryDate;
        this.status = status;
        this.totalMember = totalMember;
    }

    public Date getEntryDate() {
        return entryDate;
    }

    public String getGpsLocation() {
        return gpsLocation;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getMainId() {
        return mainId;
    }

    public String getMainMember() {
        return mainMember;
    }

    /**
     * The total is text, so a caller that needs a count must parse it and handle a null or
     * non-numeric value itself.
     */
    public String getTotalMember() {
        return totalMember;
    }

    public boolean isStatus() {
        return status;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setMainMember(String mainMember) {
        this.mainMember = mainMember;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTotalMember(String totalMember) {
        this.totalMember = totalMember;
    }
}
