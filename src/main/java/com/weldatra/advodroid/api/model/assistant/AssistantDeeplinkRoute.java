package com.weldatra.advodroid.api.model.assistant;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * An assistant deep link route from the bootstrap: the sc:// route, its type and the endpoint
 * that serves its data. Stored per program; the key is "{type}_{programId}".
 */
@Entity(tableName = "assistant_deeplinks_redux")
public class AssistantDeeplinkRoute {

    @NonNull
    @ColumnInfo(name = "route")
    @SerializedName("route")
    public String route;

    @ColumnInfo(name = "endpoint")
    @SerializedName("endpoint")
    public String dataEndpoint;

    @ColumnInfo(name = "type")
    @SerializedName("type")
    public String type;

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
