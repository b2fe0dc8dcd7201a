/*
 * Shows Cartoon rows using the same item layout as the cartoon list, but a tap opens
 * PlayListsActivity with that Cartoon under the "cartoon" extra. There is no paging or filtering,
 * and the row count is simply the list's size.
 */
package com.app.goanime.core.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.R;
import com.app.goanime.pkwrm.ywsaye.activities.PlayListsActivity;
import com.app.goanime.pkwrm.ywsaye.bindings.CartoonItemBinding;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;

import java.util.List;

public class PlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Cartoon> cartoons;

    public PlayListAdapter(Context context, List<Cartoon> cartoons) {
        this.context = context;
        this.cartoons = cartoons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        CartoonItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_recyclercartoon_item, parent, false);
        return new PlayListViewHolder(itemBinding.getRoot());
    }

    @Override
    public int getItemCount() {
        return cartoons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayListViewHolder itemHolder = (PlayListViewHolder) holder;
        // Reads by position from the caller's list, so after that list changes a notify call is
        // needed before the rows match it.
        Cartoon cartoon = cartoons.get(position);
        itemHolder.binding.setCartoon(cartoon);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No new-task flag is set, so the context must be an Activity; recent Android
                // versions refuse startActivity from a plain non-Activity context without that
                // flag.
                Intent intent = new Intent(context, PlayListsActivity.class);
                intent.putExtra("cartoon", cartoon);
                context.startActivity(intent);
            }
        });
    }

    public class PlayListViewHolder extends RecyclerView.ViewHolder {

        CartoonItemBinding binding;

        public PlayListViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
