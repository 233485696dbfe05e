package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.io.Serializable;

/**
 * ResponseData is typed Object, so callers must check its type before casting.
 */
public class Response extends Status implements Serializable {

    public Object getResponseData() {
        return responseData;
    }

    @c("ResponseData")
    private Object responseData;
}
