/*
 * Holds one scheduled program, both as the server sends it and as the program table stores it.
 * Dates and times stay strings, such as 2026-02-14 and 10:00 in the tests, so nothing here checks
 * or orders them.
 */
package com.briberio.nagarpalika.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * One scheduled program; also a row of program_schedule.
 */
public class ProgramsReponse {
    public int id;
    public String title;
    /**
     * Three fields use snake_case JSON keys through SerializedName; all the others use their Java
     * names.
     */
    @SerializedName("program_date")
    public String programDate;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    public String organizer;
    public String venue;
    public String description;

    /**
     * Seven String arguments follow the id, so passing the start and end times the other way round
     * would compile and go unnoticed.
     */
    public ProgramsReponse(int id, String title, String programDate, String startTime, String endTime, String organizer, String venue, String description) {
        this.id = id;
        this.title = title;
        this.programDate = programDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.organizer = organizer;
        this.venue = venue;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getProgramDate() {
        return programDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getVenue() {
        return venue;
    }

    public String getDescription() {
        return description;
    }
}
