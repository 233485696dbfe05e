/*
 * Screen callbacks for the announcement form: progress, a plain message, an error Status, the
 * announcement text, the branch, semester and section lists for its choices, and the
 * expired-session dialog.
 */
package com.melmetra.sdycce.ui.view;

import com.melmetra.sdycce.model.vo.BranchsDetails;
import com.melmetra.sdycce.model.vo.SectionDetails;
import com.melmetra.sdycce.model.vo.SemestersDetails;
import com.melmetra.sdycce.model.vo.Status;

import java.util.List;

public interface AnnouncementFormView {

    void showProgress();

    void hideProgress();

    void showMessage(String msg);

    void showError(Status status);

    void onAnnouncementText(String announcement);

    void setBranches(List<BranchsDetails> branchsDetails);

    void setSemesters(List<SemestersDetails> semestersDetails);

    void setSections(List<SectionDetails> sectionDetails);

    void showExpiredDialog();
}
