package com.weldatra.advodroid.api.base;

import java.util.List;

/**
 * One entry of a server error body: {"code": "1", "title": "...", "detail": [{"message": ..., "question_id": ...}]}.
 */
public class Error {
    private String code;
    private String title;
    private List<ApiErrorResponse.Detail> detail;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public List<ApiErrorResponse.Detail> getDetail() {
        return detail;
    }
}
