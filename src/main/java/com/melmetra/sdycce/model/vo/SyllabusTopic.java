package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

/**
 * Topic option; SubNo is text here, unlike the int subNo in SyllabusDetails.
 */
public class SyllabusTopic {
    public String getSubNo() {
        return subNo;
    }

    public String getTopicName() {
        return topicName;
    }

    @c("SubNo")
    String subNo;

    @c("TopicName")
    String topicName;
}
