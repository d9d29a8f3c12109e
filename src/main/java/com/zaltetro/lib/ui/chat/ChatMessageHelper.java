/*
 * List adapter over the activity's message list: each row is inflated from the outgoing or
 * incoming layout, and its text is shown as a voice clip, a picture name, a robot answer with
 * clickable replies or plain text with web links. Rows are recycled per view type, so every bind
 * resets what an earlier message may have set, and voice clips play through one shared
 * MediaPlayer.
 */
package com.zaltetro.lib.ui.chat;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.ui.widgets.KFResUtil;
import com.zaltetro.lib.utils.KFLog;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Binds the chat rows of KFChatEntity messages and owns their listeners, the voice player and the
 * voice animation.
 */
public class ChatMessageHelper extends BaseAdapter {
	/** A robot answer carries each of its links as <a href="ACTION">REPLY</a>. */
	private static final Pattern ROBOT_LINK = Pattern.compile("<a href=\"(.*?)\">(.*?)</a>");
	/**
	 * Requires the whole text to end in a lower-case image extension; photo.JPG is not a picture.
	 */
	private static final Pattern PICTURE = Pattern.compile(".*\\.(jpg|jpeg|png|bmp|gif)");

	final Context context;
	final String toUser;
	/**
	 * One player for all rows; each play resets it, cutting off any clip already playing.
	 */
	final MediaPlayer player = new MediaPlayer();
	VoiceAnimationTask voiceAnimationTask;
	/**
	 * The same list object the activity adds to, not a copy.
	 */
	private final List<KFChatEntity> messages;

	public ChatMessageHelper(Context context, String toUser, List<KFChatEntity> messages) {
		this.context = context;
		this.toUser = toUser;
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 0 for service rows and 1 for own ones, so a recycled row always has the matching
		// layout.
		return messages.get(position).isFromService() ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KFChatEntity entity = messages.get(position);
		boolean outgoing = !entity.isFromService();
		KFResUtil res = KFResUtil.getResofR(context);
		View view = convertView;
		ChatViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					res.getLayout(outgoing ? "zaltetro_message_toitem" : "zaltetro_message_fromitem"), parent, false);
			holder = new ChatViewHolder();
			holder.timeView = (TextView) view.findViewById(res.getId("zaltetro_message_item_timestamp_textview"));
			holder.contentView = (TextView) view.findViewById(res.getId("zaltetro_message_item_content"));
			holder.statusIcon = (ImageView) view.findViewById(res.getId("zaltetro_message_item_send_error"));
			view.setTag(holder);
		} else {
			holder = (ChatViewHolder) view.getTag();
		}
		holder.timeView.setText(DateFormat.format("HH:mm", entity.getTime()));
		holder.statusIcon.setVisibility(entity.isSendFailed() ? View.VISIBLE : View.GONE);
		// Listeners are set on each bind, replacing those of whatever message the row showed
		// before.
		holder.statusIcon.setOnClickListener(new ErrorClickListener(this));
		bindContent(holder.contentView, entity, outgoing);
		holder.contentView.setOnLongClickListener(new MessageLongClickListener(this));
		view.setOnLongClickListener(new ItemLongClickListener(this));
		return view;
	}

	private void bindContent(TextView contentView, KFChatEntity entity, boolean outgoing) {
		String text = entity.getText();
		KFResUtil res = KFResUtil.getResofR(context);
		// Cleared first because a recycled row may keep the LinkMovementMethod of an earlier robot
		// answer.
		contentView.setMovementMethod(null);
		// Any text containing .amr counts as voice, ahead of the picture check; the icon sits
		// right of own clips and left of service ones.
		if (text.contains(".amr")) {
			contentView.setText("");
			if (outgoing) {
				contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						res.getDrawable("zaltetro_chatto_voice_playing"), 0);
			} else {
				contentView.setCompoundDrawablesWithIntrinsicBounds(
						res.getDrawable("zaltetro_chatfrom_voice_playing"), 0, 0, 0);
			}
			contentView.setOnClickListener(new VoiceClickListener(this, entity, outgoing));
			return;
		}
		// Clears a voice icon that a recycled row may still carry.
		contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		if (PICTURE.matcher(text).matches()) {
			contentView.setText(text);
			contentView.setOnClickListener(new FileClickListener(this, entity));
			return;
		}
		contentView.setOnClickListener(new HideKeyboardClickListener(this));
		Matcher link = ROBOT_LINK.matcher(text);
		// Rebuilds the text with each tag replaced by its reply: Pick <a href="q1">Yes</a> now
		// becomes Pick Yes now, with a span over Yes holding q1 and Yes.
		if (link.find()) {
			SpannableStringBuilder answer = new SpannableStringBuilder();
			int last = 0;
			do {
				answer.append(text, last, link.start());
				int start = answer.length();
				answer.append(link.group(2));
				answer.setSpan(new RobotLinkSpan(this, link.group(1), link.group(2)), start, answer.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				last = link.end();
			} while (link.find());
			answer.append(text, last, text.length());
			contentView.setText(answer);
			// Without this movement method the spans would not receive taps.
			contentView.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			contentView.setText(text);
			Linkify.addLinks(contentView, Patterns.WEB_URL, "http://", new String[] { "https://" }, null,
					new LinkTransformFilter(this));
		}
	}

	/**
	 * Plays the voice file at path; VoicePreparedListener starts it once it is prepared.
	 */
	void playVoice(String path) {
		try {
			// A MediaPlayer takes a new data source only after reset; prepareAsync keeps
			// preparation off the calling thread.
			player.reset();
			player.setDataSource(path);
			player.setOnPreparedListener(new VoicePreparedListener(this));
			player.prepareAsync();
		} catch (IOException e) {
			// Only IOException is caught, and it is just logged; nothing plays.
			KFLog.d("cannot play " + path + ": " + e.getMessage());
		}
	}
}
