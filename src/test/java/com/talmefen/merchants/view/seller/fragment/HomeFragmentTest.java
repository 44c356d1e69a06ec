package com.talmefen.merchants.view.seller.fragment;

import android.support.v4.app.Fragment;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.view.seller.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StubBackend.start();
        main = StubBackend.login(false, MainActivity.class);
    }

    private HomeFragment home() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no HomeFragment");
    }

    @Test
    public void homeFragmentHasItsViewsBoundAfterItStarts() throws Exception {
        main.findViewById(R.id.rbt_home).performClick();

        assertNotNull(home().tvTodayTurnover);
        StubBackend.await(() -> home().tvTodayTurnover.isShown());
    }
}
