/*
 * Holds the views of one chat message row so they are found once and reused; showAvatar starts
 * true for each new holder.
 */
package com.zaltetro.lib.ui.chat;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class ChatViewHolder {
	public ImageView avatarView;
	public ImageView statusIcon;
	public ProgressBar progressBar;
	public TextView contentView;
	public TextView dateView;
	public TextView nameView;
	public TextView timeView;
	public boolean showAvatar = true;

}
