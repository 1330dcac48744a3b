/*
 * Holds one slider entry from a JSON response: an id, a title, an image address read from
 * imageurl, a link read from url and the created_at string. Gson maps those keys through
 * SerializedName, and the rest is plain accessors plus a toString that lists every field. Unlike
 * the charter and document records, the id here is a String and the class is not Serializable, so
 * it cannot be passed as a Serializable extra.
 */
package com.briberio.nagarpalika.data.network.response;

import com.google.gson.annotations.SerializedName;

public class SliderResponse {
    public String id;
    public String title;
    @SerializedName("imageurl")
    public String imageUrl;
    @SerializedName("url")
    public String webLink;
    @SerializedName("created_at")
    public String createdDate;

    /**
     * Arguments follow the field order: imageUrl is the imageurl value and webLink the url value.
     */
    public SliderResponse(String id, String title, String imageUrl, String webLink, String createdDate) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.webLink = webLink;
        this.createdDate = createdDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public String toString() {
        return "SliderResponse{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", webLink='" + webLink + '\'' +
                ", createdDate='" + createdDate + '\'' +
                '}';
    }
}
