/*
 * Fetches the details of one faculty member by id, with headers.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface FacultyDetailsService {

    void fetchFacultyDetails(Map<String, String> headersMap, String tid);
}
