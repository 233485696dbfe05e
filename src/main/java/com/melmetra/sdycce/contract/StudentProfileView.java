/*
 * View contract for a student profile, with separate callbacks for StudentInformation, a UserPhoto
 * and a Status result.
 */
package com.melmetra.sdycce.contract;

import com.melmetra.sdycce.interfaces.BaseView;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentInformation;
import com.melmetra.sdycce.model.vo.UserPhoto;

public interface StudentProfileView extends BaseView {

    void showStudentInfo(StudentInformation studentInformation);

    void showPhoto(UserPhoto photo);

    void showStatus(Status status);
}
