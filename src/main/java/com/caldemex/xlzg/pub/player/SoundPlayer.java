/*
 * Plays a list of raw audio resources one after another through SoundPool. loadSounds rebuilds the
 * pool, measures each clip's length with a throwaway MediaPlayer and loads it. It records the
 * sample id and duration in insertion order and remembers the sample id of the final list entry.
 * When that sample reports a successful load, the listener copies the map and plays each sample on
 * a background thread, sleeping for the clip's duration between plays. The shared instance is
 * created lazily.
 */
package com.caldemex.xlzg.pub.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;

import com.caldemex.xlzg.pub.base.XG_App;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

public class SoundPlayer {
    /**
     * Volatile so the double-checked creation in getInstance never publishes a half-built object.
     */
    public static volatile SoundPlayer instance;

    public SoundPool soundPool;
    public int playingStreamId;
    /**
     * Maps sample id to duration in milliseconds. Insertion order is the playback order.
     */
    public LinkedHashMap<Integer, Integer> soundDurations = new LinkedHashMap<>();

    /**
     * Sample id whose load completion starts playback. -1 until a list is loaded.
     */
    public int lastLoadedId = -1;

    public Context context = XG_App.getInstance().getApplicationContext();

    public static SoundPlayer getInstance() {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer();
                }
            }
        }
        return instance;
    }

    public void initSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            // One stream only, so clips cannot overlap and each play takes the single stream.
            builder.setMaxStreams(1);

            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());

            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        soundPool.setOnLoadCompleteListener(loadListener);
    }

    public void loadSounds(List<Integer> soundIds) {
        // Resets the previous list before a new pool is built, so old sample ids are never
        // replayed.
        soundDurations.clear();
        lastLoadedId = -1;

        initSoundPool();

        if (soundPool != null && !soundIds.isEmpty()) {
            for (Integer id : soundIds) {
                // Passing the final resource id lets loadSound mark the sample that triggers
                // playback. If that resource also appears earlier, later matches overwrite it, so
                // the final entry wins.
                Integer[] result = loadSound(soundPool, id, soundIds.get(soundIds.size() - 1));
                soundDurations.put(result[0], result[1]);
            }
        }
    }

    public void release() {
        if (soundPool != null) {
            soundPool.stop(playingStreamId);
            soundPool.release();
            soundPool = null;
        }
    }

    // 返回 {soundId, 时长}，最后一个资源加载后记录其 soundId
    public final Integer[] loadSound(SoundPool soundPool, int id, int lastId) {
        // Measured before loading. It stays 0 when the resource cannot be opened, and then no wait
        // follows that clip.
        int duration = getResourceDuration(context, id);
        int soundId = soundPool.load(context, id, 1);

        if (id == lastId) {
            lastLoadedId = soundId;
        }
        return new Integer[]{soundId, duration};
    }

    public final int getResourceDuration(Context context, int resourceId) {
        int duration = 0;
        try {
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);

            // Preparing synchronously is what makes getDuration valid. The player is released
            // right after.
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(context, uri);
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.prepare();
            duration = mp.getDuration();
            mp.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return duration;
    }

    // 全部加载完成后按顺序播放，每段播放后等待其时长
    public final SoundPool.OnLoadCompleteListener loadListener = (pool, sampleId, status) -> {
        // Other samples finishing, or any failed load, do nothing. The copy keeps the playback
        // loop independent of a later loadSounds clearing the map.
        if (status == 0 && sampleId == lastLoadedId) {
            LinkedHashMap<Integer, Integer> sounds = new LinkedHashMap<>(soundDurations);
            new Thread(() -> {
                for (Integer id : sounds.keySet()) {
                    if (id == null) continue;

                    playingStreamId = pool.play(id, 1.0F, 1.0F, 1, 0, 1.0F);
                    try {
                        Integer durationMS = sounds.get(id);
                        if (durationMS != null) {
                            // Waiting the clip's length keeps the next play from cutting off the
                            // current one on the single stream.
                            Thread.sleep(durationMS);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    };
}
