/*
 * Fetches the fees paid by one student id, with auth headers.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface FeesService {

    void fetchFeesPaid(Map<String, String> headerMap, String Sid);
}
