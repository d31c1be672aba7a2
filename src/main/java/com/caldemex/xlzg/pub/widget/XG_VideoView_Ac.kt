/*
 * Full-screen activity that plays one video from an address passed in its intent. createIntent
 * stores the address under the intent_url extra. initView reads that extra to set the VideoView
 * source, attaches a media controller and starts playback. The close icon suspends the video
 * before finishing the activity.
 */
package com.caldemex.xlzg.pub.widget

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_VideoView_Ac : XG_Base_Ac() {
    companion object {
        fun createIntent(context: Context, videoUrl: String): Intent =
                Intent(context, XG_VideoView_Ac::class.java).apply {
                    // This key must match the one initView reads.
                    putExtra("intent_url", videoUrl)
                }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.ac_video_view
    }

    override fun init() {}

    override fun initData() {}

    override fun initEvent() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            findViewById<VideoView>(R.id.videoView).suspend()
            finish()
        }
    }

    override fun initView() {
        findViewById<VideoView>(R.id.videoView).setVideoPath(intent.getStringExtra("intent_url"))
        findViewById<VideoView>(R.id.videoView).setMediaController(MediaController(mActivity))
        findViewById<VideoView>(R.id.videoView).requestFocus()
        findViewById<VideoView>(R.id.videoView).start()
    }
}
