/*
 * Wraps a list of AnnouncementReport rows read from the JSON key AnnouncementRList, on top of
 * whatever Status adds.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnnouncementReportResponce extends Status {

    public List<AnnouncementReport> getAnnouncementList() {
        return announcementList;
    }

    /**
     * The field is package-private and has no setter, so outside this package only Gson fills it.
     * It stays null when the key is absent.
     */
    @SerializedName("AnnouncementRList")
    List<AnnouncementReport> announcementList;
}
