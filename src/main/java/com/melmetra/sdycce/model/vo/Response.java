/*
 * Adds to Status an untyped "ResponseData" value. Because the declared type is Object, Gson fills
 * it with generic maps, lists, strings, Double numbers or booleans rather than a model class.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Response extends Status implements Serializable {

    public Object getResponseData() {
        return responseData;
    }

    @SerializedName("ResponseData")
    private Object responseData;
}
