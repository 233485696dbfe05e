/*
 * Holds one syllabus entry with its name, unit, topic, SUB_NO number, description text and
 * attachment. These are mapped from upper-case, underscore-separated keys.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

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

   @SerializedName("SYLLABUS_NAME")
    public String syllabusName;

   @SerializedName("UNIT_NAME")
    public String unitName;

   /**
    * An int, so a missing SUB_NO reads as 0, while SyllabusTopic holds SubNo as a string.
    */
   @SerializedName("SUB_NO")
    public int subNo;

   @SerializedName("TOPIC_NAME")
    public String topicName;

   /**
    * Bound to "DESCRIPTION"; the field and getter keep the spelling diceription.
    */
   @SerializedName("DESCRIPTION")
    public String diceription;

   @SerializedName("ATTACHMENT")
    public String attachment;
}
