/*
 * Runs an interactive motion liveness check. onCreate clears old results and exits with a result
 * code when the camera/storage permission or the network is missing. Otherwise it reads the voice,
 * difficulty and motion sequence extras, copies the model and license assets into FILES_PATH, and
 * initialises InteractiveLivenessApi with mLivenessListener. The SDK then drives the screen
 * through that listener: onStatusUpdate shows positioning tips, onAligned starts the motion
 * sequence, onMotionSet advances the step list and voice, and onDetectOver saves results and
 * either finishes the activity or hands the outcome to notifyFaceSuccess. mCurrentMotionIndex,
 * mStartInputData and the views are shared with the base class and with rebegin, which cancels the
 * SDK and resets the screen for another attempt.
 */
package com.caldemex.ocrlib.motion;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.caldemex.ocrlib.R;
import com.caldemex.ocrlib.common.CRConfig;
import com.caldemex.ocrlib.motion.camera.SenseCameraController;
import com.caldemex.ocrlib.motion.camera.SenseCameraPreview;
import com.caldemex.ocrlib.motion.fragment.MotionStepControlFragment;
import com.caldemex.ocrlib.motion.type.StepBean;
import com.caldemex.ocrlib.motion.util.MotionSessionManager;
import com.caldemex.ocrlib.motion.util.NetworkChecker;
import com.caldemex.ocrlib.motion.view.AbstractOverlayView;
import com.sensetime.senseid.sdk.liveness.interactive.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.OnLivenessListener;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.util.FileUtil;

import java.io.File;
import java.util.List;

/**
 * 动作活体检测
 */
public class MotionLivenessActivity extends AbstractCommonMotionLivingActivity {

    /**
     * Steps container looked up in onCreate after setContentView; it stays null when onCreate
     * exits early on a permission or network failure.
     */
    public ViewGroup st_motion_steps_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 清空已存在数据
        File existFiles=new File(RESULT_PATH);
        // Removes results of an earlier run so the files onDetectOver writes under RESULT_PATH
        // come from this session; deletion only happens when the path is a directory whose listing
        // is non-null.
        if(existFiles.isDirectory()&&existFiles.isDirectory()){
            //有结果目录,判断下目录为不为空
            if(existFiles.listFiles()!=null){
                //清空
                FileUtil.deleteResultDir(RESULT_PATH);
            }
        }

        //无相机或存储权限
        if(!checkPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            // Without camera and storage permission the activity ends with result code 2 and
            // result_deal_error_inner set true, before any layout or SDK setup, so no view field
            // is assigned.
            Intent data = new Intent();
            data.putExtra("result_deal_error_inner", true);
            showError(getString(R.string.common_error_no_camera_permission));
            setResult(2, data);
            finish();
            return;
        }
        //无网权限
        if(!NetworkChecker.isNetworkAvailable(this)){
            // Same early exit when no network is available, told apart by result code 22.
            Intent data = new Intent();
            data.putExtra("result_deal_error_inner", true);
            showError(getString(R.string.common_error_no_internet_permission));
            setResult(22, data);
            finish();
            return;
        }

        setContentView(R.layout.common_activity_liveness_motion);

        // Extras with defaults: voice on, difficulty 2. The sequence extra replaces mSequences
        // only when it has at least one entry; null or empty keeps the existing sequence.
        mIsVoiceOn = getIntent().getBooleanExtra("extra_voice", true);
        mDifficulty = getIntent().getIntExtra("extra_difficulty", 2);
        int[] desteureList = getIntent().getIntArrayExtra("extra_sequences");

        if (desteureList != null && desteureList.length > 0) {
            mSequences = desteureList;
        }

        // One StepBean per motion in sequence order, so bean index i matches mSequences[i];
        // onMotionSet relies on this when it updates steps by index.
        for (int motion : mSequences) {
            mCurrentStepBeans.add(new StepBean(getMotionName(motion), StepBean.StepState.STEP_UNDO));
        }

