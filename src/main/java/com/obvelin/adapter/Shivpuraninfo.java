/*
 * One entry filled by Gson from the annotated JSON keys, Serializable so instances can be stored
 * in an Intent extra or Bundle.
 */
package com.obvelin.adapter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Shivpuraninfo implements Serializable {

    @SerializedName("adhyay_id")
    public String id;
    @SerializedName("adhyay_title")
    public String name;
    @SerializedName("adhyay_desc")
    public String content;

}
