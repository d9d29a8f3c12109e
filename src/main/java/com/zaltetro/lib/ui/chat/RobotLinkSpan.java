/*
 * Clickable span whose action code decides what a tap does. "01" calls robotJoinChat, "02" calls
 * joinChatSession with the XMPP nickname, and any other code is passed to robotQueryAnswer as the
 * query. Each branch then appends a message to the chat activity, so the helper's context must be
 * a KFChatActivity.
 */
package com.zaltetro.lib.ui.chat;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zaltetro.lib.interfaces.KFAPIs;
import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.widgets.KFResUtil;
import com.zaltetro.lib.xmpp.XmppTag;

class RobotLinkSpan extends ClickableSpan {
	final ChatMessageHelper owner;
	public RobotLinkSpan(ChatMessageHelper owner, String action, String reply) {
		this.owner = owner;
		this.action = action;
		this.reply = reply;
	}
	String action;
	String reply;
	@Override
	public void onClick(View v) {
		if(action.equals("01")){
			KFAPIs.robotJoinChat(owner.toUser, owner.context);
			String reply = owner.context.getString(KFResUtil.getResofR(owner.context).getString("zaltetro_robot_get_default"));
			((KFChatActivity)owner.context).appendMessage(reply,true);
		}else if(action.equals("02")){
			KFAPIs.joinChatSession(owner.toUser, XmppTag.getInstance(owner.context).getNickname(), owner.context);
			String reply = owner.context.getString(KFResUtil.getResofR(owner.context).getString("zaltetro_robot_is_routing_human_service"));
			((KFChatActivity)owner.context).appendMessage(reply,true);
		}else{
			// Only this branch appends the span's own reply text. The other two branches append a
			// string resource instead, through a local variable that shadows the field.
			KFAPIs.robotQueryAnswer(owner.toUser, action, owner.context);
			((KFChatActivity)owner.context).appendMessage(this.reply,true);
		}
	}
	
	@Override
	public void updateDrawState(TextPaint ds) {
		// The span is drawn in the paint's link color with an underline.
		ds.setColor(ds.linkColor);
		ds.setUnderlineText(true);
	}
}
