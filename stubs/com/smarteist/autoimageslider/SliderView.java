/*
 * Stand-in for the image slider library (no registry serves it): the members the app calls. It shows the
 * current slide and, once auto-cycling starts, the next one every scroll time; no indicator or transform.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout implements Runnable {
    private SliderViewAdapter adapter;
    private int position;
    private int scrollTimeInSec;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.sliderView = this;
        showCurrentSlide();
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        this.scrollTimeInSec = scrollTimeInSec;
    }

    public void startAutoCycle() {
        removeCallbacks(this);
        postDelayed(this, scrollTimeInSec * 1000L);
    }

    @Override
    public void run() {
        position++;
        showCurrentSlide();
        startAutoCycle();
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    void showCurrentSlide() {
        removeAllViews();
        if (adapter.getCount() > 0) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, position % adapter.getCount());
            addView(holder.itemView);
        }
    }
}
