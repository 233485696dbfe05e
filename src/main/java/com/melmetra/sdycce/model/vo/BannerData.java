/*
 * Gson maps one banner record's ActiveStatus, CreateDate, ImageId and ImageName keys onto these
 * public fields, which callers can also read or write directly besides the getters and two
 * setters.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class BannerData {

  /**
   * Stays 0 when the JSON omits ActiveStatus, because Gson leaves a missing int at its default.
   */
  @SerializedName("ActiveStatus")
  public int activeStatus;
  @SerializedName("CreateDate")
  public String createDate;
  @SerializedName("ImageId")
  public String imageId;
  @SerializedName("ImageName")
  public String imageName;

  public int getActiveStatus() {
    return activeStatus;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  public String getCreateDate() {
    return createDate;
  }

  public String getImageId() {
    return imageId;
  }

  public void setImageName(String imageName) {
    this.imageName = imageName;
  }

  public String getImageName() {
    return imageName;
  }
}
