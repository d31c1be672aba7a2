package com.caldemex.xlzg.merchant.func.branch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;

import androidx.recyclerview.widget.RecyclerView;

/** The chain owner's way to the branch records: 产品中心 → 开通分店. */
final class BranchSteps {

    private BranchSteps() {
    }

    /** Logs in as the head store, opens 产品中心 and its 开通分店, and waits for the first record. */
    static Activity records() throws Exception {
        Activity main = StoreSteps.chainHome();
        Activity centre = StoreSteps.openTile(main, "产品中心");
        AppTest.waitUntil(() -> AppTest.texts(centre.getWindow().getDecorView()).contains("开通分店"));
        StoreSteps.tap(centre.getWindow().getDecorView(), "开通分店");
        Activity records = StartFlow.next();
        AppTest.waitUntil(() -> AppTest.texts(records.getWindow().getDecorView()).contains("示例便利店(东门店)"));
        return records;
    }

    /** Scrolls the record list to the row at this position (the screen shows one row at a time). */
    static void scrollTo(Activity records, int position) {
        list(records.getWindow().getDecorView()).scrollToPosition(position);
        AppTest.idle();
    }

    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
