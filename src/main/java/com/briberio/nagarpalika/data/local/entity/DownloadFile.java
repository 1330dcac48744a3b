/*
 * Holds one downloadable entry: a numeric id with a PDF name and a document name. It is
 * Serializable, so all three public fields go together whenever the object is serialized.
 */
package com.briberio.nagarpalika.data.local.entity;

import java.io.Serializable;

public class DownloadFile implements Serializable {

  public int id;
  public String pdfName;
  public String docName;

  public String getDocName() {
    return docName;
  }

  public int getId() {
    return id;
  }

  public String getPdfName() {
    return pdfName;
  }

  public void setDocName(String docName) {
    this.docName = docName;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setPdfName(String pdfName) {
    this.pdfName = pdfName;
  }

  @Override
  public String toString() {
    // Both names are wrapped in single quotes, so a null name prints as 'null' and an empty one as
    // ''.
    return "DownloadFile{" +
            "id=" + id +
            ", pdfName='" + pdfName + '\'' +
            ", docName='" + docName + '\'' +
            '}';
  }
}
