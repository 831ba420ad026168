/*
 * Runs a three-page onboarding pager with a dot indicator, a title, content and button text trio,
 * and a GIF above the pages. The Start button steps page by page and swaps the GIF. On the last
 * page it calls SharePrefUtils.setAdsIntro, stores "startIntro" in "MY_PRE", forwards the incoming
 * "policy" extra to GetStart and finishes. Every page change, by swipe or button, goes through the
 * page-change listener, which redraws the dots and swaps the texts. init must run before layouts
 * are used, and layouts must be set before addBottomDots and the adapter read them.
 */
package com.lanrovel.djmashup.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanrovel.djmashup.GetStart;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.SharePrefUtils;
import com.lanrovel.djmashup.SystemConfiguration;
import com.lanrovel.djmashup.language.SystemUtils;

public class IntroActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private LinearLayout linearDots;

    /**
     * Rebuilt from scratch on every page change by addBottomDots.
     */
    private ImageView[] dots;
    int[] layouts;

    SharedPreferences.Editor editor;

    private LinearLayout llStart;
    private TextView tvStart;

    private TextView tvTitle;
    private TextView tvContent;
    ImageView gifView;

    boolean isCheckLoad = false;
    /**
     * Elapsed-realtime of the last accepted Start tap. Starting at 0 lets the first tap through.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is applied before the layout below is inflated.
        SystemUtils.setLocale(this);
        super.onCreate(savedInstanceState);
        SystemConfiguration.setTransparentStatusBar(this, SystemConfiguration.IconColor.ICON_LIGHT);
        setContentView(R.layout.activity_intro);

        gifView = findViewById(R.id.gifView);
        Glide.with(this).asGif().load(R.drawable.gif3).into(gifView);

        // Same preferences file that SplashActivity opens.
        SharedPreferences sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Must come before addBottomDots, which adds views to linearDots found here.
        init();

        layouts = new int[]{
                R.layout.layout_intro1,
                R.layout.layout_intro2,
                R.layout.layout_intro3};

        // adding bottom dots
        addBottomDots(0);

        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 1000 ms of the last accepted one are dropped. For example, a tap at
                // 5000 ms followed by one at 5600 ms gives a 600 ms gap, so the second is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // checking for last page
                // if last page home screen will be launched
                Log.d("TAG", "onClick: " + viewPager.getCurrentItem());
                int current = viewPager.getCurrentItem();
                switch (current) {
                    case 0:
                        Glide.with(IntroActivity.this).asGif().load(R.drawable.gif3).into(gifView);
                        viewPager.setCurrentItem(getItem(+1));
                        // The view ends up showing gig1 once the pager has moved to page 1.
                        Glide.with(IntroActivity.this).asGif().load(R.drawable.gig1).into(gifView);
                        break;
                    case 1:
                        viewPager.setCurrentItem(getItem(+1));
                        Glide.with(IntroActivity.this).asGif().load(R.drawable.gig2).into(gifView);
                        break;
                    // Reached on the last page, index 2, where the button reads Start.
                    default:
                        SharePrefUtils.setAdsIntro(IntroActivity.this);
                        startMain();
                        finish();
                }
            }
        });
    }

    //    start main
    public void startMain() {
        // The flag is saved before GetStart is launched. apply writes it asynchronously.
        editor.putBoolean("startIntro", true);
        editor.apply();
        // Passed through unchanged, and null if the launching Intent carried no "policy".
        String policy = getIntent().getStringExtra("policy");
        Intent main = new Intent(IntroActivity.this, GetStart.class);
        main.putExtra("policy", policy);
        startActivity(main);
    }

    private void init() {
        viewPager = findViewById(R.id.view_pager);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvStart = findViewById(R.id.tv_start);
        linearDots = findViewById(R.id.linear_dots);
        llStart = findViewById(R.id.ll_Start);
    }

    public void addBottomDots(int currentPage) {
        // Only removeAllViews is guarded. addView below still needs linearDots to be present.
        if (linearDots != null) {
            linearDots.removeAllViews();
        }
        // Sized from layouts, so with three layouts there are three dots and only index
        // currentPage gets the selected drawable.
        dots = new ImageView[layouts.length];

        for (int i = 0; i < layouts.length; i++) {
            dots[i] = new ImageView(this);
            if (i == currentPage) {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_bg_select));
            } else {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_bg_not_select));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, 4 on each side, not scaled by density.
            params.setMargins(4, 0, 4, 0);

            linearDots.addView(dots[i], params);
        }
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            // Page 0 and the last page get their own texts. With three pages, the else branch
            // covers only page 1, which keeps the Next label.
            if (position == 0) {
                tvTitle.setText(R.string.Become_a_real);
                tvContent.setText(R.string.Make_crowds_of);
                tvStart.setText(R.string.next);
            } else if (position == layouts.length - 1) {
                tvTitle.setText(R.string.Write_music);
                tvContent.setText(R.string.Anywhere_anytime);
                tvStart.setText(R.string.start);
            } else {
                tvTitle.setText(R.string.Perform_LIVE);
                tvContent.setText(R.string.more_to_discover);
                tvStart.setText(R.string.next);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Offset from the current page without bounds checks. The click handler calls it only on pages
     * 0 and 1, so it returns 1 or 2.
     */
    public int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * View pager adapter
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // The layout is inflated without attaching, added to the container by hand, and the
            // view itself is returned as the page key that isViewFromObject compares by identity.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned as the key.
            View view = (View) object;
            container.removeView(view);
        }
    }


}
