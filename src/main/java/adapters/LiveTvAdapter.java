package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.film.zoom.R;
import org.film.zoom.network.model.Channel;

public class LiveTvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Channel> channels;

    public LiveTvAdapter(Context context, List<Channel> channels, String from) {
        this.channels = channels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(channels.get(position).getTvName());
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
