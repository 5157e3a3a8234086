/*
 * Shows one verse's commentaries as a list, rebuilt from JSON kept in the fragment's arguments.
 * getInstance stores the verse as a string, and onCreateView parses it back and fills the adapter.
 * The adapter's tap, long-press and share callbacks each look up the commentary at the given
 * position. They then show it in a dialog, copy it to the clipboard, or send it through a share
 * chooser.
 */
package com.brivato;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivato.adapter.ChapterDetailAdapter;
import com.brivato.modelclass.ChapterDetailClass;
import com.google.gson.Gson;

/**
 * One verse's page: lists its commentaries, each of which can be opened, copied and shared.
 */
public class TabFragment extends Fragment implements ChapterDetailAdapter.EventListener {

    private static final String ARG_VERSE = "verse";

    /**
     * Created in onCreateView, and the three callbacks read items from it, so they only work once
     * the view exists.
     */
    ChapterDetailAdapter chapterDetailAdapter;

    /**
     * Takes the verse (ChapterDetailClass.Response) as Gson JSON.
     */
    public static TabFragment getInstance(String verseJson) {
        // The verse travels as a JSON string in the arguments bundle, so it is still there when
        // the system recreates the fragment from saved state.
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VERSE, verseJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The verse is parsed again on every view creation, so returning to the page rebuilds the
        // list from the same arguments.
        ChapterDetailClass.Response verse = new Gson().fromJson(getArguments().getString(ARG_VERSE), ChapterDetailClass.Response.class);
        chapterDetailAdapter = new ChapterDetailAdapter(getContext());
        chapterDetailAdapter.addAll(verse.slok);
        chapterDetailAdapter.setEventListener(this);

        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(chapterDetailAdapter);
        return recyclerView;
    }

    @Override
    public void onItemViewClicked(int position) {
        ChapterDetailClass.Response.Slok slok = chapterDetailAdapter.getItem(position);
        new AlertDialog.Builder(getContext())
                .setTitle(slok.authorName)
                .setMessage(slok.slokDetails)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onItemViewLongClicked(int position) {
        ChapterDetailClass.Response.Slok slok = chapterDetailAdapter.getItem(position);
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the author name and its text is the commentary alone, without the
        // author.
        clipboard.setPrimaryClip(ClipData.newPlainText(slok.authorName, slok.slokDetails));
        Toast.makeText(getContext(), R.string.copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemShareClicked(int position) {
        ChapterDetailClass.Response.Slok slok = chapterDetailAdapter.getItem(position);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the commentary, a newline, then a tilde and the author, e.g.
        // "Commentary B on verse 1.1\n~Author B".
        intent.putExtra(Intent.EXTRA_TEXT, slok.slokDetails + "\n~" + slok.authorName);
        // Wrapping the intent in a chooser makes the system ask which app to share with rather
        // than use a remembered default.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

}
