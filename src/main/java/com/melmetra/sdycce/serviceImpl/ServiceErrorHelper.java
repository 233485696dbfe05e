/*
 * Builds the Status objects every service here sends on failure: one fixed and generic for
 * transport errors, and one parsed from a failed reply's body.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.Status;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

class ServiceErrorHelper {

    static Status unavailableStatus() {
        Status status = new Status();
        status.setMessage("Unable to process your request, Please try again later");
        status.setErrorInService(true);
        return status;
    }

    // Reads the error body as a Status; an empty Status if it can't be read
    static Status parseErrorStatus(Response<?> response) {
        // The converter comes from the static ApiClient.retrofit instance; the empty annotation
        // array adds no per-call hints.
        Converter<ResponseBody, Status> errorConverter = ApiClient.retrofit.responseBodyConverter(Status.class, new Annotation[0]);
        try {
            return errorConverter.convert(response.errorBody());
        } catch (IOException e) {
            // Only IOException is caught; any other exception from the converter reaches the
            // calling callback.
            return new Status();
        }
    }

}
