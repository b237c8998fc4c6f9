/*
 * Shows each Channel by its TV name in one text row; LiveTvActivity supplies the channels.
 */
package adapters;

import android.content.Context;

import java.util.List;

import org.film.zoom.network.model.Channel;

public class LiveTvAdapter extends TextAdapter<Channel> {

    public LiveTvAdapter(Context context, List<Channel> channels, String from) {
        super(channels);
    }

    @Override
    String text(Channel channel) {
        return channel.getTvName();
    }
}
