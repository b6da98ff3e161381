/*
 * One entry read by Gson from the annotated JSON keys, Serializable so it can be passed as an
 * Intent extra.
 */
package com.obvelin.adapter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShivAvtarinfo implements Serializable {

    @SerializedName("avtar_id")
    public String id;
    @SerializedName("avtar_title")
    public String name;
    @SerializedName("avtar_desc")
    public String content;

}
