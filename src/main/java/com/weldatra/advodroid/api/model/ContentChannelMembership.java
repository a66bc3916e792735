/*
 * Request body that holds one list, created empty and never replaced; callers add memberships
 * through the getter.
 */
package com.weldatra.advodroid.api.model;

import java.util.ArrayList;
import java.util.List;

/** Body of the follow/unfollow channel request. */
public class ContentChannelMembership {

    /**
     * No SerializedName here, so under Gson's default naming the field name itself becomes the
     * JSON key.
     */
    private final List<ContentChannelProgramMembership> content_channels_program_memberships = new ArrayList<>();

    public List<ContentChannelProgramMembership> getContent_channels_program_memberships() {
        return content_channels_program_memberships;
    }
}
