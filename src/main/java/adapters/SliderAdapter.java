/*
 * Feeds slide titles to SliderView, which inflates and binds a holder for whichever slide it
 * currently shows.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

import org.film.zoom.R;
import org.film.zoom.models.home_content.Slide;

public class SliderAdapter extends SliderViewAdapter<SliderViewAdapter.ViewHolder> {
    private final List<Slide> slides;

    public SliderAdapter(List<Slide> slides) {
        this.slides = slides;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ((TextView) viewHolder.itemView).setText(slides.get(position).getTitle());
    }
}
