/*
 * Records a sync event: an id, a date and a status flag. A new instance starts with status true
 * and a null syncDate until setSyncDate is called, and that setter stores dates cut to whole
 * seconds.
 */
package com.briberio.nagarpalika.data.local.entity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SyncModel {
  public int id;
  public Date syncDate;
  public boolean status;

  public SyncModel() {
    this.id = id;
    this.syncDate = getSyncDate();
    this.status = true;
  }

  public int getId() {
    return id;
  }

  public Date getSyncDate() {
    return syncDate;
  }

  public boolean isStatus() {
    return status;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setStatus(boolean status) {
    if(status==false)this.status = false;
    else this.status = true;
  }

  // The date is kept to whole seconds.
  public void setSyncDate(Date syncDate) {
    this.syncDate = toWholeSeconds(syncDate);
  }

  // The given time truncated to whole seconds.
  private Date toWholeSeconds(Date time){
    // Formatting and then parsing with this pattern drops the milliseconds: for example,
    // 10:15:30.789 becomes 10:15:30.000. Both steps use the default time zone.
    String TIME_SDF = "yyyy-MM-dd HH:mm:ss";
    SimpleDateFormat sdf = new SimpleDateFormat(TIME_SDF,Locale.ENGLISH);

    Date date = null;
    try {
      date = sdf.parse(sdf.format(time));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return date;
  }
  @Override
  public String toString() {
    return "SyncModel{" +
            "id=" + id +
            ", syncDate=" + syncDate +
            ", status=" + status +
            '}';
  }
}
