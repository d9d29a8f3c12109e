/*
 * Handles taps on a voice message. For audio entries it starts or switches the icon animation on
 * the helper and asks the helper to play the file. It then hides the keyboard and the emoji and
 * more panels. Because the task lives on the helper, only one animation runs at a time.
 */
package com.zaltetro.lib.ui.chat;

import android.view.View;
import android.widget.TextView;

import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFUtils;

class VoiceClickListener implements View.OnClickListener {
	final ChatMessageHelper owner;
	private final KFChatEntity entity;
	private final boolean outgoing;

	VoiceClickListener(ChatMessageHelper owner, KFChatEntity entity, boolean outgoing) {
		this.owner = owner;
		this.entity = entity;
		this.outgoing = outgoing;
	}

	@Override
	public void onClick(View v) {
		// Only entries whose text contains ".amr" count as voice; any other entry skips straight
		// to hiding the panels.
		if (entity.getText().contains(".amr")) {
			if (owner.voiceAnimationTask == null) {
				owner.voiceAnimationTask = new VoiceAnimationTask(owner, (TextView) v, this.outgoing, 1);
				// The first frame changes 500 ms after the tap, and after that once a second.
				v.postDelayed(owner.voiceAnimationTask, 500L);
			} else {
				// a second click on the playing voice stops it
				if (owner.voiceAnimationTask.getView().equals(v)) {
					owner.voiceAnimationTask.stopAnimating();
					owner.player.stop();
					owner.voiceAnimationTask = null;
					// Returning here skips playVoice and the panel hiding, so this tap only stops
					// playback.
					return;
				}
				owner.voiceAnimationTask.stopAnimating();
				owner.voiceAnimationTask = new VoiceAnimationTask(owner, (TextView) v, this.outgoing, 1);
				v.postDelayed(owner.voiceAnimationTask, 500L);
			}
			owner.playVoice(entity.getText());
		}

		KFUtils.showSysSoftKeyboard(owner.context, false);
		((KFChatActivity) owner.context).emojiPanel.setVisibility(View.GONE);
		((KFChatActivity) owner.context).morePanel.setVisibility(View.GONE);
	}
}
