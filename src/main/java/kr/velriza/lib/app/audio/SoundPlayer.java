package kr.velriza.lib.app.audio;

import android.content.Context;
import android.media.MediaPlayer;

import kr.velriza.admin.app.R;

/**
 * Plays the dispatch alarms on the media stream (STREAM_MUSIC).
 * <p>
 * The sound for an event is chosen by its position in R.array.select_audio: 0 is silent, 1 is the
 * event's own announcement and 2 is the common alarm tone.
 */
public class SoundPlayer {

	private static SoundPlayer sInstance;

	/** True while playAlarmContinuously is looping, until stopAlarm. */
	public boolean isPlayingCountinue = false;

	private MediaPlayer mPlayer;
	private MediaPlayer mLoopPlayer;

	public static synchronized SoundPlayer getInstance() {
		if (sInstance == null) {
			sInstance = new SoundPlayer();
		}
		return sInstance;
	}

	/**
	 * Plays once the sound chosen for an event: eventCode is a DLVR_STTUS code (7001..7080),
	 * soundIndex a position in select_audio. A sound still playing from an earlier call is cut
	 * off.
	 */
	public void playAlarm(Context context, int eventCode, int soundIndex) {
		int res = getSoundRes(eventCode, soundIndex);
		release();
		if (res == 0) {
			return;
		}
		mPlayer = MediaPlayer.create(context.getApplicationContext(), res);
		if (mPlayer != null) {
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					release();
				}
			});
			mPlayer.start();
		}
	}

	/**
	 * Repeats the alarm tone until stopAlarm.
	 */
	public void playAlarmContinuously(Context context) {
		stopAlarm();
		mLoopPlayer = MediaPlayer.create(context.getApplicationContext(), R.raw.snd_alarm);
		if (mLoopPlayer != null) {
			mLoopPlayer.setLooping(true);
			mLoopPlayer.start();
			isPlayingCountinue = true;
		}
	}

	public void stopAlarm() {
		if (mLoopPlayer != null) {
			mLoopPlayer.stop();
			mLoopPlayer.release();
			mLoopPlayer = null;
		}
		isPlayingCountinue = false;
	}

	private void release() {
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
	}

	/**
	 * Raw resource for an event and a select_audio position; 0 for silence. The paired events share
	 * a sound: 7001 with 7005, 7002 with 7035 and 7003 with 7080.
	 */
	private static int getSoundRes(int eventCode, int soundIndex) {
		if (soundIndex <= 0) {
			return 0;
		}
		if (soundIndex >= 2) {
			return R.raw.snd_alarm;
		}
		switch (eventCode) {
			case 7001:
			case 7005: return R.raw.snd_7005;
			case 7007: return R.raw.snd_7007;
			case 7009: return R.raw.snd_7009;
			case 7010: return R.raw.snd_7010;
			case 7015: return R.raw.snd_7015;
			case 7020: return R.raw.snd_7020;
			case 7030: return R.raw.snd_7030;
			case 7002:
			case 7035: return R.raw.snd_7035;
			case 7003:
			case 7080: return R.raw.snd_7080;
			default: return R.raw.snd_alarm;
		}
	}
}
