/*
 * Asks for the alumni portal address of a user, sending the given auth headers.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface AlumniPortalService {

    void fetchAlumniPortal(Map<String, String> authHeader, String uaNo);
}
