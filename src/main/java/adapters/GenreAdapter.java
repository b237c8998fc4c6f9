/*
 * Builds a vertical list of genre rows. Each item_genre row shows the genre's name in a TextView
 * and nests a horizontal RecyclerView, whose CountryAdapter shows the titles of that genre's list.
 * The outer list is kept by reference and read on each count and bind, so a change to it shows
 * only after the adapter is notified.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.film.zoom.R;
import org.film.zoom.models.GenreModel;

public class GenreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<GenreModel> genreModels;

    public GenreAdapter(Context context, List<GenreModel> genreModels) {
        this.genreModels = genreModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GenreModel genreModel = genreModels.get(position);
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(genreModel.getName());
        RecyclerView videos = holder.itemView.findViewById(R.id.videos);
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous genre's videos.
        videos.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        videos.setAdapter(new CountryAdapter(holder.itemView.getContext(), genreModel.getList(), "genre"));
    }

    @Override
    public int getItemCount() {
        return genreModels.size();
    }
}
