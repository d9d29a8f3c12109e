/*
 * Tap handler that hides the soft keyboard and collapses the chat screen's emoji and more panels.
 * It casts the helper's context to KFChatActivity, so that context must be that activity.
 */
package com.zaltetro.lib.ui.chat;

import android.view.View;

import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.utils.KFUtils;

class HideKeyboardClickListener implements View.OnClickListener {
	final ChatMessageHelper owner;
	HideKeyboardClickListener(ChatMessageHelper owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View view) {
		KFUtils.showSysSoftKeyboard(owner.context, false);
		((KFChatActivity)owner.context).emojiPanel.setVisibility(View.GONE);
		((KFChatActivity)owner.context).morePanel.setVisibility(View.GONE);
	}

}
