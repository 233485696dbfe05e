package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * A file attached to an assignment; FilePath is its URL.
 */
public class AssignmentAttachment {

    @SerializedName("FileName")
    private String fileName;

    @SerializedName("FilePath")
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
