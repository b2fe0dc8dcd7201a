/*
 * Shows a list of Cartoon items in a RecyclerView, one data-bound row each, and opens
 * InformationActivity with the tapped Cartoon. Binding a row also drives paging: when the bound
 * position is the last index of the full list and MainActivity says paging has not ended, the host
 * is asked for more items. The adapter must therefore be created with a MainActivity.
 */
package com.app.goanime.core.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.core.R;
import com.app.goanime.pkwrm.ywsaye.activities.InformationActivity;
import com.app.goanime.pkwrm.ywsaye.activities.MainActivity;
import com.app.goanime.pkwrm.ywsaye.bindings.CartoonItemBinding;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;

import java.util.List;

public class CartoonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<Cartoon> cartoons;
    /**
     * Starts as the same list object as cartoons; the row count and binding read this one, while
     * the paging check reads cartoons.
     */
    private List<Cartoon> filteredCartoons;

    public CartoonAdapter(Activity activity,
                          List<Cartoon> cartoons) {
        this.activity = activity;
        this.cartoons = cartoons;
        this.filteredCartoons = cartoons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        CartoonItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_recyclercartoon_item, parent, false);
        return new CartoonViewHolder(itemBinding.getRoot());
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so onCreateViewHolder always builds a
        // CartoonViewHolder.
        return 1;
    }

    private void onItemClick(Cartoon cartoon, View view) {
        Intent intent = new Intent(activity, InformationActivity.class);
        // The Cartoon travels as an Intent extra under the key "cartoon", so it has to be a type
        // an Intent can carry, such as Serializable or Parcelable.
        intent.putExtra("cartoon", cartoon);
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return filteredCartoons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != 2) {
            CartoonViewHolder itemHolder = (CartoonViewHolder) holder;
            Cartoon cartoon = filteredCartoons.get(position);
            itemHolder.binding.setCartoon(cartoon);
            // The listener captures this row's Cartoon and is replaced on each rebind, so a
            // recycled view never opens an item it showed earlier.
            itemHolder.itemView.setOnClickListener(view -> onItemClick(cartoon, view));
        }
        // Reaching the last item requests the next page unless paging has ended
        if (position == cartoons.size() - 1 && !MainActivity.isLastPage) {
            ((MainActivity) activity).loadMoreCartoons();
        }
    }

    public class CartoonViewHolder extends RecyclerView.ViewHolder {

        CartoonItemBinding binding;

        CartoonViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
