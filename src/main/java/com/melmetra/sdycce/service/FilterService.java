package com.melmetra.sdycce.service;

import java.util.Map;

public interface FilterService {

    void fetchFilterResults(Map<String, String> headersMap, String sem_id, String branch_id, String teacher_id);

    void fetchFilterOptions(Map<String, String> headersMap, String sem_id, String branch_id);

    void submitFilter(Map<String, String> headersMap, String employee_id, String sem_id, String branch_id, String section_id, String created_by,
                      String announce_to_all, String subject, String content, String category, String notice_type, String type_of_branch,
                      String type, String date_string, String end_date_string);

    void fetchFilterHistory(Map<String, String> headersMap, String emp_id, String emptypeCode, String data_get);
}
