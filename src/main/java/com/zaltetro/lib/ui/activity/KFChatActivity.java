/*
 * Runs one chat screen: it registers itself as the KFAPIs message listener, adds incoming and sent
 * messages to a list that ChatMessageHelper shows, and toggles an emoji panel and a more panel
 * below the input bar. All views are looked up by name through KFResUtil, and emoji pages are
 * built in code as grids whose taps insert at the cursor.
 */
package com.zaltetro.lib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltetro.lib.interfaces.KFAPIs;
import com.zaltetro.lib.ui.chat.ChatMessageHelper;
import com.zaltetro.lib.ui.chat.ViewPagerAdapter;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.ui.widgets.KFResUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chat with the service given in the extra TO_USER: the message list, the input bar, the
 * emoji panel and the more panel, which leads to the FAQ.
 */
public class KFChatActivity extends Activity implements KFAPIs.OnMessageListener {
	public static final String TO_USER = "toUser";
	/**
	 * With 16 emojis this gives two pages of two rows of four.
	 */
	private static final int EMOJI_PAGE_SIZE = 8;
	private static final String[] EMOJIS = { "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D",
			"\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4E",
			"\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83C\uDF39", "\uD83C\uDF81", "\u2764", "\uD83D\uDCA4" };

	public View emojiPanel;
	public View morePanel;
	private EditText inputView;
	/**
	 * Shared with ChatMessageHelper, which reads it directly, so every change here must be
	 * followed by notifyDataSetChanged.
	 */
	private final List<KFChatEntity> messages = new ArrayList<KFChatEntity>();
	private ChatMessageHelper helper;
	private String toUser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KFResUtil res = KFResUtil.getResofR(this);
		setContentView(res.getLayout("zaltetro_activity_kfvip_chat"));
		toUser = getIntent().getStringExtra(TO_USER);

		helper = new ChatMessageHelper(this, toUser, messages);
		((ListView) findViewById(res.getId("zaltetro_message_content_listview"))).setAdapter(helper);

		emojiPanel = findViewById(res.getId("zaltetro_emotion_relativelayout"));
		morePanel = findViewById(res.getId("zaltetro_plus_relativelayout"));
		inputView = (EditText) findViewById(res.getId("zaltetro_inputbar_edittext"));
		// Any editor action sends and is reported as handled.
		inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				send();
				return true;
			}
		});
		findViewById(res.getId("zaltetro_inputbar_emotionbtn")).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				togglePanel(emojiPanel, morePanel);
			}
		});
		findViewById(res.getId("zaltetro_inputbar_plus")).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				togglePanel(morePanel, emojiPanel);
			}
		});
		findViewById(res.getId("zaltetro_plus_show_faq_btn")).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(KFChatActivity.this, KFFAQActivity.class));
			}
		});
		((ViewPager) findViewById(res.getId("zaltetro_emotion_viewpager")))
				.setAdapter(new ViewPagerAdapter(emojiPages()));

		// Replaces whatever listener KFAPIs held; cleared again in onDestroy.
		KFAPIs.setOnMessageListener(this);
	}

	@Override
	protected void onDestroy() {
		KFAPIs.setOnMessageListener(null);
		super.onDestroy();
	}

	/** Adds a message to the list, on the service's side when fromService is true. */
	public void appendMessage(String text, boolean fromService) {
		messages.add(new KFChatEntity(text, fromService));
		helper.notifyDataSetChanged();
	}

	public void onMessage(String from, String text) {
		appendMessage(text, true);
	}

	private void send() {
		String text = inputView.getText().toString();
		// Only fully empty input is skipped; whitespace is sent as is.
		if (text.length() == 0) {
			return;
		}
		KFChatEntity entity = new KFChatEntity(text, false);
		// A message that could not be sent is still listed, flagged so its row shows the error
		// icon.
		entity.setSendFailed(!KFAPIs.sendChatMessage(toUser, text, this));
		messages.add(entity);
		helper.notifyDataSetChanged();
		inputView.setText("");
	}

	private static void togglePanel(View panel, View other) {
		// The other panel is hidden first, so at most one shows: with the emoji panel open, the
		// plus button hides it and opens the more panel.
		other.setVisibility(View.GONE);
		panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	private ArrayList<View> emojiPages() {
		ArrayList<View> pages = new ArrayList<View>();
		// Steps by page size; the min clamps the last page, so 17 emojis would make three pages,
		// the last with one.
		for (int i = 0; i < EMOJIS.length; i += EMOJI_PAGE_SIZE) {
			GridView page = new GridView(this);
			page.setNumColumns(4);
			page.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
					Arrays.asList(EMOJIS).subList(i, Math.min(i + EMOJI_PAGE_SIZE, EMOJIS.length))));
			page.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Inserts at the cursor position without replacing any selected text.
					inputView.getText().insert(inputView.getSelectionStart(), (String) parent.getItemAtPosition(position));
				}
			});
			pages.add(page);
		}
		return pages;
	}
}
