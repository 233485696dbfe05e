/*
 * Collects the values of a notice through setters and maps them to capitalized JSON keys. Only
 * Image has a getter, so the other fields are read back only by Gson through reflection.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendNotice {

    public String getImage() {
        return Image;
    }

    public void setFromUserNo(int fromUserNo) {
        this.fromUserNo = fromUserNo;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNoticeDetailMessage(String noticeDetailMessage) {
        this.noticeDetailMessage = noticeDetailMessage;
    }

    public void setNoticeReceivers(List<NoticeReceivers> noticeReceivers) {
        this.noticeReceivers = noticeReceivers;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    /**
     * An int, so an unset sender stays 0 when the object is serialized.
     */
    @SerializedName("FromUserNo")
    private int fromUserNo;

    /**
     * Image and ImageUrl are separate keys filled by separate setters; Gson omits a null field
     * when serializing by default.
     */
    @SerializedName("Image")
    private String Image;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("NoticeDetailMessage")
    private String noticeDetailMessage;

    /**
     * Keeps the list reference passed to the setter, so later changes to that list show up here
     * too.
     */
    @SerializedName("NoticeReceivers")
    private List<NoticeReceivers> noticeReceivers;

    @SerializedName("NoticeTitle")
    private String noticeTitle;
}
