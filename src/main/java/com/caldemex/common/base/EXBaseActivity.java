/*
 * Provides a base FragmentActivity whose onCreate fixes orientation, hides the title and keyboard,
 * chooses the content view, builds one reusable dialog, then calls the hooks initBaseView, init,
 * initView, initEvent and initData in that order. Fragments shown through showFragment are tracked
 * in a tag stack, mFragmentTags, which onBackPressed and removeFragment pop. Activity results and
 * permission results are passed on to every fragment that is not hidden. isCreate and isVisible
 * follow the lifecycle so callers can ask whether the page exists and is in the foreground.
 * isShowLoading is left to subclasses.
 */
package com.caldemex.common.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldemex.common.R;
import com.caldemex.common.compatible.OrientationFixer;
import com.caldemex.common.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * FragmentActivity基类
 */
public abstract class EXBaseActivity extends FragmentActivity implements Loadable {
    /**
     * Set to this in onCreate and null before it.
     */
    public Activity mActivity;
    /**
     * Assigned in onCreate, so the fragment helpers and the result forwarding require onCreate to
     * have run.
     */
    public FragmentManager mFragmentManager;
    /**
     * Created once in onCreate and reused: each showAlert replaces its message and positive button
     * instead of building a new dialog.
     */
    public AlertDialog alertDialog;

    /**
     * Extra read in onActivityResult; only a result intent that sets it to false keeps the result
     * from reaching the fragments.
     */
    public final String INTENT_KEY_onActivityResult_need_fragment_bool = "needFragment";

    /**
     * 页面请求的屏幕方向，默认竖屏
     **/
    public int SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * When getLayoutResourceId returns this value (0 by default), onCreate installs the shared
     * ex_activity_base layout instead.
     */
    public int mFragmentLayoutResourceId = 0;
    /**
     * When getLayoutResourceId returns this value (-1 by default), onCreate sets no content view,
     * leaving that to the subclass.
     */
    public int mBindingResourceId = -1;

    /**
     * True between onResume and onPause.
     */
    public boolean isVisible = false;
    /**
     * True from the start of onCreate until after super.onDestroy.
     */
    public boolean isCreate = false;

    /**
     * Stack of tags: showFragment pushes a tag only when it adds a new fragment, and
     * removeFragment pops the last one. Its size decides what onBackPressed does.
     */
    public ArrayList<String> mFragmentTags = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press, compared against a 1000 ms window.
     */
    public long lastClickTime = 0;

    /**
     * 获取需要显示的 fragment tag
     */
    public Fragment getFragmentByTag(String tag) {
        // Yields null when no attached fragment has this tag, so callers must check the result.
        Fragment topFragment = mFragmentManager.findFragmentByTag(tag);
        if (topFragment != null) {
            return topFragment;
        }
        return null;
    }

    /**
     * Activity 是否初始化完成
     */
    @Override
    public boolean getIsCreate(){
        return isCreate;
    }

