/*
 * Stand-in for the image slider library's SliderView (not served by a registry): the members the
 * app calls. It shows the adapter's current slide and, once auto-cycling starts, moves to the next
 * one every scroll time; it draws no indicator and no transform animation.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private SliderViewAdapter adapter;
    private int position;
    private int scrollTimeInSec = 2;
    private final Runnable next = () -> {
        position++;
        showCurrentSlide();
        startAutoCycle();
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.onChanged = this::showCurrentSlide;
        position = 0;
        showCurrentSlide();
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        this.scrollTimeInSec = scrollTimeInSec;
    }

    public void startAutoCycle() {
        removeCallbacks(next);
        postDelayed(next, scrollTimeInSec * 1000L);
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    @SuppressWarnings("unchecked")
    private void showCurrentSlide() {
        removeAllViews();
        if (adapter.getCount() > 0) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, position % adapter.getCount());
            addView(holder.itemView);
        }
    }
}
