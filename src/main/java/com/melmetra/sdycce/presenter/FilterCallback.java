package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.FilterResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface FilterCallback {
    void onPrepareCall();
    void onFilterLoaded(FilterResponse responseData);
    void onServiceError(int errorCode, Status status);
    void onFilterSaved(String title, String body, String publishDate);
    void onFilterFailed(Status status);

    /**
     * Fourteen String parameters matched by position; reordering any two still compiles, so
     * callers must follow this exact order.
     */
    void submitFilter(String session, String departmentId, String categoryId, String yearId, String semester, String date, String name, String number, String request, String address, String description, String url, String title,String filePath);

    void onFilterSelected(String selectedPath, String title, String queName);

    void onFilterOptionsLoaded(FilterResponse filterResponse);

    void onFilterUpdated(FilterResponse filterResponse);

    /**
     * selPosition is passed as a String, not as an int index.
     */
    void onFilterValueChanged(String Query, String selPosition);
}
