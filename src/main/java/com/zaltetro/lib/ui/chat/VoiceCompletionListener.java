package com.zaltetro.lib.ui.chat;

import android.media.MediaPlayer;

class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
	final VoicePreparedListener owner;

	VoiceCompletionListener(VoicePreparedListener owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		// Restores the static icon when playback ends; the task slot itself stays set.
		if (owner.owner.voiceAnimationTask != null)
			owner.owner.voiceAnimationTask.stopAnimating();
	}
}