        st_motion_steps_layout = findViewById(R.id.st_motion_steps_layout);
        findViewById(R.id.hn_head_left_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back button ends with a cancelled result and no data Intent, unlike the error
                // and success paths, which set result_deal_error_inner.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        mOverlayView = (AbstractOverlayView) findViewById(R.id.overlay_interactive);
        mTipsView = (TextView) findViewById(R.id.tips);
        mLoadingView = findViewById(R.id.img_loading);
        mCameraPreviewView = (SenseCameraPreview) findViewById(R.id.camera_preview);
        tvUpdateIDCard = (TextView)findViewById(R.id.tv_updateIDCard);

        mMotionStepControlFragment = MotionStepControlFragment.newInstance();
        mMotionStepControlFragment.addMotionStepBeans(mCurrentStepBeans);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.layout_motion_steps, mMotionStepControlFragment, "MotionStep");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commitAllowingStateLoss lets the commit proceed even after state has been saved, at the
        // cost of the transaction being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();

        File file = new File(FILES_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // init below takes file paths rather than asset names, so the models and license are
        // copied into FILES_PATH first; the directory is created above so the copies have a
        // target.
        FileUtil.copyAssetsToFile(this, "M_Detect_Hunter_SmallFace.model", FILES_PATH + "M_Detect_Hunter_SmallFace.model");
        FileUtil.copyAssetsToFile(this, "M_Align_occlusion.model", FILES_PATH + "M_Align_occlusion.model");
        FileUtil.copyAssetsToFile(this, "M_Face_Quality_Assessment.model", FILES_PATH + "M_Face_Quality_Assessment.model");
        FileUtil.copyAssetsToFile(this, "M_Liveness_Cnn_half.model", FILES_PATH + "M_Liveness_Cnn_half.model");
        FileUtil.copyAssetsToFile(this, LICENSE_FILE_NAME, FILES_PATH + LICENSE_FILE_NAME);

        // mLivenessListener receives the SDK callbacks; onInitialized is what sets mStartInputData
        // true.
        InteractiveLivenessApi.init(this, CRConfig.getApiKey(), CRConfig.getApiSecret(),
                FILES_PATH + LICENSE_FILE_NAME,
                FILES_PATH + "M_Detect_Hunter_SmallFace.model",
                FILES_PATH + "M_Align_occlusion.model",
                FILES_PATH + "M_Face_Quality_Assessment.model",
                FILES_PATH + "M_Liveness_Cnn_half.model",
                mLivenessListener);

        // The first start passes no motion sequence; once the face is aligned, onAligned calls
        // start again with mSequences.
        if(!isCaldemex()){
            // In the Caldemex path detection is not started here. rebegin() runs startCaldemex()
            // instead.
            InteractiveLivenessApi.setDetectTimeout(shangtang_timeout);
            /**开始交互式活体检测*/
            InteractiveLivenessApi.start(null, mDifficulty);
        }

        // Front camera with a 640x480 preview size.
        SenseCameraController.CameraBuilder builder = new SenseCameraController.CameraBuilder(this);
        builder.setCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
        builder.setPreviewSize(640, 480);
        mSenseCamera = builder.build();

        // Stays false until the SDK reports onInitialized or rebegin runs.
        mStartInputData = false;

    }

    /**
     * Default success path when notifyFaceSuccess is null: RESULT_OK with result_deal_error_inner
     * false; faceSequenceId, the video path from onDetectOver, is not put into the result.
     */
    public void onDetectSuccess(String faceSequenceId){
        Intent data = new Intent();
        data.putExtra("result_deal_error_inner", false);
        setResult(Activity.RESULT_OK, data);
        finish();
    }




    /**
     * Restarts detection in the mode chosen by isCaldemex(); the SDK path goes through
     * rebegin(ResultCode) with STID_E_FACE_COVERED.
     */
    public void rebegin() {
        if(!isCaldemex()){
            rebegin(ResultCode.STID_E_FACE_COVERED);
        }else{
            startCaldemex();
        }

    }

