package com.talmefen.merchants.view.common.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.ImmersionBarUtil;
import com.talmefen.merchants.view.common.fragment.ImageDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class PagerImageActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    TextView tvIndicator;
    private int position;

    @Override
    public void initView() {

        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.black);
        position = getIntent().getIntExtra("value_position", 0);
        List<String> mData = (List<String>) getIntent()
                .getSerializableExtra("data_key1");
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), (ArrayList<String>) mData);
        viewPager.setAdapter(adapter);

    }

    @Override
    public void initData() {
        String text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        tvIndicator.setText(text);
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String text = getString(R.string.viewpager_indicator, position + 1, viewPager.getAdapter().getCount());
                tvIndicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        viewPager.setCurrentItem(position);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pager_image;
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = fileList.get(position);
            return ImageDetailFragment.newInstance(url);
        }
    }
}
