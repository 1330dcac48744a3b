/*
 * Holds one member entry for data binding, with its own memberId and a mainId. The five text
 * setters store null as an empty string and call notifyPropertyChanged with a fixed id so that
 * bound views refresh. setMainId and setMemberId do neither.
 */
package com.briberio.nagarpalika.data.local.entity;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class MemberEntryModel extends BaseObservable implements Serializable {

  public   String memberId;
  public   String mainId;
  public   String relation;
  public   String name;
  public   String dateOfBirth;
  public   String education;
  public   String occupation;

  public MemberEntryModel() {

  }
  /**
   * Parameters come in the order memberId, mainId, name, occupation, relation, education,
   * dateOfBirth, which differs from the field order. Values are assigned directly, so a null
   * passed here is kept, unlike with the setters.
   */
  public MemberEntryModel(String memberId, String mainId, String name, String occupation, String relation, String education, String dateOfBirth) {
    this.memberId = memberId;
    this.mainId = mainId;

    this.name = name;
    this.occupation=occupation;
    this.relation = relation;

    this.education = education;
    this.dateOfBirth = dateOfBirth;

  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public String getEducation() {
    return education;
  }

  public String getMainId() {
    return mainId;
  }

  public String getMemberId() {
    return memberId;
  }


  public String getName() {
    return name;
  }

  public String getOccupation() {
    return occupation;
  }

  public String getRelation() {
    return relation;
  }

  public void setDateOfBirth(String dateOfBirth) {
    // A null date is stored as "", so a later getDateOfBirth never returns null once this setter
    // has run.
    this.dateOfBirth = dateOfBirth==null?"":dateOfBirth;
    notifyPropertyChanged(23);
  }

  public void setEducation(String education) {
    this.education = education==null?"":education;
    notifyPropertyChanged(2);
  }

  public void setMainId(String mainId) {
    this.mainId = mainId;
  }

  public void setMemberId(String memberId) {
    this.memberId = memberId;
  }


  public void setName(String name) {
    this.name = name==null?"":name;
    notifyPropertyChanged(28);
  }

  public void setOccupation(String occupation) {
    this.occupation = occupation==null?"":occupation;
    notifyPropertyChanged(1);
  }

  public void setRelation(String relation) {
    this.relation = relation==null?"":relation;
    notifyPropertyChanged(9);
  }

  @Override
  public String toString() {
    // Only memberId is printed. For a memberId of "7" the result is MemberEntryModel{memberId='7}.
    return "MemberEntryModel{" +
            "memberId='" + memberId +
            '}';
  }
}
