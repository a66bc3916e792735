package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** GET programs: the programs that match the query. */
public class ProgramResponse {
    @SerializedName("programs")
    private List<Program> programs;

    public List<Program> getPrograms() {
        return programs;
    }

    public void setPrograms(List<Program> programs) {
        this.programs = programs;
    }
}
