/*
 * Animates the voice icon on a message TextView by reposting itself every second and swapping in
 * the next frame drawable. stopAnimating cancels the pending post and puts back the static icon.
 * Incoming messages draw the icon on the left and outgoing ones on the right.
 */
package com.zaltetro.lib.ui.chat;

import android.widget.TextView;

import com.zaltetro.lib.ui.widgets.KFResUtil;

final class VoiceAnimationTask implements Runnable {
	final ChatMessageHelper owner;
	private TextView view;
	private boolean outgoing;
	private int frame;

	VoiceAnimationTask(ChatMessageHelper owner,
			TextView view, boolean outgoing,
			int frame) {
		this.owner = owner;
		this.view = view;
		this.outgoing = outgoing;
		this.frame = frame;
	}

	public final TextView getView() {
		return view;
	}

	public final void stopAnimating() {
		view.removeCallbacks(this);
		if (!outgoing)
			view.setCompoundDrawablesWithIntrinsicBounds(
					KFResUtil.getResofR(owner.context).getDrawable("zaltetro_chatfrom_voice_playing"), 0, 0, 0);
		else
			view.setCompoundDrawablesWithIntrinsicBounds(0,
					0,
					KFResUtil.getResofR(owner.context).getDrawable("zaltetro_chatto_voice_playing"), 0);
	}

	@Override
	public final void run() {
		// With frame starting at 1, the suffix goes 2, 3, 1, 2 and so on, because 1 + 1 % 3 = 2, 1
		// + 2 % 3 = 3 and 1 + 3 % 3 = 1.
		if (!outgoing)
			view.setCompoundDrawablesWithIntrinsicBounds(
					KFResUtil.getResofR(owner.context).getDrawable("zaltetro_chatfrom_voice_playing_f"
							+ (1 + this.frame++ % 3)), 0, 0, 0);
		else
			view.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					KFResUtil.getResofR(owner.context).getDrawable("zaltetro_chatto_voice_playing_f"
							+ (1 + this.frame++ % 3)), 0);
		view.postDelayed(this, 1000L);
	}
}
