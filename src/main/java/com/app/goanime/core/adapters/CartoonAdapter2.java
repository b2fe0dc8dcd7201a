/*
 * Shows a list of Cartoon objects in a RecyclerView, each row inflated from
 * layout_recyclercartoon_item and filled through its data binding. Tapping a row opens
 * InformationActivity with the tapped cartoon. Binding the last row asks the hosting MainActivity
 * for more cartoons, unless the static MainActivity.isLoading flag is set. Paging is therefore
 * driven by how far the user scrolls and by that shared flag.
 */
package com.app.goanime.core.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.goanime.pkwrm.ywsaye.R;
import com.app.goanime.pkwrm.ywsaye.activities.InformationActivity;
import com.app.goanime.pkwrm.ywsaye.activities.MainActivity;
import com.app.goanime.pkwrm.ywsaye.bindings.CartoonItemBinding;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;

import java.util.List;

public class CartoonAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Cartoon> cartoons;
    /**
     * Set to the same list object as cartoons, so the item count and the paging check both read
     * one list.
     */
    private List<Cartoon> visibleCartoons;

    public CartoonAdapter2(Context context, List<Cartoon> cartoons) {
        this.context = context;
        this.cartoons = cartoons;
        this.visibleCartoons = cartoons;
    }

    /**
     * The cartoon travels as the "cartoon" extra, so Cartoon must be storable in an Intent. The
     * view argument is not read.
     */
    private void onCartoonClick(Cartoon cartoon, View view) {
        Intent intent = new Intent(context, InformationActivity.class);

        intent.putExtra("cartoon", cartoon);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return visibleCartoons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CartoonViewHolder.
        CartoonViewHolder cartoonViewHolder = (CartoonViewHolder) holder;

        final Cartoon cartoon = visibleCartoons.get(position);

        cartoonViewHolder.binding.setCartoon(cartoon);

        // The listener is set again on every bind, so a recycled row always opens the cartoon it
        // shows now.
        cartoonViewHolder.itemView.setOnClickListener(view -> onCartoonClick(cartoon, view));

        // Reaching the last item asks the activity for the next page
        if (position == cartoons.size() - 1 && !MainActivity.isLoading) {
            ((MainActivity) context).loadMoreCartoons();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CartoonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_recyclercartoon_item, parent, false);

        return new CartoonViewHolder(binding.getRoot());
    }

    public class CartoonViewHolder extends RecyclerView.ViewHolder {

        CartoonItemBinding binding;

        CartoonViewHolder(View view) {
            super(view);
            // Reuses the binding already attached to the view by DataBindingUtil.inflate.
            binding = DataBindingUtil.bind(view);
        }
    }
}
