/*
 * Binds a list of feed posts into a RecyclerView, one layout for every row, and forwards like,
 * unlike and report taps to the listener passed to the constructor. The adapter keeps the caller's
 * list object itself, so getItemCount and binding follow whatever that list holds, and every
 * element must be an MM_TotalCircleEntity. Each row shows the poster's avatar and nick, the post
 * text and the post's first image.
 */
package com.mm.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mm.match.R;
import com.mm.match.entity.MM_TotalCircleEntity;

import java.util.ArrayList;

public class MM_VoiceTypeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Typed as Object, but onBindViewHolder casts every element to MM_TotalCircleEntity, so any
     * other element throws ClassCastException when its row is bound.
     */
    private ArrayList<Object> data;
    private Context context;
    private OnClickListener listener;

    private final int TYPE_AD = 1;
    private final int TYPE_ITEM = 0;

    public MM_VoiceTypeItemAdapter(ArrayList<Object> data, Context context, OnClickListener listener){
        this.data = data;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted: every row is inflated from the same item layout and wrapped
        // in an ItemHolder.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mm_recyclerview_voice_item_info, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            MM_TotalCircleEntity entity = (MM_TotalCircleEntity) data.get(position);
            Glide.with(context)
                    .load(entity.getUserVo().getFace())
                    .circleCrop()
                    .into(itemHolder.headPhoto);
            // get(0) requires each post to have at least one resource; an empty list throws
            // IndexOutOfBoundsException during binding. That first image is centre-cropped, while
            // the avatar above is circle-cropped.
            Glide.with(context)
                    .load(entity.getCircleResourceVos().get(0).getUrl())
                    .centerCrop()
                    .into(itemHolder.photo);
            itemHolder.nick.setText(entity.getUserVo().getNick());
            itemHolder.content.setText(entity.getCircleVo().getContent());
            // These listeners are set again on every bind, replacing the previous ones, so a
            // recycled row reports the position it was most recently bound to.
            holder.itemView.findViewById(R.id.like_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.like(position,itemHolder.itemView);
                }
            });
            holder.itemView.findViewById(R.id.unlike_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.unLike(position,itemHolder.itemView);
                }
            });
            holder.itemView.findViewById(R.id.report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.report(position,itemHolder.itemView);
                }
            });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        ImageView headPhoto;
        ImageView photo;
        TextView nick;
        TextView content;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            headPhoto = itemView.findViewById(R.id.headPhoto);
            photo = itemView.findViewById(R.id.photo);
            nick = itemView.findViewById(R.id.nick);
            content = itemView.findViewById(R.id.content);
        }
    }

    /**
     * Callbacks receive the adapter position and the whole row view, so the host can update that
     * row directly.
     */
    public interface OnClickListener {
        void like(int position,View view);
        void unLike(int position, View view);
        void report(int position, View view);
    }
}
