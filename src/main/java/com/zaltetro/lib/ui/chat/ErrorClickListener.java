/*
 * Click handler whose only action is a debug log line through KFLog.d, with no change to the chat.
 */
package com.zaltetro.lib.ui.chat;

import android.view.View;

import com.zaltetro.lib.utils.KFLog;

class ErrorClickListener implements View.OnClickListener {
	final ChatMessageHelper owner;
	ErrorClickListener(ChatMessageHelper owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		KFLog.d("error clicked");
	}
}
