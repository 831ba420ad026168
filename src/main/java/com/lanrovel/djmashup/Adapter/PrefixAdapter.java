/*
 * Binds an array of strings to rows inflated from PrefixRowBinding and passes a tapped row's
 * string to PrefixClick. The listener receives the string itself, not its position.
 */
package com.lanrovel.djmashup.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Interface.PrefixClick;
import com.lanrovel.djmashup.databinding.PrefixRowBinding;

/**
 * Lists the prefix or postfix choices of the name ringtone maker. A tap hands the row's text to
 * the listener.
 */
public class PrefixAdapter extends RecyclerView.Adapter<PrefixAdapter.prefixHolder> {
    /**
     * Held as passed, and its length is the row count.
     */
    String[] prefixes;
    PrefixClick listener;

    public PrefixAdapter(Context context, String[] prefixes, PrefixClick listener) {
        this.prefixes = prefixes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public prefixHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself; parent only supplies
        // the layout params.
        return new prefixHolder(PrefixRowBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull prefixHolder holder, int position) {
        holder.binding.name.setText(prefixes[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder when the tap happens, rather than captured
                // at bind time, and then used to index the array.
                listener.onClick(prefixes[holder.getAdapterPosition()]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return prefixes.length;
    }

    public class prefixHolder extends RecyclerView.ViewHolder {
        PrefixRowBinding binding;

        public prefixHolder(@NonNull PrefixRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
