/*
 * Holds one entry as Gson reads it from JSON through the annotated keys; it is Serializable so it
 * can travel as an Intent extra.
 */
package com.obvelin.adapter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Jyotirlinginfo implements Serializable {
    @SerializedName("jit_id")
    public String id;
    @SerializedName("jit_title")
    public String name;
    @SerializedName("jit_desc")
    public String content;
    /**
     * Holds a drawable resource name, which the detail screen resolves to an image.
     */
    @SerializedName("jit_img")
    public String jitimg;
}
