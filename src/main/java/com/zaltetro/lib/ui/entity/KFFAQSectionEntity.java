package com.zaltetro.lib.ui.entity;

/**
 * One FAQ entry: its id and its question.
 */
public class KFFAQSectionEntity {
	private final String id;
	private final String content;

	public KFFAQSectionEntity(String id, String content) {
		// These are taken in the same order as the server entry: id, then question.
		this.id = id;
		this.content = content;
	}

	public String getId() {
		return id;
	}

	public String getContent() {
		return content;
	}
}
