/*
 * Holds one notice: a numeric id, title, description and creation time, read through plain
 * getters.
 */
package com.briberio.nagarpalika.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * One notice; also a row of notice_table.
 */
public class NoticeResponse {
    public int id;
    public String title;
    public String description;
    /**
     * The server's created_at arrives as plain text. Nothing here parses it, so whatever format it
     * has is shown unchanged.
     */
    @SerializedName("created_at")
    public String createdAt;

    public NoticeResponse(int id, String title, String description, String createdAt) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
