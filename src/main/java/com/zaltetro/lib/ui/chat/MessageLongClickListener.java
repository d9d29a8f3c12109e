/*
 * Long-press handler that returns false, so the press is not consumed and default long-press
 * handling can still run.
 */
package com.zaltetro.lib.ui.chat;

import android.view.View;

class MessageLongClickListener implements View.OnLongClickListener {
	final ChatMessageHelper owner;
	MessageLongClickListener(ChatMessageHelper owner){
		this.owner = owner;
	}
	@Override
	public boolean onLongClick(View view) {
		return false;
	}
	
}
