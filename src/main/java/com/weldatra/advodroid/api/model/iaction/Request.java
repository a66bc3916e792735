package com.weldatra.advodroid.api.model.iaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An API call an action makes on the assistant server: endpoint, HTTP method and JSON body. */
public class Request implements Serializable {
    @SerializedName("endpoint")
    public String endpoint;

    @SerializedName("method")
    public String method;

    @SerializedName("payload")
    public String payload;
}
