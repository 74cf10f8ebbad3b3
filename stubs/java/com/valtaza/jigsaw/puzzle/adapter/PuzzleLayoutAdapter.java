// Stand-in for the maker's jigsaw library (com.valtaza.jigsaw), which no registry serves: the list
// of templates; each row shows its template in a PuzzleView (the first PuzzleView of the item
// layout) and a tap hands the template and its theme to the listener.
package com.valtaza.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.ViewHolder> {
    private final int itemLayoutRes;
    private final List<PuzzleLayout> layouts = new ArrayList<>();
    private OnItemClickListener listener;
    private int selectedPosition = 0;

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout, int themeId);
    }

    public PuzzleLayoutAdapter(@LayoutRes int itemLayoutRes) {
        this.itemLayoutRes = itemLayoutRes;
    }

    public void setListDatas(List<PuzzleLayout> list) {
        layouts.clear();
        if (list != null) {
            layouts.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PuzzleLayout layout = layouts.get(position);
        if (holder.puzzleView != null) {
            holder.puzzleView.setPuzzleLayout(layout);
        }
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            int old = selectedPosition;
            selectedPosition = pos;
            notifyItemChanged(old);
            notifyItemChanged(pos);
            if (listener != null) {
                listener.onItemClick(layouts.get(pos), layouts.get(pos).getTheme());
            }
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final PuzzleView puzzleView;

        ViewHolder(View itemView) {
            super(itemView);
            puzzleView = findPuzzleView(itemView);
        }

        private static PuzzleView findPuzzleView(View view) {
            if (view instanceof PuzzleView) {
                return (PuzzleView) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    PuzzleView found = findPuzzleView(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
