/*
 * Opens the FAQ detail screen for the entry bound to the tapped row, starting it from the
 * adapter's context.
 */
package com.zaltetro.lib.ui.chat;

import android.content.Intent;
import android.view.View;

import com.zaltetro.lib.ui.activity.KFFAQDetailActivity;
import com.zaltetro.lib.ui.entity.KFFAQSectionEntity;

class FAQItemClickListener implements View.OnClickListener {
	final FAQSectionAdapter owner;
	private final KFFAQSectionEntity entity;
	FAQItemClickListener(FAQSectionAdapter owner,KFFAQSectionEntity entity){
		this.owner = owner;
		this.entity = entity;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
        intent.setClass(owner.context, KFFAQDetailActivity.class);
		// The entry's id and content travel as extras named "id" and "content", so the detail
		// activity must read these same keys.
		intent.putExtra("id",entity.getId());
		intent.putExtra("content",entity.getContent());
        owner.context.startActivity(intent);
	}
}
