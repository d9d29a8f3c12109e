package com.zaltetro.lib.ui.chat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFUtils;

import java.io.File;

class FileClickListener implements View.OnClickListener {
	final ChatMessageHelper owner;
	private final KFChatEntity entity;
	FileClickListener(ChatMessageHelper chatMessageHelper,
			KFChatEntity entity) {
		this.owner = chatMessageHelper;
		this.entity = entity;
	}
	
	@Override
	public void onClick(View v) {
		// The suffix test is case-sensitive, so a path ending in ".JPG" opens nothing.
		if(entity.getText().endsWith(".jpg")||entity.getText().endsWith(".jpeg")||entity.getText().endsWith(".png")||entity.getText().endsWith(".bmp")||entity.getText().endsWith(".gif")){
			File file = new File(entity.getText());
			if(file.exists()){
				Intent it = new Intent();
				it.setAction(Intent.ACTION_VIEW);
				it.setDataAndType(Uri.fromFile(file),"image/*");
				owner.context.startActivity(it);
			}
		}
		KFUtils.showSysSoftKeyboard(owner.context, false);
		((KFChatActivity)owner.context).emojiPanel.setVisibility(View.GONE);
		((KFChatActivity)owner.context).morePanel.setVisibility(View.GONE);
	}

}
