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

/** One row a featured genre: its name, and its videos in a horizontal list. */
public class GenreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<GenreModel> genreModels;

    public GenreAdapter(Context context, List<GenreModel> genreModels) {
        this.context = context;
        this.genreModels = genreModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GenreModel genreModel = genreModels.get(position);
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(genreModel.getName());
        RecyclerView videos = holder.itemView.findViewById(R.id.videos);
        videos.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        videos.setAdapter(new CountryAdapter(context, genreModel.getList(), "genre"));
    }

    @Override
    public int getItemCount() {
        return genreModels.size();
    }
}
