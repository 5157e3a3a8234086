/*
 * Builds one ViewPager page per verse. It turns each ChapterDetailClass.Response into a
 * TabFragment from its Gson JSON and titles the tab with the verse number.
 */
package com.brivato.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.brivato.TabFragment;
import com.brivato.modelclass.ChapterDetailClass;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    ArrayList<ChapterDetailClass.Response> verseList;
    Context context;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<ChapterDetailClass.Response> verseList) {
        super(fm);
        // Copies the list, so later changes to the caller's list do not change the page count or
        // content.
        this.verseList = new ArrayList<>();
        this.verseList.addAll(verseList);
    }

    @Override
    public Fragment getItem(int position) {
        return TabFragment.getInstance(new Gson().toJson(verseList.get(position)));
    }

    @Override
    public int getCount() {

        return verseList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // A slokNo of 3 gives the title श्लोक 3.
        return "श्लोक "+verseList.get(position).slokNo;
    }
}
