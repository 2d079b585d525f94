// Stand-in for com.smarteist.autoimageslider.SliderView (the image slider library, not served here): a FrameLayout
// hosting a ViewPager that shows the adapter's pages and, once auto-cycling is started, moves to the next page (wrapping
// round) every scrollTimeInSec seconds through a Handler on the main looper.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (!autoCycle) return;
            if (adapter != null && adapter.getCount() > 1)
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private boolean cycling;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public int getScrollTimeInSec() { return scrollTimeInSec; }

    public void setScrollTimeInSec(int seconds) { scrollTimeInSec = seconds; }

    public boolean isAutoCycle() { return autoCycle; }

    /** Turning it off stops a started cycle at its next step. */
    public void setAutoCycle(boolean autoCycle) { this.autoCycle = autoCycle; }

    public void startAutoCycle() {
        cycling = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) startAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
