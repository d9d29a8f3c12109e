/*
 * Long-press handler that returns false, so the press is not consumed and the view's default
 * long-press handling can still run.
 */
package com.zaltetro.lib.ui.chat;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
	final ChatMessageHelper owner;
	ItemLongClickListener(ChatMessageHelper owner){
		this.owner = owner;
	}
	@Override
	public boolean onLongClick(View v) {
		return false;
	}
	
}