    /**
     * Activity 是否在返回界面
     */
    public boolean getIsVisible(){
        return isVisible;
    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void hideLoading() {
    }

    /**
     * 关闭一个对话框
     */
    public void hideAlert() {
        // Dismissal is posted to the UI thread so this can be called from any thread. It is
        // skipped while the activity is finishing.
        if (null != alertDialog && alertDialog.isShowing() && !this.isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    alertDialog.dismiss();
                }
            });
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInputKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view supplies the window token. When nothing has focus, no call is made.
        View v = getWindow().getCurrentFocus();
        if (inputMethodManager != null && v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 判断是否需要将返回的onActivityResult传递给子fragment
        boolean needFragment = data == null || !data.hasExtra(INTENT_KEY_onActivityResult_need_fragment_bool) || data.getBooleanExtra(INTENT_KEY_onActivityResult_need_fragment_bool, true);
        // Forwarding happens when there is no data, no extra, or the extra is true. For example,
        // data with needFragment=false is kept from the fragments.
        if (needFragment) {
            List<Fragment> fragments = mFragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                // Hidden fragments are skipped, so only visible ones receive the result.
                if (fragment.isHidden()) {
                    continue;
                }
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 5000 ms after one at 3500 ms gives a difference of 1500, which is
        // over 1000, so the tag logic runs.
        long currentTime = System.currentTimeMillis();
        // 本次点击时间与上次点击时间差值在1s以上
        if (currentTime - lastClickTime > 1000) {
            // With two or more tags, the top tag is removed and the method returns before
            // super.onBackPressed. For example, tags [Home, Detail] post the removal of Detail.
            if(mFragmentTags.size()>1){
                // 当前activity中存在多个fragment，点击返回弹出栈中fragment
                removeFragment(mFragmentTags.get(mFragmentTags.size()-1));
                return;
            }else{
                // With zero or one tag, the list is emptied and finish() is called; execution then
                // still reaches the timestamp update and super.onBackPressed below.
                mFragmentTags.clear();
                // 当前activity中仅存在一个fragment，点击返回关闭页面
                finish();
            }
        }else{
            // 1秒内连续点击返回无效
        }
        // Recorded for the next press's 1000 ms comparison.
        lastClickTime = System.currentTimeMillis();
        super.onBackPressed();
    }

    /**
     * 初始化基本布局文件
     */
    public void initBaseView() {
    }

    /**
     * 获取Activity layout id
     *
     * @return Activity layout id
     */
    public abstract int getLayoutResourceId();

    /**
     * Activity的初始化，包括所有跟业务逻辑样式无关的初始化
     */
    public abstract void init();

    /**
     * 初始化UI
     */
    public abstract void initView();

    /**
     * 初始化事件
     */
    public abstract void initEvent();

    /**
     * 业务数据处理
     */
    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only on API 26, and only when OrientationFixer says so, the fix runs before
        // super.onCreate. In that same case the overridden setRequestedOrientation becomes a
        // no-op.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationFixer.shouldFixOrientation(this)) {
            OrientationFixer.fixOrientation(this);
        }
        // The orientation is requested before super.onCreate, so a subclass must change
        // SCREEN_ORIENTATION before this point, for example in a field initializer.
        setRequestedOrientation(SCREEN_ORIENTATION);
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Set before the hooks run, so getIsCreate is already true inside them.
        isCreate = true;

        // 去掉Activity的标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The keyboard starts hidden even when an input field takes focus.
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // 初始化FragmentManager
        mFragmentManager = getSupportFragmentManager();

        // Example: 0 selects ex_activity_base, -1 sets nothing, and any other id is set directly.
        // When the two fields hold equal values, the base-layout branch wins.
        int layoutResourceId = getLayoutResourceId();
        if (layoutResourceId == mFragmentLayoutResourceId) {
            setContentView(R.layout.ex_activity_base);
        } else if(layoutResourceId != mBindingResourceId){
            setContentView(layoutResourceId);
        }

        // Non-cancelable, so the back key and outside touches do not dismiss it; only its button
        // or hideAlert does.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);

        // Hooks run after the content view and fragment manager are ready, in this fixed order.
        initBaseView();

        init();

        initView();

        initEvent();

        initData();

