package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

public class SyllabusDetails {


    public String getAttachment() {
        return attachment;
    }

    public String getDiceription() {
        return diceription;
    }

    public int getSubNo() {
        return subNo;
    }

    public String getSyllabusName() {
        return syllabusName;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getUnitName() {
        return unitName;
    }

   @c("SYLLABUS_NAME")
    public String syllabusName;

   @c("UNIT_NAME")
    public String unitName;

   /**
    * SUB_NO is an int here, while SubNo in SyllabusTopic is a String, so convert before comparing.
    */
   @c("SUB_NO")
    public int subNo;

   @c("TOPIC_NAME")
    public String topicName;

   @c("DESCRIPTION")
    public String diceription;

   @c("ATTACHMENT")
    public String attachment;
}
