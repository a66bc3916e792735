/*
 * Holds the program memberships from a response that uses either the "program_memberships" or the
 * "programs" key. The first membership is treated as the current one by every accessor that picks
 * a single entry. When there are none, the accessors differ: the list getter returns an empty
 * list, the status getter returns "", and the membership and id getters return null.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.model.ProgramMembership;

import java.util.ArrayList;
import java.util.List;

public class ProgramMembershipResponse {


    @SerializedName(value= "program_memberships", alternate = {"programs"})
    @Expose
    private List<com.weldatra.advodroid.model.ProgramMembership> program_memberships = new ArrayList<>();

    /**
     * A null field, for example from an explicit JSON null, is swapped for an empty list so this
     * getter never returns null.
     */
    public List<com.weldatra.advodroid.model.ProgramMembership> getProgramMemberships() {
        if (program_memberships == null) {
            program_memberships = new ArrayList<>();
        }
        return program_memberships;
    }

    /**
     * Returns null when the list is null or empty, unlike getProgramMemberships, which returns an
     * empty list.
     */
    public com.weldatra.advodroid.model.ProgramMembership getCurrentProgramMemberShip() {
        if (program_memberships != null && program_memberships.size() > 0) {
            return program_memberships.get(0);
        }
        return null;
    }


    /**
     * Falls back to "" rather than null, so callers can compare the result without a null check.
     */
    public String getProgramMembershipStatus() {
        String status = "";
        if (program_memberships != null && program_memberships.size() > 0) {
            ProgramMembership membership = program_memberships.get(0);
            status = membership.getstatus();
        }
        return status;
    }

    /**
     * Returns null when there is no membership; otherwise it returns the program id of the first
     * one.
     */
    public String getCurrentProgramId() {
        if (program_memberships != null && program_memberships.size() > 0) {
            return program_memberships.get(0).getProgramId();
        }
        return null;
    }

}
