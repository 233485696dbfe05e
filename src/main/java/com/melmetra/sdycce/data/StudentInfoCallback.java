/*
 * Loads student information by regNo and a photo by uaNo, two different keys, with a result
 * callback for each and one shared error callback.
 */
package com.melmetra.sdycce.data;

import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentInformation;
import com.melmetra.sdycce.model.vo.UserPhoto;

public interface StudentInfoCallback {
    void onPrepareCall();
    void onServiceError(int errorCode, Status status);
    void loadStudentInfo(String regNo);
    void onStudentPhotoLoaded(UserPhoto statusObject);
    void onStudentInformationLoaded(StudentInformation statusObject);
    void loadPhoto(String uaNo);
}
