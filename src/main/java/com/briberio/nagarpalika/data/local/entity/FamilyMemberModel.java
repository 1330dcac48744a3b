/*
 * Holds one family member: an int id, an int mainFormId and five strings for relation, name, birth
 * date, education and occupation. The constructor fills every field at once, and getters and
 * setters expose each one. toString lists all seven fields, and no field is checked or given a
 * default.
 */
package com.briberio.nagarpalika.data.local.entity;

public class FamilyMemberModel {

  public   int id;
  public   int mainFormId;
  public   String relation;
  public   String name;
  /**
   * The birth date is free text; no format is parsed or enforced anywhere in this class.
   */
  public   String dateOfBirth;
  public   String education;
  public   String occupation;

  /**
   * The string arguments come in the order relation, name, dateOfBirth, education, occupation.
   * Swapping two of them still compiles, so callers must match this order exactly.
   */
  public FamilyMemberModel(int id, int mainFormId, String relation, String name, String dateOfBirth, String education, String occupation) {
    this.id = id;
    this.mainFormId = mainFormId;
    this.relation = relation;
    this.name = name;
    this.education = education;
    this.dateOfBirth = dateOfBirth;
    this.occupation = occupation;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public String getEducation() {
    return education;
  }

  public int getId() {
    return id;
  }

  public int getMainFormId() {
    return mainFormId;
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
    this.dateOfBirth = dateOfBirth;
  }

  public void setEducation(String education) {
    this.education = education;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setMainFormId(int mainFormId) {
    this.mainFormId = mainFormId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOccupation(String occupation) {
    this.occupation = occupation;
  }

  public void setRelation(String relation) {
    this.relation = relation;
  }

  @Override
  public String toString() {
    // Each string is wrapped in single quotes, so an empty value reads '' and a null reads 'null'.
    return "FamilyMemberModel{" +
            "id=" + id +
            ", mainFormId=" + mainFormId +
            ", relation='" + relation + '\'' +
            ", name='" + name + '\'' +
            ", dateOfBirth='" + dateOfBirth + '\'' +
            ", education='" + education + '\'' +
            ", occupation='" + occupation + '\'' +
            '}';
  }
}
