/*
 * Wraps the AnnouncementDetail list read from the JSON key AnnouncementList, adding it to the
 * members inherited from Status. When the key is absent the getter returns null rather than an
 * empty list.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnnounsementResponce extends Status {

    @SerializedName("AnnouncementList")
    private List<AnnouncementDetail> announcementList;

    public List<AnnouncementDetail> getAnnouncementList() {
        return announcementList;
    }

    public void setAnnouncementList(List<AnnouncementDetail> announcementList) {
        this.announcementList = announcementList;
    }
}
