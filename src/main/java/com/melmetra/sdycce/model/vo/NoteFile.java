package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * A lecture note file; FilePath is its URL.
 */
public class NoteFile {

    @SerializedName("FilePath")
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
