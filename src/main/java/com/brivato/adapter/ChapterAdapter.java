/*
 * Shows a list of ChapterClass items in a RecyclerView, one item_chapter row per chapter with its
 * number and name. The caller hands over the list with addAll and may register an EventListener.
 * The adapter then inflates rows in onCreateViewHolder, fills them in onBindViewHolder and reports
 * a tap on a row as that row's position through the listener.
 */
package com.brivato.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivato.R;
import com.brivato.modelclass.ChapterClass;

import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy. getItemCount and onBindViewHolder read it, so
     * addAll must run before the RecyclerView first asks for items.
     */
    List<ChapterClass> chapterClassList;
    Context context;
    EventListener eventListener;

    public ChapterAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference without sending any change notification, so rows already on
     * screen stay as they were until the RecyclerView is told to refresh.
     */
    public void addAll(List<ChapterClass> chapterList) {
        chapterClassList = chapterList;
    }

    public List<ChapterClass> getAll() {
        return chapterClassList;
    }

    public ChapterClass getItem(int position) {
        return chapterClassList.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ChapterClass chapterClass = chapterClassList.get(position);
        // chapterNumber is a String, so this calls setText(CharSequence); an int here would be
        // taken as a resource id.
        holder.tvChapterNo.setText(chapterClass.chapterNumber);
        holder.tvChapterName.setText(chapterClass.name);
        holder.viewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onItemViewClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapterClassList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvChapterNo;
        TextView tvChapterName;
        View viewContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            viewContainer = itemView.findViewById(R.id.container);
            tvChapterNo = itemView.findViewById(R.id.chapter_no);
            tvChapterName = itemView.findViewById(R.id.chapter_name);

        }

    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface EventListener {
        void onItemViewClicked(int position);
    }

}
