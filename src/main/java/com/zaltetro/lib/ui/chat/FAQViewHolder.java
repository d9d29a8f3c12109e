/*
 * Caches the question TextView of one FAQ row so getView skips repeated lookups.
 */
package com.zaltetro.lib.ui.chat;

import android.widget.TextView;

class FAQViewHolder {
	public TextView questionView;
}
