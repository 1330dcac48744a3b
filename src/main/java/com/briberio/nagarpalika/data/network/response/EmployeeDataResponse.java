/*
 * Holds the employee profile that the server returns and the app stores. A static helper loads the
 * profile picture into an ImageView with Picasso, resolving the picture's file name against the
 * Retrofit base URL.
 */
package com.briberio.nagarpalika.data.network.response;

import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Picasso;

import app.data.remote.RetrofitClient;

/**
 * The logged-in employee's profile; also the row of profile_data.
 */
public class EmployeeDataResponse {
    public String id;
    public String name;
    public String designation;
    public String username;
    public String contact;
    public String email;
    public String filename;
    public String status;
    /**
     * The JSON key created_at maps to this field; every other field uses its own name as its key.
     */
    @SerializedName("created_at")
    public String createdDate;

    public EmployeeDataResponse(String id, String name, String designation, String username, String contact, String email, String filename, String status, String createdDate) {
        this.id = id;
        this.name = name;
        this.designation = designation;
        this.username = username;
        this.contact = contact;
        this.email = email;
        this.filename = filename;
        this.status = status;
        this.createdDate = createdDate;
    }

    /**
     * Loads the profile picture; the server names it relative to its API address.
     */
    public static void setProfileImage(ImageView view, String filename) {
        // A null name loads nothing and leaves the view's current image in place.
        if (filename != null) {
            // resolve follows relative-URL rules: against a base whose path ends in /api/,
            // img/a.png becomes /api/img/a.png. A name starting with a slash replaces the base's
            // path, and a full URL replaces the base.
            Picasso.with(view.getContext()).load(RetrofitClient.retrofit.baseUrl().resolve(filename).toString()).into(view);
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getUsername() {
        return username;
    }

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }

    public String getFilename() {
        return filename;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
