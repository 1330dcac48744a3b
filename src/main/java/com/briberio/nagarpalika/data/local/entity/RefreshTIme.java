/*
 * Pairs an int id with a Date, both set in the constructor. The Date is held by reference, not
 * copied.
 */
package com.briberio.nagarpalika.data.local.entity;

import java.util.Date;

public class RefreshTIme {
  public Date dataInserted;
  public int id;

  public RefreshTIme(int id, Date dataInserted) {
    this.id = id;
    this.dataInserted = dataInserted;
  }

  public Date getDataInserted() {
    return dataInserted;
  }

  public int getId() {
    return id;
  }

  public void setDataInserted(Date dataInserted) {
    this.dataInserted = dataInserted;
  }

  public void setId(int id) {
    this.id = id;
  }
}
