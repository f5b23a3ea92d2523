/*
 * Opens the bill screen twice for a signed-in user, first with the test server running and then
 * with it stopped, and checks the list adapter after each opening.
 */
package com.solvero.xinxiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvero.xinxiang.tourism.cardbag.VipBillActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A screen's request reaches the backend stand-in and the reply comes back to onResponse; a
 * failed call reaches onError.
 */
public class BackendTest extends AppTest {

    @Test
    public void replyReachesTheScreenAndAFailureReachesOnError() {
        signIn(1, "13800000001", 1);
        BaseQuickAdapter<?, ?> bills = billsOf(Robolectric.setupActivity(VipBillActivity.class));
        assertEquals(10, bills.getData().size());
        assertNull(bills.getEmptyView());

        // With the server stopped, the request fails, so the list stays empty and an empty view is
        // set, which the first screen did not have.
        server.stop();
        bills = billsOf(Robolectric.setupActivity(VipBillActivity.class));
        assertEquals(0, bills.getData().size());
        assertNotNull(bills.getEmptyView());
    }

    private static BaseQuickAdapter<?, ?> billsOf(VipBillActivity activity) {
        // idle runs the main-looper work that is still queued, including the reply handling,
        // before the adapter is read.
        idle();
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.bill_rl)).getAdapter();
    }
}
