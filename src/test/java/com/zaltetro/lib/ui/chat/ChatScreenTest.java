/*
 * Drives the chat screen under Robolectric against the in-process KFServer. Each test starts
 * signed in as u1 with a chat to "service" open, then types, pushes server messages or appends
 * messages directly. It then checks the list rows, what the server took, and which activities
 * started. Row reads idle the main looper first, so posted work such as list layout has run. All
 * tests share the singleton server, so checks read the last message taken rather than counting
 * from zero.
 */
package com.zaltetro.lib.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pririvio.R;
import com.zaltetro.lib.interfaces.KFAPIs;
import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.activity.KFFAQActivity;
import com.zaltetro.lib.ui.activity.KFFAQDetailActivity;
import com.zaltetro.lib.utils.KFUtils;
import com.zaltetro.server.KFServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final Application app = RuntimeEnvironment.getApplication();
	private final KFServer server = KFServer.getInstance();
	private KFChatActivity chat;
	private ListView list;

	/**
	 * Each test begins signed in as u1, so messages pushed to u1 reach this chat. setup() takes
	 * the activity through create, start and resume before any view is looked up.
	 */
	@Before
	public void openChat() {
		KFAPIs.loginWithUserID("u1", app);
		Intent intent = new Intent(app, KFChatActivity.class).putExtra(KFChatActivity.TO_USER, "service");
		chat = Robolectric.buildActivity(KFChatActivity.class, intent).setup().get();
		list = (ListView) chat.findViewById(R.id.zaltetro_message_content_listview);
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Converts an adapter position to a child index, because a ListView only holds views for
	 * visible rows: with the first visible row at 0, position 2 is child 2. It gives null for a
	 * row out of view.
	 */
	private View row(int position) {
		idle(0);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private TextView content(int position) {
		return (TextView) row(position).findViewById(R.id.zaltetro_message_item_content);
	}

	/**
	 * A row counts as the user's own when the bubble's parent aligns to the end. Masking with END
	 * also accepts gravities combined with vertical flags.
	 */
	private boolean onUserSide(int position) {
		return (((LinearLayout) content(position).getParent()).getGravity() & Gravity.END) == Gravity.END;
	}

	/**
	 * Throws if the server has taken nothing yet. getReceived returns a copy, so each call reads a
	 * fresh snapshot.
	 */
	private KFServer.Sent lastSent() {
		List<KFServer.Sent> received = server.getReceived();
		return received.get(received.size() - 1);
	}

	private void type(String text) {
		EditText input = (EditText) chat.findViewById(R.id.zaltetro_inputbar_edittext);
		input.setText(text);
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
	}

	/**
	 * Compares constant states so that two drawables loaded from the same resource match even
	 * though they are different objects.
	 */
	private void assertIcon(String name, Drawable shown) {
		int id = app.getResources().getIdentifier(name, "drawable", app.getPackageName());
		assertSame(app.getResources().getDrawable(id).getConstantState(), shown.getConstantState());
	}

	@Test
	public void typedTextIsSentAndPushedTextShownWithItsLink() {
		type("hello");
		assertEquals("text", lastSent().kind);
		assertEquals("service", lastSent().to);
		assertEquals("hello", lastSent().text);
		assertEquals("hello", content(0).getText().toString());
		assertTrue(onUserSide(0));
		assertEquals("", ((EditText) chat.findViewById(R.id.zaltetro_inputbar_edittext)).getText().toString());

		server.push("u1", "service", "see http://shop.example/item");
		idle(0);
		assertFalse(onUserSide(1));
		URLSpan[] links = ((Spanned) content(1).getText()).getSpans(0, content(1).length(), URLSpan.class);
		assertEquals("http://shop.example/item", links[0].getURL());

		server.push("u1", "service", "退货请看 https://shop.example.org/returns 或 www.shop.example.org/x 谢谢");
		idle(0);
		links = ((Spanned) content(2).getText()).getSpans(0, content(2).length(), URLSpan.class);
		assertEquals("https://shop.example.org/returns", links[0].getURL());
		assertEquals("http://www.shop.example.org/x", links[1].getURL());
	}

	@Test
	public void emptyInputSendsNothingAndAFailedSendShowsTheErrorIcon() {
		int sent = server.getReceived().size();
		type("");
		assertEquals(sent, server.getReceived().size());
		assertEquals(0, list.getCount());

		// After logout the server refuses the send, so the row still appears but with its error
		// icon visible. A message appended afterwards shows no error icon.
		KFAPIs.Logout(app);
		type("lost");
		assertEquals(View.VISIBLE, row(0).findViewById(R.id.zaltetro_message_item_send_error).getVisibility());
		chat.appendMessage("fine", true);
		assertEquals(View.GONE, row(1).findViewById(R.id.zaltetro_message_item_send_error).getVisibility());
	}

	@Test
	public void voiceMessagesPlayAnimateStopAndSwitch() {
		// Gives the shadow player fake durations: a.amr lasts 5000 ms and b.amr 2000 ms. Clicked
		// at 0, b has finished after idle(600) plus idle(2000), that is 2600 ms.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/a.amr"), new ShadowMediaPlayer.MediaInfo(5000, 0));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/b.amr"), new ShadowMediaPlayer.MediaInfo(2000, 0));
		// a gets "chatfrom" icons on its left drawable (index 0) and b gets "chatto" icons on its
		// right (index 2), as the asserts below read them.
		chat.appendMessage("/a.amr", true);
		chat.appendMessage("/b.amr", false);
		TextView a = content(0);
		TextView b = content(1);
		ChatMessageHelper helper = (ChatMessageHelper) list.getAdapter();

		// Frames advance with time: 600 ms after the click a shows f2, and 1600 ms after it a
		// shows f3.
		a.performClick();
		idle(600);
		assertTrue(helper.player.isPlaying());
		assertIcon("zaltetro_chatfrom_voice_playing_f2", a.getCompoundDrawables()[0]);
		idle(1000);
		assertIcon("zaltetro_chatfrom_voice_playing_f3", a.getCompoundDrawables()[0]);

		a.performClick();
		assertFalse(helper.player.isPlaying());
		assertIcon("zaltetro_chatfrom_voice_playing", a.getCompoundDrawables()[0]);

		a.performClick();
		idle(600);
		// Clicking another message while one plays switches playback: a returns to its still icon
		// and b starts animating.
		b.performClick();
		idle(600);
		assertIcon("zaltetro_chatfrom_voice_playing", a.getCompoundDrawables()[0]);
		assertIcon("zaltetro_chatto_voice_playing_f2", b.getCompoundDrawables()[2]);

		idle(2000);
		assertFalse(helper.player.isPlaying());
		assertIcon("zaltetro_chatto_voice_playing", b.getCompoundDrawables()[2]);
		b.performClick();
		idle(600);
		assertTrue(helper.player.isPlaying());
	}

	@Test
	public void pictureOpensAViewerOnlyWhileItsFileExists() throws Exception {
		File picture = tmp.newFile("p.png");
		chat.appendMessage(picture.getPath(), true);
		chat.appendMessage(tmp.getRoot() + "/gone.png", true);
		// Opens the emoji panel and the soft keyboard first, so the picture click can be seen to
		// close both.
		InputMethodManager imm = (InputMethodManager) chat.getSystemService(Context.INPUT_METHOD_SERVICE);
		chat.findViewById(R.id.zaltetro_inputbar_emotionbtn).performClick();
		KFUtils.showSysSoftKeyboard(chat, true);
		assertEquals(View.VISIBLE, chat.emojiPanel.getVisibility());

		content(0).performClick();
		Intent viewer = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("image/*", viewer.getType());
		assertEquals(View.GONE, chat.emojiPanel.getVisibility());
		assertFalse(shadowOf(imm).isSoftInputVisible());

		// With the plus panel open, tapping a picture whose file was never created starts nothing
		// but still closes the panel.
		chat.findViewById(R.id.zaltetro_inputbar_plus).performClick();
		content(1).performClick();
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(View.GONE, chat.morePanel.getVisibility());
	}

	@Test
	public void robotAnswerLinksJoinTheRobotTheAgentOrAsk() {
		// Each anchor's href picks the action: 01 joins the robot, 02 asks for a human agent with
		// the user id as text, and q7 is sent as a robot question. The tags are stripped from the
		// shown text.
		server.push("u1", "robot", "请选择：<a href=\"01\">智能客服</a> <a href=\"02\">人工客服</a> <a href=\"q7\">七天可退</a>");
		idle(0);
		TextView answer = content(0);
		assertEquals("请选择：智能客服 人工客服 七天可退", answer.getText().toString());
		ClickableSpan[] links = ((Spanned) answer.getText()).getSpans(0, answer.length(), ClickableSpan.class);

		links[0].onClick(answer);
		assertEquals("robotJoin", lastSent().kind);
		assertEquals(chat.getString(R.string.zaltetro_robot_get_default), content(1).getText().toString());
		assertFalse(onUserSide(1));

		links[1].onClick(answer);
		assertEquals("join", lastSent().kind);
		assertEquals("u1", lastSent().text);
		assertEquals(chat.getString(R.string.zaltetro_robot_is_routing_human_service), content(2).getText().toString());

		links[2].onClick(answer);
		assertEquals("robotQuestion", lastSent().kind);
		assertEquals("q7", lastSent().text);
		assertEquals("七天可退", content(3).getText().toString());
	}

	@Test
	public void emojiPanelPagesAndPutsAnEmojiIntoTheInput() {
		ViewPager pager = (ViewPager) chat.findViewById(R.id.zaltetro_emotion_viewpager);
		// The emoji are spread over two pages. This test builds the second page and taps its third
		// cell (position 2, id 2).
		assertEquals(2, pager.getAdapter().getCount());
		GridView page = (GridView) pager.getAdapter().instantiateItem(pager, 1);
		// performItemClick with a null view still calls the grid's item listener, which puts that
		// cell's item into the input.
		page.performItemClick(null, 2, 2);
		EditText input = (EditText) chat.findViewById(R.id.zaltetro_inputbar_edittext);
		assertEquals(page.getItemAtPosition(2), input.getText().toString());
	}

	@Test
	public void faqListOpensTheTappedEntry() {
		// The entry is added to the shared server, so it is read from the list's last row rather
		// than a fixed position.
		server.putFAQ("7", "怎么退货？");
		chat.findViewById(R.id.zaltetro_plus_show_faq_btn).performClick();
		Intent open = shadowOf(app).getNextStartedActivity();
		KFFAQActivity faq = Robolectric.buildActivity(KFFAQActivity.class, open).setup().get();
		ListView entries = (ListView) faq.findViewById(R.id.zaltetro_faq_section_listview);
		int last = entries.getCount() - 1;
		View entry = entries.getAdapter().getView(last, null, entries);
		assertEquals("怎么退货？", ((TextView) entry.findViewById(R.id.zaltetro_faq_question)).getText().toString());

		entry.performClick();
		// Tapping passes the entry's id "7" as the "id" extra, and the detail screen built from
		// that intent shows the question again.
		Intent detail = shadowOf(app).getNextStartedActivity();
		assertEquals("7", detail.getStringExtra("id"));
		KFFAQDetailActivity shown = Robolectric.buildActivity(KFFAQDetailActivity.class, detail).setup().get();
		assertEquals("怎么退货？", ((TextView) shown.findViewById(R.id.zaltetro_faq_question)).getText().toString());
	}
}
