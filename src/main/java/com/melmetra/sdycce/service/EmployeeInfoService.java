package com.melmetra.sdycce.service;

import java.util.Map;

/**
 * Employee work log request, answered through data.EmployeeListCallback.
 */
public interface EmployeeInfoService {

    void getHrmsLog(Map<String, String> headers, String id, String fromDate, String toDate);
}
