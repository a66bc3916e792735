/*
 * Holds one bootstrap item for a program, with its type string, an int position and a primary key
 * that is set separately from construction.
 */
package com.weldatra.advodroid.datarepository.assistant.entities;

import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;

public class AssistantBootstrapEntityRedux {
    /**
     * The constructor does not set this, so it stays null until setPrimaryKey is called.
     */
    private String primaryKey;
    private String programId;
    private String bootstrapType; //Type of bootstrap eg: landing, search_default etc..
    private int position;
    private AssistantBootStrapItem bootstrapData;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Argument order differs from field order: type, item, position, then programId.
     */
    public AssistantBootstrapEntityRedux(String bootstrapType, AssistantBootStrapItem bootstrapData, int position, String programId) {
        this.bootstrapType = bootstrapType;
        this.bootstrapData = bootstrapData;
        this.position = position;
        this.programId = programId;
    }

    public int getPosition() {
        return position;
    }

    public String getBootstrapType() {
        return bootstrapType;
    }

    public AssistantBootStrapItem getBootstrapData() {
        return bootstrapData;
    }

    public String getProgramId() {
        return programId;
    }
}
