/*
 * Context-menu callback for FAQ rows that adds no menu items and only logs that it ran, so no
 * entries come from it.
 */
package com.zaltetro.lib.ui.chat;

import android.util.Log;
import android.view.ContextMenu;
import android.view.View;

class FAQContextMenuListener implements View.OnCreateContextMenuListener{
	final FAQSectionAdapter owner;
	FAQContextMenuListener(FAQSectionAdapter owner){
		this.owner = owner;
		
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View view,
			ContextMenu.ContextMenuInfo menuInfo) {
		Log.d("","setOnCreateContextMenuListener");
		
	}

}
