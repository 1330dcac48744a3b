/*
 * Holds one household form for Android data binding: text fields, an entry date and two flags,
 * status and submit. Most setters call notifyPropertyChanged with a fixed numeric id so that bound
 * views refresh, but setMainId and setSubmit change their fields without notifying. Three getters
 * turn null into an empty string, and two static helpers write a fixed label for each flag into a
 * TextView.
 */
package com.briberio.nagarpalika.data.local.entity;

import android.widget.TextView;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.Date;

public class MainFormModel extends BaseObservable implements Serializable {

  public   String mainId;
  public   String gpsLocation;
  public   String houseNumber;
  public   String mainMember;
  public   Date entryDate;
  public   boolean status;
  public   String totalMember;
  public   boolean submit;
  /**
   * The no-argument constructor leaves every field null or false, so a new form relies on the
   * null-to-empty getters.
   */
  public MainFormModel() {
  }

  public MainFormModel(String mainId, String gpsLocation, String houseNumber, String mainMember, Date entryDate, boolean status, boolean submit, String totalMember) {
    this.mainId = mainId;
    this.gpsLocation = gpsLocation;
    this.houseNumber = houseNumber;
    this.mainMember = mainMember;
    this.entryDate = entryDate;
    this.status = status;
    this.submit = submit;
    this.totalMember = totalMember;
  }

  public Date getEntryDate() {
    return entryDate;
  }

  /**
   * This is static and takes a TextView, so it overloads the instance setStatus(boolean) by its
   * parameters. True writes "SENT" and false writes "STORED".
   */
  public static void setStatus(TextView view, boolean result) {
    boolean TRUE=true,FALSE=false;
    String status = "";
     if(result==TRUE){
      status="SENT";
    }else
    if(result==FALSE){
      status="STORED";
    }
    view.setText(status);
  }
  /**
   * Same pattern for the submit flag: true writes "SUBMIT" and false writes "SAVED".
   */
  public static void setSubmit(TextView view, boolean result) {
    boolean TRUE=true,FALSE=false;
    String status = "";
    if(result==TRUE){
      status="SUBMIT";
    }else
    if(result==FALSE){
      status="SAVED";
    }
    view.setText(status);

  }

  public String getGpsLocation() {
    return gpsLocation;
  }

  public String getHouseNumber() {
    // Returning "" for null lets a bound text field show a blank instead of the word null.
    // getGpsLocation and getMainId return the raw value instead.
    return houseNumber==null?"":houseNumber;
  }

  public String getMainId() {
    return mainId;
  }

  public String getMainMember() {
    return mainMember==null?"":mainMember;
  }

  public String getTotalMember() {
    return totalMember==null?"":totalMember;
  }

  public boolean isStatus() {
    return status;
  }

  public boolean isSubmit() {
    return submit;
  }

  public void setEntryDate(Date entryDate) {
    this.entryDate = entryDate;
    // The id must match the one the binding layer uses for this property, or views bound to it
    // won't refresh. Each notifying setter passes a different id.
    notifyPropertyChanged(21);
  }

  public void setGpsLocation(String gpsLocation) {
    this.gpsLocation = gpsLocation;
    notifyPropertyChanged(26);
  }

  public void setHouseNumber(String houseNumber) {
    this.houseNumber = houseNumber;
    notifyPropertyChanged(6);
  }

  public void setMainId(String mainId) {
    this.mainId = mainId;
  }

  public void setMainMember(String mainMember) {
    this.mainMember = mainMember;
    notifyPropertyChanged(10);
  }

  public void setStatus(boolean status) {
    this.status = status;
    notifyPropertyChanged(31);
  }

  public void setSubmit(boolean submit) {
    this.submit = submit;
  }

  public void setTotalMember(String totalMember) {
    this.totalMember = totalMember;
    notifyPropertyChanged(24);
  }


  @Override
  public String toString() {
    return "MainFormModel{" +
            "mainId='" + mainId + '\'' +
            ", gpsLocation='" + gpsLocation + '\'' +
            ", houseNumber='" + houseNumber + '\'' +
            ", mainMember='" + mainMember + '\'' +
            ", entryDate=" + entryDate +
            ", status=" + status +
            ", submit=" + submit +
            ", totalMember='" + totalMember + '\'' +
            '}';
  }
}
