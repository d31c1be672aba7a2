/*
 * Shows a full-screen popup of image pages with a title and description, where the page set is
 * chosen from the device brand. The constructor fills the page list. Only when there is at least
 * one page does it inflate the layout and wire up the pager, the dot indicator that updates the
 * texts, a button that opens this app's system settings page, and a close button. showAt displays
 * the popup and starts a Timer that advances the pager, wrapping back to the first page.
 * popupWindow stays null when no pages were loaded, and showAt checks for that.
 */
package com.caldemex.xlzg.pub.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldemex.xlzg.pub.widget.indicator.PageDotIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class XG_GuideUtil {

    public Context context;
    public ViewPager pager;
    public PopupWindow popupWindow;
    public LinearLayout dotLayout;
    public TextView titleView;
    public TextView descView;
    public TextView settingsButton;
    public ImageView closeButton;
    /**
     * There is one Timer per instance: it is created in the constructor, scheduled by showAt and
     * cancelled on dismiss.
     */
    public Timer timer;
    /**
     * The adapter, the indicator callback and the timer task all index this list, so list
     * positions are pager positions.
     */
    public List<GuideItem> guideItems = new ArrayList<>();

    public XG_GuideUtil(Context context) {
        this.context = context;
        timer = new Timer();
        initView();
    }

    /**
     * When the count is 0, this returns before any view field or popupWindow is assigned, leaving
     * them all null.
     */
    public final void initView() {
        int count = loadGuideItems();

        if (count == 0) {
            return;
        }

        View viewroot = LayoutInflater.from(context).inflate(2131493349, null);
        pager = (ViewPager) viewroot.findViewById(2131300706);
        dotLayout = (LinearLayout) viewroot.findViewById(2131297834);
        titleView = viewroot.findViewById(2131299992);
        descView = viewroot.findViewById(2131299991);
        settingsButton = viewroot.findViewById(2131300302);
        closeButton = viewroot.findViewById(2131297454);

        ViewPageAdapter adapter = new ViewPageAdapter();
        pager.setAdapter(adapter);

        // The indicator is sized from the page count at construction time. Its selection callback
        // looks up the texts by pager position.
        PageDotIndicator indicator = new PageDotIndicator(context, dotLayout, guideItems.size(), new PageDotIndicator.PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                titleView.setText(guideItems.get(position).getTitle());
                descView.setText(guideItems.get(position).getDescription());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicator is attached as the pager's page-change listener, which is how it receives
        // page positions.
        pager.addOnPageChangeListener(indicator);

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI points the app-details settings screen at this app's own entry.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                intent.setData(uri);
                context.startActivity(intent);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is assigned further down, but this click can only happen once the
                // popup is showing, so it is set by then.
                popupWindow.dismiss();
            }
        });

        // MATCH_PARENT in both directions makes the popup cover the whole window.
        popupWindow = new PopupWindow(viewroot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Closing the guide stops the timer that turns its pages (showAt runs once per screen)
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                timer.cancel();
            }
        });
    }

    // Fills the guide pages for the device brand and returns how many there are
    public final int loadGuideItems() {
        // Clearing first means a repeated call rebuilds the list instead of appending duplicate
        // pages.
        guideItems.clear();
        String deviceBrand = Build.BRAND;
        // Brands are compared case-insensitively. HONOR takes the final branch with four pages and
        // OPPO gets five. A brand matching no branch adds nothing, so the count is 0 and initView
        // builds no popup.
        if (!"".equalsIgnoreCase(deviceBrand) && !"HONOR".equalsIgnoreCase(deviceBrand)) {
            if ("".equalsIgnoreCase(deviceBrand)) {
                // Each GuideItem creates its ImageView immediately, so context must already be
                // usable for creating views here.
                GuideItem guideItem1 = new GuideItem(2131232350, "", "为增加播报成功率，请按如下指引操作开启APP权限");
                guideItems.add(guideItem1);

                GuideItem guideItem2 = new GuideItem(2131232358, "进入【应用信息】", "" + context.getString(2131755083) + "");
                guideItems.add(guideItem2);

                GuideItem guideItem3 = new GuideItem(2131232359, "开启【自启动】", "开启【自启动】，点击【通知管理】");
                guideItems.add(guideItem3);

                GuideItem guideItem4 = new GuideItem(2131232360, "打开“应用启动管理”", "手机设置内搜索“应用启动管理”");
                guideItems.add(guideItem4);
            } else if ("OPPO".equalsIgnoreCase(deviceBrand)) {
                GuideItem guideItem1 = new GuideItem(2131232350, "", "为增加播报成功率，请按如下指引操作开启APP权限");
                guideItems.add(guideItem1);

                GuideItem guideItem2 = new GuideItem(2131232354, "进入【应用信息】", "" + context.getString(2131755083) + "");
                guideItems.add(guideItem2);

                GuideItem guideItem3 = new GuideItem(2131232355, "", "");
                guideItems.add(guideItem3);

                GuideItem guideItem4 = new GuideItem(2131232356, "开启通知权限", "");
                guideItems.add(guideItem4);

                GuideItem guideItem5 = new GuideItem(2131232357, "", "允许完全后台行为");
                guideItems.add(guideItem5);
            }
        } else {
            GuideItem guideItem1 = new GuideItem(2131232350, "", "为增加播报成功率，请按如下指引操作开启APP权限");
            guideItems.add(guideItem1);

            GuideItem guideItem2 = new GuideItem(2131232351, "打开“应用启动管理”", "手机设置内搜索“应用启动管理”");
            guideItems.add(guideItem2);

            GuideItem guideItem3 = new GuideItem(2131232352, "" + context.getString(2131755083) + "APP", "在“应用启动管理”里找到" + context.getString(2131755083) + "APP");
            guideItems.add(guideItem3);

            GuideItem guideItem4 = new GuideItem(2131232353, "开启手动管理", "关闭【自动管理】，在【手动管理】开启“允许自启动”、“允许关联启动”、“允许后台活动”");
            guideItems.add(guideItem4);
        }

        return guideItems.size();
    }

    /**
     * This is a no-op when no pages were loaded. The first advance comes 1000 ms after showing,
     * then one every 2000 ms.
     */
    public void showAt(View view) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(view);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Ticks that fire while the popup is hidden do nothing.
                    if (popupWindow.isShowing()) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Timer tasks run on the Timer's own thread, so the pager is moved
                                // on the UI thread. This requires context to be an Activity, or
                                // the cast throws. With four pages, index 3 wraps to 0 and any
                                // other index moves forward by one.
                                int index = pager.getCurrentItem();
                                if (index == guideItems.size() - 1) {
                                    pager.setCurrentItem(0);
                                } else {
                                    pager.setCurrentItem(index + 1);
                                }
                            }
                        });
                    }
                }
            }, 1000L, 2000L);
        }
    }

    /**
     * This is an inner class so it can build its ImageView from the outer context. Each item owns
     * one view that serves as its pager page.
     */
    public class GuideItem {

        public String title;
        public String description;

        public ImageView icon;

        public GuideItem(int resource, String title, String description) {
            icon = new ImageView(context);
            icon.setImageResource(resource);
            setTitle(title);
            setDescription(description);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return this.title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return this.description;
        }

        public ImageView getIcon() {
            return this.icon;
        }

    }

    /**
     * The page key is the item's icon view itself, so isViewFromObject is an identity check.
     */
    public class ViewPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the same view that was added lets it be re-added when the page is
            // instantiated again, since a view can have only one parent.
            container.removeView(guideItems.get(position).getIcon());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(guideItems.get(position).getIcon());
            return guideItems.get(position).getIcon();
        }

    }

}
