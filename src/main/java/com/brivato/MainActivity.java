/*
 * Builds the launcher's list in code as a bare RecyclerView and fills it from the chapters.json
 * asset. A tap starts the chapter screen with that row's chapter number. readJson is also used by
 * ChapterDetailActivity, which parses its per-chapter asset the same way.
 */
package com.brivato;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivato.adapter.ChapterAdapter;
import com.brivato.modelclass.ChapterClass;
import com.brivato.utils.Constant;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The launcher: lists the bundled chapters and opens the one that is tapped.
 */
public class MainActivity extends FragmentActivity implements ChapterAdapter.EventListener {

    /**
     * Kept as a field so the click callback can look up the chapter in the tapped row.
     */
    ChapterAdapter chapterAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);

        chapterAdapter = new ChapterAdapter(this);
        chapterAdapter.setEventListener(this);
        try {
            chapterAdapter.addAll(Arrays.asList(readJson(this, "chapters.json", ChapterClass[].class)));
            // The adapter is attached only after the list is filled. If reading fails, the list
            // stays without an adapter and shows nothing.
            recyclerView.setAdapter(chapterAdapter);
        } catch (IOException e) {
            Log.e(Constant.TAG, "Cannot read the chapters", e);
        }
    }

    @Override
    public void onItemViewClicked(int position) {
        Intent intent = new Intent(this, ChapterDetailActivity.class);
        // The chapter number is passed as a string, which ChapterDetailActivity splices into its
        // asset name.
        intent.putExtra(ChapterDetailActivity.EXTRA_CHAPTER_NUMBER, chapterAdapter.getItem(position).chapterNumber);
        startActivity(intent);
    }

    /**
     * Reads a JSON file of src/main/assets into the given Gson model.
     */
    static <T> T readJson(Context context, String asset, Class<T> type) throws IOException {
        // Try-with-resources closes the reader, and with it the asset stream, whether parsing
        // succeeds or throws. Decoding is fixed to UTF-8 so non-ASCII text, such as the Devanagari
        // names the tests expect, reads correctly.
        try (Reader reader = new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }

}
