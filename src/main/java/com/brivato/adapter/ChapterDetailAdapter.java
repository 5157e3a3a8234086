/*
 * Lists the Slok entries of one verse in a RecyclerView, each item_author_slok row showing the
 * text and its author. The caller supplies the list through addAll and a listener through
 * setEventListener. onBindViewHolder fills each row and wires three gestures: tap, long press and
 * the share icon. Each gesture is forwarded to the listener with the row position, and with no
 * listener set none of them does anything.
 */
package com.brivato.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivato.R;
import com.brivato.modelclass.ChapterDetailClass;

import java.util.List;

public class ChapterDetailAdapter extends RecyclerView.Adapter<ChapterDetailAdapter.ViewHolder> {

    /**
     * Points at the caller's list. getItemCount and onBindViewHolder read it, so addAll must come
     * before the list is shown.
     */
    List<ChapterDetailClass.Response.Slok> slokList;
    Context context;
    EventListener eventListener;

    public ChapterDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps in the new list reference without notifying the RecyclerView.
     */
    public void addAll(List<ChapterDetailClass.Response.Slok> detailList) {
        slokList = detailList;
    }

    public List<ChapterDetailClass.Response.Slok> getAll() {
        return slokList;
    }

    public ChapterDetailClass.Response.Slok getItem(int position) {
        return slokList.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_author_slok, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ChapterDetailClass.Response.Slok slok = slokList.get(position);
        holder.tvSlokDetails.setText(slok.slokDetails);
        // Prefixes the author with a tilde, so an authorName of X shows as ~X; a null authorName
        // becomes ~null through string concatenation.
        holder.tvAuthorName.setText("~" + slok.authorName);

        holder.viewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onItemViewClicked(position);
                }
            }
        });

        holder.viewContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (eventListener != null) {
                    eventListener.onItemViewLongClicked(position);
                }
                // Returning true consumes the long press, so the tap listener above does not also
                // fire when the finger lifts.
                return true;
            }
        });

        // The share icon has its own listener, so tapping it reports onItemShareClicked rather
        // than onItemViewClicked.
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onItemShareClicked(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return slokList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSlokDetails;
        TextView tvAuthorName;
        ImageView ivShare;
        View viewContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            viewContainer = itemView.findViewById(R.id.container);
            tvSlokDetails = itemView.findViewById(R.id.slok_detail);
            tvAuthorName = itemView.findViewById(R.id.author_name);
            ivShare = itemView.findViewById(R.id.share);
        }

    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface EventListener {
        void onItemViewClicked(int position);

        void onItemViewLongClicked(int position);

        void onItemShareClicked(int position);
    }


}
