package com.zaltetro.lib.ui.chat;

import android.media.MediaPlayer;

class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
	final VoicePreparedListener owner;

	VoiceCompletionListener(VoicePreparedListener owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		// Restores the static icon when playback ends and frees the task slot, so the next tap plays.
		if (owner.owner.voiceAnimationTask != null)
			owner.owner.voiceAnimationTask.stopAnimating();
		owner.owner.voiceAnimationTask = null;
	}
}
