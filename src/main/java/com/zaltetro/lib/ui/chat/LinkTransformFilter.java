/*
 * Linkify transform that logs the whole matched text and returns it as the link URL, using
 * group(0) rather than the url argument.
 */
package com.zaltetro.lib.ui.chat;

import android.text.util.Linkify;

import com.zaltetro.lib.utils.KFLog;

import java.util.regex.Matcher;

class LinkTransformFilter implements Linkify.TransformFilter {
	final ChatMessageHelper owner;
 	LinkTransformFilter(ChatMessageHelper owner){
 		this.owner = owner;
 	}
	@Override
	public String transformUrl(Matcher match, String url) {
		KFLog.d(match.group(0));
		return match.group(0);
	}

}