    @Override
    public void rebegin(ResultCode resultCode) {
        Toast.makeText(MotionLivenessActivity.this,"开始检测", Toast.LENGTH_SHORT).show();

        // 重置，重新检测
        InteractiveLivenessApi.cancel();
        // Cancel comes first so the running session stops before state is reset; index -1 means no
        // motion is current, so a following onMotionSet with step 0 marks only the first step.
        mCurrentMotionIndex = -1;

        if (mLoadingView != null) {
            mLoadingView.clearAnimation();
            mLoadingView.setVisibility(View.GONE);
        }
        // Resets steps, tips, mask colour (back to grey from the yellow set in onAligned) and
        // voice, then shows preview and overlay again, undoing what onOnlineCheckBegin hid.
        mMotionStepControlFragment.resetMotionStep();
        mTipsView.setText(null);
        mOverlayView.setMaskPathColor(mOverlayView.getResources().getColor(R.color.common_interaction_light_gray));
        MotionSessionManager.getInstance().stopVoice();
        mCameraPreviewView.setVisibility(View.VISIBLE);
        mOverlayView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        // Only the non-isCaldemex path restarts the SDK here, again with no sequence so alignment
        // comes first.
        if(!isCaldemex()){
            InteractiveLivenessApi.setDetectTimeout(shangtang_timeout);
            InteractiveLivenessApi.start(null, mDifficulty);
        }
        mStartInputData = true;

    }
    /**
     * Stops the SDK session without the UI reset that rebegin performs.
     */
    public void interactiveLivenessApiCancel(){
        InteractiveLivenessApi.cancel();
    }


    /**
     * When set, detection outcomes go to this callback instead of finishing the activity, and
     * onOnlineCheckBegin leaves the preview and overlay visible.
     */
    public FaceNotifyCallback notifyFaceSuccess;


    /**
     * Both methods get the video path first; onSuccess gets resultCode.toString() and onFail the
     * getErrorNotice text as the second argument.
     */
    public interface FaceNotifyCallback {
        void onSuccess(String result, String sequenceId);
        void onFail(String result, String sequenceId);
    }

