package com.weldatra.advodroid.api.model.assistant;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A named assistant action from the bootstrap (e.g. "inbox_count") and the endpoint and HTTP
 * method that perform it. Stored per program; the key is "{action}_{programId}".
 */
@Entity(tableName = "assistant_actions_redux")
public class AssistantActions {

    @NonNull
    @ColumnInfo(name = "assistant_action")
    @SerializedName("action")
    public String action;

    @ColumnInfo(name = "endpoint")
    @SerializedName("endpoint")
    public String endpoint;

    @ColumnInfo(name = "method")
    @SerializedName("method")
    public String method;

    @ColumnInfo(name = "programId")
    public String programId;

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private String primaryKey;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
