/*
 * Gson model of one chapter entry. Each @SerializedName maps a JSON key such as chapter_number
 * onto a field, and meaning and summary are nested objects holding text under the en and hi keys.
 */
package com.brivato.modelclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChapterClass {

    /**
     * Kept as a String, which ChapterAdapter passes straight to TextView.setText.
     */
    @SerializedName("chapter_number")
    @Expose
    public String chapterNumber;
    @SerializedName("translation")
    @Expose
    public String translation;
    @SerializedName("verses_count")
    @Expose
    public String versesCount;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("transliteration")
    @Expose
    public String transliteration;
    @SerializedName("meaning")
    @Expose
    public Meaning meaning;
    @SerializedName("summary")
    @Expose
    public Summary summary;

    public class Meaning {

        @SerializedName("en")
        @Expose
        public String en;
        @SerializedName("hi")
        @Expose
        public String hi;

    }

    public class Summary {

        @SerializedName("en")
        @Expose
        public String en;
        @SerializedName("hi")
        @Expose
        public String hi;

    }
}
