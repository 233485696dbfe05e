/*
 * Pairs a topic name with its SubNo, both strings read from JSON, with getters only.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class SyllabusTopic {
    public String getSubNo() {
        return subNo;
    }

    public String getTopicName() {
        return topicName;
    }

    @SerializedName("SubNo")
    String subNo;

    @SerializedName("TopicName")
    String topicName;
}
