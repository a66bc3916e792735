/*
 * Holds program memberships and their linked brands and content channels. Gson maps these by field
 * name, since no fields are annotated. Status lookups read only the first membership.
 */
package com.weldatra.advodroid.api.model;

import com.weldatra.advodroid.model.Brand;
import com.weldatra.advodroid.model.ProgramMembership;

import java.util.ArrayList;
import java.util.List;

public class ProgramMembershipRequestResponse {

    private List<ProgramMembership> program_memberships = new ArrayList<>();
    private Linked linked;

    public List<ProgramMembership> getProgramMemberships() {
        // A JSON null would leave the field null; replacing it with an empty list here means
        // callers of this getter never receive null.
        if (program_memberships == null) {
            program_memberships = new ArrayList<>();
        }
        return program_memberships;
    }

    public Linked getLinked(){
        return linked;
    }

    /**
     * Returns an empty string when there are no memberships; otherwise it returns the status of
     * the first entry only.
     */
    public String getProgramMembershipStatus() {
        String status = "";
        if(program_memberships != null && program_memberships.size() > 0){
            ProgramMembership membership = program_memberships.get(0);
            status = membership.getstatus();
        }
        return status;
    }

    /**
     * Side data delivered with the memberships; either list is null when its key is absent from
     * the JSON.
     */
    public static class Linked {
        private List<Brand> brands;
        private List<ContentChannel> content_channels;

        public List<Brand> getBrands(){
            return brands;
        }

        public List<ContentChannel> getContentChannels(){
            return content_channels;
        }
    }

}
