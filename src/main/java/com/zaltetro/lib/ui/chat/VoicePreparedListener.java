/*
 * Starts playback once the player is prepared, and registers a completion handler that stops the
 * icon animation and clears the helper's task.
 */
package com.zaltetro.lib.ui.chat;

import android.media.MediaPlayer;

class VoicePreparedListener implements MediaPlayer.OnPreparedListener {
	final ChatMessageHelper owner;

	VoicePreparedListener(ChatMessageHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		player.start();
		player.setOnCompletionListener(new VoiceCompletionListener(this));
	}

}