        // Runs after every hook, so views added by the hooks are included.
        UiUtils.disableScrollBars(findViewById(android.R.id.content));
    }

    @Override
    public void onDestroy() {
        // A showing dialog is dismissed before the window goes away.
        if (null != alertDialog && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
         // Cleared after the superclass teardown, so getIsCreate stays true throughout
         // super.onDestroy.
         isCreate = false;
    }

    @Override
    public void onPause() {
        isVisible = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Same forwarding as onActivityResult: hidden fragments are skipped.
        List<Fragment> fragments = mFragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isHidden()) {
                continue;
            }
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        isVisible = true;
        super.onResume();
    }

    /**
     * 删除在管理列表的Fragment
     */
    public synchronized void removeFragment(final String tag) {
        // The synchronized modifier only covers posting the runnable; the transaction itself runs
        // later on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                Fragment fragment = mFragmentManager.findFragmentByTag(tag);
                // If no added fragment has the tag, no transaction is made, but a tag is still
                // popped below.
                if (null != fragment && fragment.isAdded()) {
                    fragmentTransaction.remove(fragment);
                    // popBackStack is asynchronous, so the count read next still includes the
                    // entry being popped. For example, a count of 1 here finishes the activity.
                    mFragmentManager.popBackStack();

                    if(mFragmentManager.getBackStackEntryCount()<=1){
                        finish();
                    }
                    fragmentTransaction.commitAllowingStateLoss();
                }
                // Pops the last tag whatever tag was passed, so callers pass the top tag. The list
                // must be non-empty, or remove(-1) throws.
                mFragmentTags.remove(mFragmentTags.size() - 1);
            }
        });
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Makes every orientation request a no-op on API 26 when OrientationFixer says so,
        // including the one in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationFixer.shouldFixOrientation(this)) {
            // Oreo下避免调用setRequestedOrientation
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 显示一个对话框
     */
    public void showAlert(String message,
                             DialogInterface.OnClickListener listener) {
        // Overwrites the previous message and listener on the shared dialog.
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                listener);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Prevents a second show. If the dialog is already showing, it simply displays the
                // new message.
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * 添加Fragment，并统一加上动画
     *
     * @param containerViewId 容器view的id
     * @param fragment        被管理的Fragment
     * @param tag             Fragment的TAG
     */
    public void showFragment(int containerViewId,
                                Fragment fragment, String tag) {
        // Animation arguments are ordered enter, exit, popEnter, popExit.
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        fragmentTransaction.setCustomAnimations(R.animator.fragment_slide_right_enter,
                R.animator.fragment_slide_left_exit, R.animator.fragment_slide_left_enter,
                R.animator.fragment_slide_right_exit);

        // An already-added fragment is only shown, with no new tag and no back-stack entry.
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            // New fragments push their tag, replace the container's content and get a back-stack
            // entry named by that tag. commitAllowingStateLoss lets this commit even after state
            // has been saved.
            mFragmentTags.add(tag);
            fragmentTransaction.replace(containerViewId, fragment, tag);
            fragmentTransaction.show(fragment);
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 在默认容器中显示Fragment，以类名作为TAG
     */
    public void showFragment(Fragment fragment) {
        // Two instances of the same class share one tag here.
        showFragment(R.id.main_fragment, fragment, fragment.getClass().getSimpleName());
    }

    /**
     * 显示软键盘
     */
    public void showSoftInputKeyboard(View targetView) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Focus is requested first because the keyboard is shown for the focused view.
            targetView.requestFocus();

            inputMethodManager.showSoftInput(targetView, 0);
        }
    }

    /**
     * 打开一个Activity
     */
    public <T extends Activity> void startActivity(Class<T> targetClass) {
        // Delegates with a null bundle, so no extras are added.
        startActivity(targetClass, null);
    }

    /**
     * 打开一个Activity，需要返回值
     */
    public <T extends Activity> void startActivityForResult(Class<T> targetClass,
                                                               int requestCode) {
        Intent intent = new Intent(this, targetClass);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 打开一个Activity，需要返回值并且带有参数
     */
    public <T extends Activity> void startActivityForResultWithBundle(Class<T> targetClass,
                                                                Bundle bundle,
                                                                int requestCode) {
        Intent intent = new Intent(this, targetClass);
        if (bundle != null) {
            // The whole bundle goes under the single key "1008", unlike startActivity(Class,
            // Bundle), which copies entries flat. The receiver must read the matching form.
            intent.putExtra("1008", bundle);
        }

        startActivityForResult(intent, requestCode);
    }

    /**
     * 打开一个Activity,并且带有参数
     */
    public <T extends Activity> void startActivityWithBundle(Class<T> targetClass,
                                                                 Bundle bundle) {
        Intent intent = new Intent(this, targetClass);
        if (bundle != null) {
            intent.putExtra("1008", bundle);
        }
        startActivity(intent);
    }

    /**
     * 打开一个Activity
     */
    public <T extends Activity> void startActivity(Class<T> targetClass,
                                                      Bundle bundle) {
        Intent intent = new Intent(this, targetClass);
        if (bundle != null) {
            // putExtras copies each bundle entry as a top-level extra.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 显示加载动画
     */
    @Override
    public void showLoading() {
    }

    /**
     * 显示加载动画
     */
    public void showLoading(String message) {
    }
}
