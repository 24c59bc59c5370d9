/*
 * Wraps one MediaRecorder in an eagerly created singleton, so start, pause and stop act on the
 * same recorder from anywhere. startRecording records the microphone as mono AAC in an MPEG-4
 * container at 44100 Hz and 192000 bit/s, to the path the caller gives. stopRecording stops and
 * releases the recorder and stores the elapsed time. A non-null mRecorder is the only marker of an
 * active recording: start refuses while it is set, and stop or pause show a toast when it is not.
 */
package com.fennora.basic.util;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class RecordManager {

    public static RecordManager mRecordManager = new RecordManager();

    public static RecordManager getInstance() {
        return mRecordManager;
    }


    /**
     * 录音相关 开始
     */
    public MediaRecorder mRecorder;
    public String mFileName;//录音文件名字
    public String mFilePath;//录音文件路径
    public long mStartingTimeMillis;//开始录音时的时间戳
    public long mElapsedMillis;//录音的时长


    public void setFileNameAndPath() {

        // This fills mFileName and mFilePath and makes their folder; startRecording writes to the
        // path it is given.
        mFileName = System.currentTimeMillis() + ".mp3";
        mFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Names the file after the current millisecond with an .mp3 extension, inside a
        // SoundRecorder folder under the external storage root.
        mFilePath += "/SoundRecorder/" + mFileName;//设置路径
        File f = new File(mFilePath).getParentFile();

        if (!f.exists()) {
            f.mkdirs();//创建文件夹
        }
    }

    //停止录音
    public void stopRecording() {

        if (null == mRecorder) {
            ToastUtil.showToast("请点击录音按钮");
            return;
        }

        mRecorder.stop();
        // Elapsed time is measured on the wall clock from start to stop, so time spent paused is
        // included.
        mElapsedMillis = (System.currentTimeMillis() - mStartingTimeMillis);

        mRecorder.release();
        // Clearing the field lets the next startRecording create a new recorder.
        mRecorder = null;
    }


    //暂停录音
    public void pauseRecording() {
        if (null == mRecorder) {
            ToastUtil.showToast("请点击录音按钮");
            return;
        }
        mRecorder.pause();
    }

    //开始录音
    public void startRecording(String filpath) {

        if (null != mRecorder) {
            ToastUtil.showLongToast("正在录音中");
            return;
        }

        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
//以上音频源（MediaRecorder.AudioSource.MIC）和输出格式（MediaRecorder.OutputFormat.MPEG_4）设值的顺序不能反
        mRecorder.setOutputFile(filpath);
        //规定了是 aac格式
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        //通道
        mRecorder.setAudioChannels(1);
        //采样率
        mRecorder.setAudioSamplingRate(44100);
        //比特率
        mRecorder.setAudioEncodingBitRate(192000);

        try {
            mRecorder.prepare();
            mRecorder.start();
            // The start time is recorded only after start succeeds.
            mStartingTimeMillis = System.currentTimeMillis();

        } catch (IOException e) {
            LgUtil.e("RecordManager", "prepare() failed");
            // On failure the recorder is released and cleared so a later start can try again; only
            // IOException is caught here.
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * 录音相关 结束
     */
}
