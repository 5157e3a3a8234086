/*
 * Opens one chapter as swipeable verse pages. The chapter number in the starting intent picks a
 * bundled JSON asset, MainActivity.readJson parses it, and its verse list goes to the pager
 * adapter.
 */
package com.brivato;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brivato.adapter.ViewPagerAdapter;
import com.brivato.modelclass.ChapterDetailClass;
import com.brivato.utils.Constant;

import java.io.IOException;

/**
 * One chapter: a page per verse, titled in the tab strip by the verse's number.
 */
public class ChapterDetailActivity extends FragmentActivity {

    public static final String EXTRA_CHAPTER_NUMBER = "chapter_number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_detail);
        ViewPager viewPager = findViewById(R.id.view_pager);

        // The number is spliced into the asset name as given, so "2" reads chapter_2.json and a
        // missing extra reads chapter_null.json.
        String chapterNumber = getIntent().getStringExtra(EXTRA_CHAPTER_NUMBER);
        try {
            ChapterDetailClass chapterDetail = MainActivity.readJson(this, "chapter_" + chapterNumber + ".json", ChapterDetailClass.class);
            viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), chapterDetail.response));
        } catch (IOException e) {
            // A failed read is only logged, so the pager keeps no adapter and the screen shows no
            // pages.
            Log.e(Constant.TAG, "Cannot read chapter " + chapterNumber, e);
        }
    }

}
