/*
 * Lists the featured TV channels of the home content by name. createAdapter copies each
 * FeaturedTvChannel's TV name into a new Channel and hands the list to LiveTvAdapter. The home
 * screen's more_livetv button opens it.
 */
package org.film.zoom;

import androidx.recyclerview.widget.RecyclerView;

import adapters.LiveTvAdapter;

import java.util.ArrayList;
import java.util.List;

import org.film.zoom.models.home_content.FeaturedTvChannel;
import org.film.zoom.models.home_content.HomeContent;
import org.film.zoom.network.model.Channel;

public class LiveTvActivity extends HomeContentListActivity {

    @Override
    protected RecyclerView.Adapter<?> createAdapter(HomeContent homeContent) {
        List<Channel> channelList = new ArrayList<>();
        for (FeaturedTvChannel featuredTvChannel : homeContent.getFeaturedTvChannel()) {
            Channel channel = new Channel();
            // Only the name is copied, as the adapter shows nothing else.
            channel.setTvName(featuredTvChannel.getTvName());
            channelList.add(channel);
        }
        return new LiveTvAdapter(this, channelList, "live_tv");
    }
}
