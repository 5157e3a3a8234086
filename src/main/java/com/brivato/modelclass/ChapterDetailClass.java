/*
 * Gson model of a chapter-detail reply: a success code and message around a response list of
 * verses. Each verse carries its id, name, number and a list of Slok entries. ViewPagerAdapter
 * makes one page per Response, and ChapterDetailAdapter lists the Slok entries of one of them.
 */
package com.brivato.modelclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChapterDetailClass {

    @SerializedName("response")
    @Expose
    public ArrayList<Response> response = null;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("message")
    @Expose
    public String message;

    public class Response {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("slok_name")
        @Expose
        public String slokName;
        @SerializedName("slok_no")
        @Expose
        public String slokNo;
        @SerializedName("slok")
        @Expose
        public ArrayList<Slok> slok = null;

        public class Slok {

            @SerializedName("id")
            @Expose
            public Integer id;
            @SerializedName("slok_details")
            @Expose
            public String slokDetails;
            @SerializedName("slok_unique_id")
            @Expose
            public String slokUniqueId;
            @SerializedName("author_name")
            @Expose
            public String authorName;

        }

    }

}
