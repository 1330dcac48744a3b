/*
 * Holds one document record from a JSON response: an id, a title, the pdf_file and doc_file values
 * and the created_at string. Gson maps these onto the fields, and the class adds plain getters and
 * setters. It is Serializable, so it can travel as an Intent extra.
 */
package com.briberio.nagarpalika.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentResponse implements Serializable {
    public int id;
    public String title;
    /**
     * Both file fields are plain strings, and nothing here checks that either one is set.
     */
    @SerializedName("pdf_file")
    public String filePdf;
    @SerializedName("doc_file")
    public String fileDoc;
    @SerializedName("created_at")
    public String createdDate;

    /**
     * Arguments follow the field order, so filePdf comes before fileDoc.
     */
    public DocumentResponse(int id, String title, String filePdf, String fileDoc, String createdDate) {
        this.id = id;
        this.title = title;
        this.filePdf = filePdf;
        this.fileDoc = fileDoc;
        this.createdDate = createdDate;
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

    public String getFilePdf() {
        return filePdf;
    }

    public void setFilePdf(String filePdf) {
        this.filePdf = filePdf;
    }

    public String getFileDoc() {
        return fileDoc;
    }

    public void setFileDoc(String fileDoc) {
        this.fileDoc = fileDoc;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
