package com.caldemex.common.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter in sections: the rows of section 0 come first, then those of section 1,
 * and so on. The view type of a row is its section number. A click on a row is reported with its
 * section and row.
 */
public abstract class EXSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract int getSectionCount();

    public abstract int getItemCountInSection(int section);

    /** viewType is the section number of the row. */
    public abstract RecyclerView.ViewHolder onCreateViewHolderInSection(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, IndexPath indexPath);

    public abstract void onItemClick(RecyclerView.ViewHolder holder, IndexPath indexPath);

    @Override
    public int getItemCount() {
        int count = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            count += getItemCountInSection(s);
        }
        return count;
    }

    /** Section and row of an adapter position, or null when the position is out of range. */
    public IndexPath getIndexPath(int position) {
        if (position < 0) return null;
        int sections = getSectionCount();
        int start = 0;
        for (int s = 0; s < sections; s++) {
            int n = getItemCountInSection(s);
            if (position < start + n) {
                return new IndexPath(s, position - start);
            }
            start += n;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        IndexPath indexPath = getIndexPath(position);
        return indexPath == null ? 0 : indexPath.section;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = onCreateViewHolderInSection(parent, viewType);
        // Set once here, so a listener that a subclass sets while binding takes its place.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndexPath current = getIndexPath(holder.getAdapterPosition());
                if (current != null) {
                    onItemClick(holder, current);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IndexPath indexPath = getIndexPath(position);
        if (indexPath == null) return;
        onBindViewHolder(holder, indexPath);
    }

    /** Place of a row: its section and its row within the section (also named item, position, index). */
    public static class IndexPath {
        public int section;
        public int row;
        public int item;
        public int position;
        public int index;
        public int itemIndex;

        public IndexPath(int section, int row) {
            this.section = section;
            this.row = row;
            this.item = row;
            this.position = row;
            this.index = row;
            this.itemIndex = row;
        }

        public int getSection() {
            return section;
        }

        public int getRow() {
            return row;
        }

        @Override
        public String toString() {
            return "IndexPath{section=" + section + ", row=" + row + "}";
        }
    }
}