    public OnLivenessListener mLivenessListener = new OnLivenessListener() {

        // elapsedRealtime of the last tip shown; starts at 0.
        public long lastStatusTime;

        /** 初始化完成 */
        @Override
        public void onInitialized() {
            mStartInputData = true;
        }

        /** 检测进度 */
        @Override
        public void onStatusUpdate(int hint, FaceOcclusion occluInfo, int dist, boolean isInScree) {
            // Throttles tips: with a non-zero hint, updates within 300 ms of the last one are
            // dropped, while hint 0 always passes. Example: last tip at 10000 ms, hint 1 at 10200
            // ms is skipped, at 10350 ms it is shown.
            if((SystemClock.elapsedRealtime() - lastStatusTime) < 300 && hint != 0) {
                return;
            }
            // Tips are chosen in priority order: occlusion, then isInScree, then dist -1 (too
            // close) and 1 (too far), then hint.
            if (occluInfo != null && occluInfo.isOcclusion()) {
                StringBuffer faceOcclusion = new StringBuffer();
                boolean bSomething = false;

                // Status 2 marks a covered part; names are joined with "、", so eye and mouth
                // covered yields eye、mouth. Mouth is last, so it does not need to set bSomething.
                if (occluInfo.getBrowOcclusionStatus() == 2) {
                    faceOcclusion.append(getString(R.string.common_covered_brow));
                    bSomething = true;
                }
                if (occluInfo.getEyeOcclusionStatus() == 2) {
                    faceOcclusion.append(bSomething ? "、" : "").append(getString(R.string.common_covered_eye));
                    bSomething = true;
                }
                if (occluInfo.getNoseOcclusionStatus() == 2) {
                    faceOcclusion.append(bSomething ? "、" : "").append(getString(R.string.common_covered_nose));
                    bSomething = true;
                }
                if (occluInfo.getMouthOcclusionStatus() == 2) {
                    faceOcclusion.append(bSomething ? "、" : "").append(getString(R.string.common_covered_mouth));
                }
                mTipsView.setText(getString(R.string.common_face_covered, faceOcclusion.toString()));

            } else if (isInScree) {
                mTipsView.setText(R.string.common_face_light_dark_align);
            } else if (dist == -1) {
                mTipsView.setText(R.string.common_face_too_close);
            } else if (dist == 1) {
                mTipsView.setText(R.string.common_face_too_far);
            } else {
                if (hint == 0) {
                    mTipsView.setText(R.string.common_detecting);
                } else {
                    mTipsView.setText(R.string.common_tracking_missed);
                }
            }

            // Recorded on every update that passes the throttle, whichever tip was shown.
            lastStatusTime = SystemClock.elapsedRealtime();
        }

        /** 对齐回调 */
        @Override
        public void onAligned() {
            // The yellow mask marks alignment; rebegin sets it back to grey.
            mOverlayView.setMaskPathColor(mOverlayView.getResources().getColor(R.color.common_interaction_ginger_yellow));
            mTipsView.setText(null);

            if(!isCaldemex()){
                InteractiveLivenessApi.setDetectTimeout(shangtang_timeout);
                /**开始交互式活体检测*/
                InteractiveLivenessApi.start(mSequences, mDifficulty);
            }

        }

        /** 动作设置完成 */
        @Override
        public void onMotionSet(int currentStep, int totalStep) {
            // currentStep indexes both mSequences and the step beans, so it must be below their
            // length. Example: currentStep 2 marks step 2 current and step 1 completed; step 0 has
            // no predecessor to complete.
            mCurrentMotionIndex = currentStep;
            mMotionStepControlFragment.updateMotionStep(mCurrentMotionIndex,
                    StepBean.StepState.STEP_CURRENT);
            if (mCurrentMotionIndex > 0) {
                mMotionStepControlFragment.updateMotionStep(mCurrentMotionIndex - 1,
                        StepBean.StepState.STEP_COMPLETED);
            }
            mTipsView.setText(getMotionDescription(mSequences[mCurrentMotionIndex]));
            if (mIsVoiceOn) {
                MotionSessionManager.getInstance().playStepVoice(
                        MotionLivenessActivity.this, mSequences[mCurrentMotionIndex]);
            }
        }

        /** 在线检测开始 */
        @Override
        public void onOnlineCheckBegin() {
            // With no callback the activity shows its own processing state: dialog message set,
            // preview and overlay hidden, loading view shown.
            if(notifyFaceSuccess==null){
                MotionLivenessActivity.this.progressDialog.setMessage("拍摄完成，正在处理，请稍后......");
                MotionLivenessActivity.this.progressDialog.setCanceledOnTouchOutside(false);
            }
            mStartInputData = false;
            if(notifyFaceSuccess==null){
                mCameraPreviewView.setVisibility(View.GONE);
                mOverlayView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);
            }
            if (mIsVoiceOn) {
                MotionSessionManager.getInstance().stopVoice();
            }
            // The rotation runs on mLoadingView in both cases; the linear interpolator keeps its
            // speed constant.
            Animation animation = AnimationUtils.loadAnimation(MotionLivenessActivity.this, R.anim.anim_rotate);
            animation.setInterpolator(new LinearInterpolator());
            mLoadingView.startAnimation(animation);

        }

        /** 检测完成 */
        @Override
        public void onDetectOver(ResultCode resultCode, int motionTotal, String videoPath, byte[] encryptedBytes, List imageList) {
            // Encrypted result bytes are written only when non-empty; images are saved either way,
            // both under RESULT_PATH, which onCreate cleared.
            mStartInputData = false;
            if (encryptedBytes != null && encryptedBytes.length > 0) {
                FileUtil.saveDataToFile(encryptedBytes, RESULT_PATH + "motionLivenessResult");
            }

            saveImages(imageList, RESULT_PATH);
            // OK goes to onSuccess or onDetectSuccess; any other code goes to onFail with the
            // getErrorNotice text or to onFailDetect.
            if(ResultCode.OK==resultCode){
                if(notifyFaceSuccess!=null){
                    notifyFaceSuccess.onSuccess(videoPath,resultCode.toString());
                }else{
                    onDetectSuccess(videoPath);
                }
            }else{
                if(notifyFaceSuccess!=null){
                    notifyFaceSuccess.onFail(videoPath,getErrorNotice(resultCode));
                }else{
                    onFailDetect(resultCode);
                }
            }

        }

        /** 检测出错 */
        @Override
        public void onError(ResultCode errorCode) {
            // Errors go to onFailDetect even when notifyFaceSuccess is set.
            mStartInputData = false;
            onFailDetect(errorCode);
        }

    };

}
